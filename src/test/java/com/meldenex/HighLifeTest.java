/*
 * Tests the HighLife plug-in by firing player events at it and checking chat messages, potion
 * effects and the held item. Before each test a new Server, plug-in and player are created, so
 * recipes, listeners, scheduled tasks and effects never carry over. Delayed effects are checked by
 * advancing the scheduler a set number of ticks. Effects are compared as one string, which keeps
 * both their values and their order under test.
 */
package com.meldenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.junit.Before;
import org.junit.Test;

public class HighLifeTest {

	private Server server;
	private HighLife plugin;
	private Player player;

	@Before
	public void enable() {
		// Bukkit holds the server in a static field, so it is replaced before onEnable, letting
		// the plug-in register recipes and listeners on this test's server.
		server = new Server();
		Bukkit.setServer(server);
		plugin = new HighLife();
		plugin.onEnable();
		player = new Player("Steve");
	}

	private List<ShapelessRecipe> recipes() {
		List<ShapelessRecipe> recipes = new ArrayList<>();
		for (Iterator<ShapelessRecipe> it = server.recipeIterator(); it.hasNext();) {
			recipes.add(it.next());
		}
		return recipes;
	}

	/**
	 * Finds a recipe by its result's display name, taking the first match; a missing name fails
	 * the test with that name in the message.
	 */
	private ShapelessRecipe recipe(String name) {
		for (ShapelessRecipe recipe : recipes()) {
			if (name.equals(recipe.getResult().getItemMeta().getDisplayName())) {
				return recipe;
			}
		}
		throw new AssertionError("no recipe makes " + name);
	}

