/*
 * Defines the diamond hammer, whose material uses the diamond-tier list of blocks it cannot drop,
 * 2500 durability, mining speed 8, enchantability 10 and repair items from a mod item tag. It
 * passes a 3 by 3 maximum mining area, 10 attack damage and 0.6 attack speed to HammerItem.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class DiamondHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2500, 8.0F, 0.0F, 10,
			repairTag());

	public DiamondHammerItem(Item.Properties properties) {
		super(properties, MATERIAL, 3, 10.0F, 0.6F);
	}

	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("vanilla_hammers", "diamond_hammer_repair_items"));
	}
}
