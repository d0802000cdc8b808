/*
 * Reacts to a player finishing a consumable. When the item is a potion whose display name equals
 * one of HighLife's drink names, it sends a message and applies a potion effect at once, and for
 * every drink except vodka it schedules a second effect 120 ticks later. The branches are separate
 * if statements, but the ten names differ, so at most one matches a given item. Durations are in
 * ticks, so 100 is five seconds at the normal 20 ticks per second, and amplifier 2 gives level III
 * of each effect.
 */
package com.meldenex.listeners;

import com.meldenex.HighLife;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Alcohol implements Listener {

	/**
	 * Source of the drink names, and the plugin handle and scheduler used for the delayed tasks.
	 */
	private HighLife highlife;

	public Alcohol(HighLife highlife) {
		this.highlife = highlife;
	}

	@EventHandler
	public void onPlayerItemConsume(final PlayerItemConsumeEvent event) {

		// Final so the anonymous runnables below can capture it and apply the delayed effect to
		// the same player after this handler has returned.
		final Player player = event.getPlayer();
		
		// Beer Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.beer.equals(event.getItem().getItemMeta().getDisplayName())){
			
			// Beer gives blindness for 100 ticks right away, then nausea for 200 ticks starting at
			// tick 120; since 120 is past 100, the two effects never overlap.
			player.sendMessage(ChatColor.DARK_GREEN + "You just guzzled your Beer!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 2));
					}
			};
			// scheduleSyncDelayedTask runs the runnable once on the main server thread after the
			// 120-tick delay, which makes calling addPotionEffect from it valid.
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
		
		// Ale Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.ale.equals(event.getItem().getItemMeta().getDisplayName())){
			
			// Ale reverses Beer's order: nausea first, blindness after the delay.
			player.sendMessage(ChatColor.DARK_GREEN + "You just slurped your Ale!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
		
		// Soda Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.soda.equals(event.getItem().getItemMeta().getDisplayName())){
			// Soda gives jump boost from tick 0 to 200; the slowness task runs from 120 to 220, so
			// for 80 ticks the player has both.
			player.sendMessage(ChatColor.DARK_GREEN + "You just drank Soda!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
			
		// Coffee Effects \\	
		if (event.getItem().getType() == Material.POTION && highlife.coffee.equals(event.getItem().getItemMeta().getDisplayName())){	
			// Coffee follows the Soda timing with speed instead of jump boost, so speed and
			// slowness overlap from tick 120 to 200.
			player.sendMessage(ChatColor.DARK_GREEN + "You just drank some Hot Coffee!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
			
		// Juice Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.juice.equals(event.getItem().getItemMeta().getDisplayName())){
			player.sendMessage(ChatColor.DARK_GREEN + "You just had some Juice!");
			// Juice gives regeneration for 200 ticks, then absorption from tick 120 to 520.
			player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 400, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
		
		// Vodka Effects \\	
		if (event.getItem().getType() == Material.POTION && highlife.vodka.equals(event.getItem().getItemMeta().getDisplayName())){
			// Vodka is the only drink with no delayed effect: just poison for 100 ticks.
			player.sendMessage(ChatColor.DARK_GREEN + "You just took Vodka!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 2));
		}
			
		// Tequila Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.tequila.equals(event.getItem().getItemMeta().getDisplayName())){
			player.sendMessage(ChatColor.DARK_GREEN + "You just drank some nasty Tequila!");
			// Tequila gives nausea from tick 0 to 200 and wither from 120 to 220.
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
		
		// Wine Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.wine.equals(event.getItem().getItemMeta().getDisplayName())){
			player.sendMessage(ChatColor.DARK_GREEN + "You just drank some tasty Wine!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 200, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
		
		// Scotch Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.scotch.equals(event.getItem().getItemMeta().getDisplayName())){
			player.sendMessage(ChatColor.DARK_GREEN + "You just guzzled some Scotch!");
			// Scotch gives haste for 100 ticks, then slowness from tick 120, leaving a 20-tick gap
			// with neither effect.
			player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 100, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
		
		// Whiskey Effects \\
		if (event.getItem().getType() == Material.POTION && highlife.whiskey.equals(event.getItem().getItemMeta().getDisplayName())){
			// Whiskey uses the same effects, levels and timings as Coffee; only the message
			// differs.
			player.sendMessage(ChatColor.DARK_GREEN + "You just sipped some Whiskey!");
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 2));
			
			final Runnable runnable = new Runnable(){
				@Override
				public void run() {	
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 2));
					}
			};
			highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
		}
			
	}
	
}
