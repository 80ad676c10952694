// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<RecipeHolder<SmeltingRecipe>> smelting = Stream.of(new SmeltingRecipe(Items.RAW_IRON, Items.IRON_INGOT, 0.7F),
			new SmeltingRecipe(Items.NETHER_GOLD_ORE, Items.GOLD_INGOT, 1.0F)).map(RecipeHolder::new).toList();

	/**
	 * Ignores type and level and searches two fixed smelting recipes.
	 */
	public Optional<RecipeHolder<SmeltingRecipe>> getRecipeFor(RecipeType<SmeltingRecipe> type, SingleRecipeInput input, Level level) {
		return smelting.stream().filter(recipe -> recipe.value().matches(input)).findFirst();
	}
}
