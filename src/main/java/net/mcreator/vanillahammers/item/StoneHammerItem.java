/*
 * Sets up the stone hammer tier: one ToolMaterial shared by all instances gives 450 durability,
 * mining speed 4, enchantability 5 and stone block-drop limits.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class StoneHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_STONE_TOOL, 450, 4f, 0f, 5, StoneHammerItem.repairTag());

	public StoneHammerItem(Properties properties) {
		// These are the same HammerItem arguments the iron tier passes.
		super(properties, MATERIAL, 3, 10f, 0.6f);
	}

	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("vanilla_hammers", "stone_hammer_repair_items"));
	}
}
