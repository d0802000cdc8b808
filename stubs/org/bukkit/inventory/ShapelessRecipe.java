// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe {

	private final ItemStack result;
	private final List<Material> ingredients = new ArrayList<>();

	public ShapelessRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapelessRecipe addIngredient(Material ingredient) {
		return addIngredient(ingredient, 1);
	}

	public ShapelessRecipe addIngredient(Material ingredient, int count) {
		// Has no nine-ingredient limit, which Bukkit enforces.
		for (int i = 0; i < count; i++) {
			ingredients.add(ingredient);
		}
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	public List<Material> getIngredientList() {
		return ingredients;
	}
}
