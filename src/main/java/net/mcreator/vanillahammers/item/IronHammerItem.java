/*
 * Sets up the iron hammer tier: one ToolMaterial, built when the class loads and shared by every
 * instance, gives 900 durability, mining speed 6, no attack bonus and enchantability 14, and goes
 * to HammerItem.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class IronHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 900, 6f, 0f, 14,
			IronHammerItem.repairTag());

	public IronHammerItem(Properties properties) {
		super(properties, MATERIAL, 3, 10f, 0.6f);
	}

	/**
	 * This only names the item tag; the items that can repair the hammer come from that tag's
	 * loaded data.
	 */
	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM,
				Identifier.fromNamespaceAndPath("vanilla_hammers", "iron_hammer_repair_items"));
	}
}
