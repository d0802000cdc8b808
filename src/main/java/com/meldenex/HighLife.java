/*
 * Sets up the plugin: on enable it registers the Alcohol and Drug listeners and adds ten shapeless
 * crafting recipes. Each recipe turns a potion plus one or two other items into a potion renamed
 * with one of the colored display names held in the fields below. Alcohol reads those same fields
 * to recognise the drinks when they are consumed, so the crafted name and the listener check use
 * one shared string. On disable it clears the server's crafting recipe list.
 */
package com.meldenex;

import com.meldenex.listeners.Alcohol;
import com.meldenex.listeners.Drug;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HighLife extends JavaPlugin implements Listener {

	/**
	 * Each name carries its ChatColor code as a prefix, and Alcohol compares the whole string with
	 * equals. An item renamed to the plain word, for example "Beer" without the gray code, does
	 * not count as the drink, and changing a color here changes both the crafted name and the
	 * match.
	 */
	public final String beer = ChatColor.GRAY + "Beer";
	public final String ale = ChatColor.DARK_PURPLE + "Ale";
	public final String vodka = ChatColor.DARK_PURPLE + "Vodka";
	public final String tequila = ChatColor.DARK_PURPLE + "Tequila";
	public final String soda = ChatColor.LIGHT_PURPLE + "Soda";
	public final String juice = ChatColor.GOLD + "Juice";
	public final String wine = ChatColor.DARK_RED + "Wine";
	public final String scotch = ChatColor.GOLD + "Scotch";
	public final String whiskey = ChatColor.GOLD + "Whiskey";
	public final String coffee = ChatColor.GRAY + "Coffee";

	@Override
	public void onEnable() {

		// Both listeners get this plugin instance so they can read the drink names and use its
		// scheduler for delayed effects.
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Drug(this), this);
		pm.registerEvents(new Alcohol(this), this);
		
	
		// Beer Recipe \\
		ItemStack Beer = new ItemStack(Material.POTION);
		// The meta is edited and then written back with setItemMeta; the name appears on the
		// recipe result only after that write, and the same three steps repeat for every drink
		// below.
		ItemMeta IM = Beer.getItemMeta();
		IM.setDisplayName(beer);
		Beer.setItemMeta(IM);
		
		// Shapeless, so slot positions do not matter. Every recipe in this method has a different
		// ingredient set (Beer is potion plus wheat, Ale adds sugar, Whiskey is potion, wheat and
		// seeds while Scotch drops the wheat), so each combination yields one drink.
		ShapelessRecipe BEER = new ShapelessRecipe(Beer)
		
		.addIngredient (Material.POTION)
		.addIngredient (Material.WHEAT);
		
		getServer().addRecipe(BEER);
		
		// Ale Recipe \\
		ItemStack Ale = new ItemStack(Material.POTION);
		ItemMeta AIM = Ale.getItemMeta();
		AIM.setDisplayName(ale);
		Ale.setItemMeta(AIM);
		
		ShapelessRecipe ALE = new ShapelessRecipe(Ale)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.WHEAT)
		.addIngredient(Material.SUGAR);
		
		getServer().addRecipe(ALE);
		
		// Vodka Recipe \\
		ItemStack Vodka = new ItemStack(Material.POTION);
		ItemMeta VIM = Vodka.getItemMeta();
		VIM.setDisplayName(vodka);
		Vodka.setItemMeta(VIM);
		
		ShapelessRecipe VODKA = new ShapelessRecipe(Vodka)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.WHEAT)
		.addIngredient(Material.POTATO_ITEM);
		
		getServer().addRecipe(VODKA);
		
		// Tequila Recipe \\
		ItemStack Tequila = new ItemStack(Material.POTION);
		ItemMeta TIM = Tequila.getItemMeta();
		TIM.setDisplayName(tequila);
		Tequila.setItemMeta(TIM);
		
		ShapelessRecipe TEQUILA = new ShapelessRecipe(Tequila)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.WHEAT)
		.addIngredient(Material.CARROT_ITEM);
		
		getServer().addRecipe(TEQUILA);
		
		// Soda Recipe \\
		ItemStack Soda = new ItemStack(Material.POTION);
		ItemMeta SIM = Soda.getItemMeta();
		SIM.setDisplayName(soda);
		Soda.setItemMeta(SIM);
		
		ShapelessRecipe SODA = new ShapelessRecipe(Soda)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.SUGAR);
		
		getServer().addRecipe(SODA);
		
		// Juice Recipe \\
		ItemStack Juice = new ItemStack(Material.POTION);
		ItemMeta JIM = Juice.getItemMeta();
		JIM.setDisplayName(juice);
		Juice.setItemMeta(JIM);
		
		ShapelessRecipe JUICE = new ShapelessRecipe(Juice)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.APPLE);
		
		getServer().addRecipe(JUICE);
		
		// Scotch Recipe \\
		ItemStack Scotch = new ItemStack(Material.POTION);
		ItemMeta SCIM = Scotch.getItemMeta();
		SCIM.setDisplayName(scotch);
		Scotch.setItemMeta(SCIM);
		
		ShapelessRecipe SCOTCH = new ShapelessRecipe(Scotch)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.SEEDS);
		
		getServer().addRecipe(SCOTCH);
		
		// Whiskey Recipe \\
		ItemStack Whiskey = new ItemStack(Material.POTION);
		ItemMeta WHIM = Whiskey.getItemMeta();
		WHIM.setDisplayName(whiskey);
		Whiskey.setItemMeta(WHIM);
		
		ShapelessRecipe WHISKEY = new ShapelessRecipe(Whiskey)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.WHEAT)
		.addIngredient(Material.SEEDS);
		
		getServer().addRecipe(WHISKEY);
		
		// Coffee Recipe \\
		ItemStack Coffee = new ItemStack(Material.POTION);
		ItemMeta CIM = Coffee.getItemMeta();
		CIM.setDisplayName(coffee);
		Coffee.setItemMeta(CIM);
		
		// addIngredient(Material, int) takes the int as a raw data value, so this asks for one ink
		// sack with data 3, not three ink sacks.
		ShapelessRecipe COFFEE = new ShapelessRecipe(Coffee)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.INK_SACK, 3);
		
		getServer().addRecipe(COFFEE);
		
		// Wine Recipe \\
		ItemStack Wine = new ItemStack(Material.POTION);
		ItemMeta WIM = Wine.getItemMeta();
		WIM.setDisplayName(wine);
		Wine.setItemMeta(WIM);
		
		ShapelessRecipe WINE = new ShapelessRecipe(Wine)
		
		.addIngredient(Material.POTION)
		.addIngredient(Material.MELON);
		
		getServer().addRecipe(WINE);
		
		
	}

	

	@Override
	public void onDisable(){
		// Empties the server's crafting recipe list, so the drinks added in onEnable can no longer
		// be crafted once the plugin is disabled.
		getServer().clearRecipes();
	}

}