	private void drink(ItemStack item) {
		server.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, item));
	}

	/**
	 * The hand is set before the event fires because the handler takes from and replaces the held
	 * stack; a null item is passed through as is.
	 */
	private void use(Action action, ItemStack item) {
		player.getInventory().setItemInHand(item);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, item));
	}

	/**
	 * Gives entries such as "BLINDNESS 100 2;" in the order each effect type was first added,
	 * since Player keeps effects in a LinkedHashMap.
	 */
	private String effects() {
		StringBuilder text = new StringBuilder();
		for (PotionEffect effect : player.getActivePotionEffects()) {
			text.append(effect.getType()).append(' ').append(effect.getDuration()).append(' ').append(effect.getAmplifier()).append(';');
		}
		return text.toString();
	}

	@Test
	public void enableAddsTheTenRecipes() {
		List<ShapelessRecipe> recipes = recipes();
		assertEquals(10, recipes.size());
		// Registration order counts: the first recipe must be beer, with POTION listed before
		// WHEAT.
		ItemStack beer = recipes.get(0).getResult();
		assertEquals(Material.POTION, beer.getType());
		assertEquals(plugin.beer, beer.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList(Material.POTION, Material.WHEAT), recipes.get(0).getIngredientList());
	}

	@Test
	public void drinkingBeerBlindsThenConfuses() {
		drink(recipe(plugin.beer).getResult());
		assertEquals(Arrays.asList(ChatColor.DARK_GREEN + "You just guzzled your Beer!"), player.getMessages());
		assertEquals("BLINDNESS 100 2;", effects());
		// The second effect is due at tick 120: after 119 ticks only blindness is active, and one
		// more tick adds confusion.
		server.getScheduler().runTicks(119);
		assertEquals("BLINDNESS 100 2;", effects());
		server.getScheduler().runTicks(1);
		assertEquals("BLINDNESS 100 2;CONFUSION 200 2;", effects());
	}

	@Test
	public void sneakRightClickWithSugarUsesOne() {
		player.setSneaking(true);
		use(Action.RIGHT_CLICK_AIR, new ItemStack(Material.SUGAR, 3));
		assertEquals(Arrays.asList(ChatColor.DARK_GREEN + "You just sniffed Cocaine!"), player.getMessages());
		assertEquals("CONFUSION 200 4;", effects());
		assertEquals(Material.SUGAR, player.getInventory().getItemInHand().getType());
		// Sneak-using a stack of 3 leaves 2 of the same type in hand.
		assertEquals(2, player.getInventory().getItemInHand().getAmount());
	}

	@Test
	public void disableClearsTheRecipes() {
		plugin.onDisable();
		assertTrue(recipes().isEmpty());
	}

	@Test
	public void everyRecipeHasItsOwnIngredients() {
		Set<List<Material>> seen = new HashSet<>();
		for (ShapelessRecipe recipe : recipes()) {
			// Sorted on a copy, so ingredient order does not count and the recipe's own list is
			// not reordered; a repeated set makes add return false and fails with the recipe's
			// name.
			List<Material> ingredients = new ArrayList<>(recipe.getIngredientList());
			Collections.sort(ingredients);
			assertTrue(recipe.getResult().getItemMeta().getDisplayName(), seen.add(ingredients));
		}
		// Coffee takes three INK_SACK, each listed separately, after the POTION.
		assertEquals(Arrays.asList(Material.POTION, Material.INK_SACK, Material.INK_SACK, Material.INK_SACK),
				recipe(plugin.coffee).getIngredientList());
	}

	@Test
	public void vodkaHasNoSecondEffect() {
		drink(recipe(plugin.vodka).getResult());
		server.getScheduler().runTicks(120);
		assertEquals("POISON 100 2;", effects());
	}

	@Test
	public void onlyANamedPotionIsADrink() {
		// Neither an unnamed potion nor a non-potion carrying the beer name counts as a drink.
		drink(new ItemStack(Material.POTION));
		ItemStack apple = new ItemStack(Material.APPLE);
		ItemMeta meta = apple.getItemMeta();
		meta.setDisplayName(plugin.beer);
		apple.setItemMeta(meta);
		drink(apple);
		server.getScheduler().runTicks(120);
		assertTrue(player.getMessages().isEmpty());
		assertEquals("", effects());
	}

	@Test
	public void onlyASneakingRightClickWithAnItemCounts() {
		// Each use misses one condition: not sneaking, a left click, then no item.
		use(Action.RIGHT_CLICK_AIR, new ItemStack(Material.SUGAR, 3));
		player.setSneaking(true);
		use(Action.LEFT_CLICK_AIR, new ItemStack(Material.SUGAR, 3));
		use(Action.RIGHT_CLICK_BLOCK, null);
		assertTrue(player.getMessages().isEmpty());
		assertEquals("", effects());
	}

	@Test
	public void theLastItemLeavesAir() {
		player.setSneaking(true);
		use(Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.RED_MUSHROOM, 1));
		assertEquals("BLINDNESS 200 4;CONFUSION 200 4;", effects());
		// Using the last item leaves AIR in hand rather than a stack of zero.
		assertEquals(Material.AIR, player.getInventory().getItemInHand().getType());
	}

	@Test
	public void redstoneWeakensAndPoisonsLater() {
		player.setSneaking(true);
		use(Action.RIGHT_CLICK_AIR, new ItemStack(Material.REDSTONE, 2));
		assertEquals("REGENERATION 200 2;INCREASE_DAMAGE 200 2;", effects());
		server.getScheduler().runTicks(120);
		// Weakness and poison are added 120 ticks later, after the two immediate effects.
		assertEquals("REGENERATION 200 2;INCREASE_DAMAGE 200 2;WEAKNESS 200 2;POISON 100 2;", effects());
	}

	@Test
	public void inkSackKeepsItsData() {
		player.setSneaking(true);
		// Built from the numeric id 351, which resolves to INK_SACK; the durability value 2
		// survives the one-item decrease (5 to 4).
		use(Action.RIGHT_CLICK_AIR, new ItemStack(351, 5, (short) 2));
		ItemStack left = player.getInventory().getItemInHand();
		assertEquals(Material.INK_SACK, left.getType());
		assertEquals(4, left.getAmount());
		assertEquals(2, left.getDurability());
		// With durability 15 nothing happens: still only the earlier message, and all 5 items stay
		// in hand.
		use(Action.RIGHT_CLICK_AIR, new ItemStack(351, 5, (short) 15));
		assertEquals(1, player.getMessages().size());
		assertEquals(5, player.getInventory().getItemInHand().getAmount());
		assertEquals(15, player.getInventory().getItemInHand().getDurability());
	}
}
