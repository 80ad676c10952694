/*
 * Defines the golden hammer, whose material uses the gold-tier list of blocks it cannot drop, 180
 * durability, mining speed 12, enchantability 22 and repair items from a mod item tag. It passes a
 * 3 by 3 maximum mining area, 8 attack damage and 0.8 attack speed to HammerItem.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class GoldenHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_GOLD_TOOL, 180, 12.0F, 0.0F, 22,
			repairTag());

	public GoldenHammerItem(Item.Properties properties) {
		super(properties, MATERIAL, 3, 8.0F, 0.8F);
	}

	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("vanilla_hammers", "golden_hammer_repair_items"));
	}
}
