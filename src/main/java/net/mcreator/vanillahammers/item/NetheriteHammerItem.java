/*
 * Sets up the netherite hammer tier: a shared ToolMaterial gives 5880 durability, mining speed 9
 * and enchantability 15, with netherite block-drop limits and its own repair tag.
 */
package net.mcreator.vanillahammers.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class NetheriteHammerItem extends HammerItem {
	private static final ToolMaterial MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 5880, 9f, 0f, 15,
			NetheriteHammerItem.repairTag());

	public NetheriteHammerItem(Properties properties) {
		// fireResistant() is added to the caller's Properties before HammerItem gets them, so a
		// dropped hammer does not burn in fire or lava.
		super(properties.fireResistant(), MATERIAL, 3, 11f, 0.6f);
	}

	private static TagKey<Item> repairTag() {
		return TagKey.create(Registries.ITEM,
				Identifier.fromNamespaceAndPath("vanilla_hammers", "netherite_hammer_repair_items"));
	}
}
