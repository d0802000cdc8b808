/*
 * Turns certain held items into consumables. When a sneaking player right-clicks air or a block
 * with one of them, it sends a message, applies potion effects at amplifier 4 or 2, and takes one
 * item from the stack in hand. Two of the items also schedule after-effects 120 ticks later. Each
 * item type is tested in its own if statement, but the types differ, so one click triggers at most
 * one branch.
 */
package com.meldenex.listeners;

import com.meldenex.HighLife;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Drug implements Listener {

	private HighLife highlife;
	
	public Drug(HighLife highlife){
		this.highlife = highlife;
	}
	
	
	@EventHandler
	public void onPlayerIteract(PlayerInteractEvent event){
		
		// Left clicks and physical actions are ignored; only the two right-click actions pass.
		if ((event.getAction() == Action.RIGHT_CLICK_AIR)|| (event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			
			final Player player = event.getPlayer();
			ItemStack item = event.getItem();
			
			
			// Cocaine Effects \\
			if (player.isSneaking() && item != null) {
				// The enclosing check needs both sneaking and a non-null item, which keeps every
				// getType call here from seeing null.
				if (item.getType() == Material.SUGAR) {
					player.sendMessage(ChatColor.DARK_GREEN + "You just sniffed Cocaine!");
					player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 4));
					// The stack size comes from getItemInHand; a stack of 1 becomes air, otherwise
					// a fresh stack of one fewer replaces it, so 5 sugar becomes 4.
					int amount = player.getInventory().getItemInHand().getAmount();
					if (amount == 1) {
						player.getInventory().setItemInHand(new ItemStack(Material.AIR));
					} else {
						player.getInventory().setItemInHand(new ItemStack(Material.SUGAR, amount - 1));
					}
				}
				
				// Marajuana Effects \\ 
				final ItemStack m = new ItemStack(351, 1, (short) 2);
				// Only ink sacks whose durability equals m's, 2, match; other ink sacks fall
				// through. The replacement stack is rebuilt with the same id and damage value as
				// m, so the remaining items keep that variant.
				if (item.getType() == Material.INK_SACK && item.getDurability() == m.getDurability()) {
					player.sendMessage(ChatColor.DARK_GREEN + "You just smoked some Marajuana!");
					player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, 4));
					int amount = player.getInventory().getItemInHand().getAmount();
					if (amount == 1) {
						player.getInventory().setItemInHand(new ItemStack(Material.AIR));
					} else {
						player.getInventory().setItemInHand(new ItemStack(351, amount - 1, (short) 2));
					}
				}
					
				// Shroom Effects \\
				if (item.getType() == Material.RED_MUSHROOM) {
					player.sendMessage(ChatColor.DARK_GREEN + "You just took Shrooms!");
					player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 4));
					int amount1 = player.getInventory().getItemInHand().getAmount();
					if (amount1 == 1) {
						player.getInventory().setItemInHand(new ItemStack(Material.AIR));
					} else {
						player.getInventory().setItemInHand(new ItemStack(Material.RED_MUSHROOM, amount1 - 1));
					}
				}
				
				// Speed Effects \\
				if (item.getType() == Material.SULPHUR) {
					player.sendMessage(ChatColor.DARK_GREEN + "You just took speed!");
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100, 2));
					int amount1 = player.getInventory().getItemInHand().getAmount();
					if (amount1 == 1) {
						player.getInventory().setItemInHand(new ItemStack(Material.AIR));
					} else {
						player.getInventory().setItemInHand(new ItemStack(Material.SULPHUR, amount1 - 1));
					}
					// Speed and jump boost last 100 ticks, so at tick 120, after both have ended,
					// slowness for 200 and poison for 100 begin.
					final Runnable runnable = new Runnable(){
						@Override
						public void run() {	
							player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 200, 2));
							player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 2));
							}
					};
					highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
				}
				
				// Roids Effects \\
				if (item.getType() == Material.REDSTONE) {
					player.sendMessage(ChatColor.DARK_GREEN + "You just injected steroids!");
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 200, 2));
					int amount1 = player.getInventory().getItemInHand().getAmount();
					if (amount1 == 1) {
						player.getInventory().setItemInHand(new ItemStack(Material.AIR));
					} else {
						player.getInventory().setItemInHand(new ItemStack(Material.REDSTONE, amount1 - 1));
					}
				
					// Regeneration and strength run to tick 200, while weakness starts at 120, so
					// strength and weakness overlap for 80 ticks.
					final Runnable runnable = new Runnable(){
						@Override
						public void run() {	
							player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 200, 2));
							player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 2));
							}
					};
					highlife.getServer().getScheduler().scheduleSyncDelayedTask(highlife, runnable, 120L);
				}
			}
		}
	}
}
