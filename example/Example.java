/*
 * Loads the plug-in as a server loader would, enables it, and plays one session for a player. It
 * crafts the potion-and-wheat recipe and drinks the result, waits 120 ticks, then
 * sneak-right-clicks the air with two sugar. After each step it prints the player's messages and
 * effects, and finally counts the recipes left after disabling.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

/**
 * Does the server's part with the plug-in, on the server API stand-in in stubs/, and prints what a
 * player would see. Run after the build: java -cp target/classes example/Example.java
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		// The plug-in reaches the server through Bukkit.getServer(), so the server must be
		// registered before the plug-in is built and enabled.
		Bukkit.setServer(server);

		// As the server's plug-in loader does: the main class is the one plugin.yml names.
		String main = null;
		BufferedReader yml = new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("plugin.yml"), "UTF-8"));
		for (String line; (line = yml.readLine()) != null;) {
			if (line.startsWith("main:")) {
				// The last main: line wins; if none is found, main stays null and Class.forName
				// fails.
				main = line.substring(5).trim();
			}
		}
		Plugin plugin = (Plugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		Player player = new Player("Steve");
		ItemStack beer = null;
		for (Iterator<ShapelessRecipe> it = server.recipeIterator(); it.hasNext();) {
			ShapelessRecipe recipe = it.next();
			// List equality is order-sensitive, so only a recipe listing POTION then WHEAT
			// matches; with no match beer stays null and the print below throws a
			// NullPointerException.
			if (recipe.getIngredientList().equals(Arrays.asList(Material.POTION, Material.WHEAT))) {
				beer = recipe.getResult();
			}
		}
		System.out.println("Steve crafts " + beer.getItemMeta().getDisplayName() + " and drinks it");
		server.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, beer));
		print(player);
		// Runs every delayed task due within 120 ticks, so follow-up effects appear in the next
		// print.
		server.getScheduler().runTicks(120);
		System.out.println("120 ticks later");
		printEffects(player);

		System.out.println("Steve sneaks and right-clicks the air holding 2 SUGAR");
		// Cleared so the next print shows only the reply to the sugar.
		player.getMessages().clear();
		player.setSneaking(true);
		ItemStack sugar = new ItemStack(Material.SUGAR, 2);
		// Put in hand first, because the handler replaces the held stack, which is read back
		// below.
		player.getInventory().setItemInHand(sugar);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, sugar));
		print(player);
		ItemStack hand = player.getInventory().getItemInHand();
		System.out.println("  in hand: " + hand.getAmount() + " " + hand.getType());

		plugin.onDisable();
		int left = 0;
		// The update step only advances the iterator; the body does the counting.
		for (Iterator<ShapelessRecipe> it = server.recipeIterator(); it.hasNext(); it.next()) {
			left++;
		}
		System.out.println("Disabled: the server holds " + left + " recipes");
	}

	private static void print(Player player) {
		for (String message : player.getMessages()) {
			System.out.println("  message: " + message);
		}
		printEffects(player);
	}

	private static void printEffects(Player player) {
		for (PotionEffect effect : player.getActivePotionEffects()) {
			System.out.println("  effect: " + effect.getType() + " for " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
		}
	}
}
