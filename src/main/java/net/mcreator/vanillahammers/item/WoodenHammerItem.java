/*
 * Sets up the wooden hammer tier: 180 durability, mining speed 2, enchantability 15 and
 * wooden-tool block-drop limits.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class WoodenHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 180, 2f, 0f, 15,
			WoodenHammerItem.repairTag());

	public WoodenHammerItem(Properties properties) {
		// This passes 8f where the iron and stone tiers pass 10f and netherite passes 11f.
		super(properties, MATERIAL, 3, 8f, 0.6f);
	}

	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM,
				Identifier.fromNamespaceAndPath("vanilla_hammers", "wooden_hammer_repair_items"));
	}
}
