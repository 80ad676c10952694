/*
 * Defines the copper hammer, whose material uses the stone-tier list of blocks it cannot drop, 600
 * durability, mining speed 5, enchantability 16 and repair items from a mod item tag. It passes a
 * 3 by 3 maximum mining area, 10 attack damage and 0.6 attack speed to HammerItem.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class CopperHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_STONE_TOOL, 600, 5.0F, 0.0F, 16,
			repairTag());

	public CopperHammerItem(Item.Properties properties) {
		super(properties, MATERIAL, 3, 10.0F, 0.6F);
	}

	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("vanilla_hammers", "copper_hammer_repair_items"));
	}
}
