// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit.potion;

/**
 * toString gives the bare name, unlike Bukkit's.
 */
public enum PotionEffectType {
	BLINDNESS, CONFUSION, JUMP, SLOW, SPEED, REGENERATION, ABSORPTION, POISON, WITHER, HUNGER, FAST_DIGGING,
	INCREASE_DAMAGE, WEAKNESS
}
