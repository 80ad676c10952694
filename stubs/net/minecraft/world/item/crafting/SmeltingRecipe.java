// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SmeltingRecipe(Item ingredient, Item result, float experience) {
	public boolean matches(SingleRecipeInput input) { return input.item().getItem() == ingredient; }
	public ItemStack assemble(SingleRecipeInput input) { return new ItemStack(result); }
}
