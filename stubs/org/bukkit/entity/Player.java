// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player {

	private final String name;
	private final List<String> messages = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean sneaking;

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	/**
	 * Unlike on a real server, effects here never count down or expire; each new one replaces its
	 * type's.
	 */
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
