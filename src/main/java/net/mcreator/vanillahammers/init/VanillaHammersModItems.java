/*
 * Registers the seven hammer items in the item registry under the vanilla_hammers namespace and
 * keeps each registered instance in a static field for other code to read. The fields stay null
 * until load runs, so any reader, such as the creative tab setup, needs load to have been called
 * first.
 */
package net.mcreator.vanillahammers.init;

import java.util.function.Function;

import net.mcreator.vanillahammers.item.CopperHammerItem;
import net.mcreator.vanillahammers.item.DiamondHammerItem;
import net.mcreator.vanillahammers.item.GoldenHammerItem;
import net.mcreator.vanillahammers.item.IronHammerItem;
import net.mcreator.vanillahammers.item.NetheriteHammerItem;
import net.mcreator.vanillahammers.item.StoneHammerItem;
import net.mcreator.vanillahammers.item.WoodenHammerItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class VanillaHammersModItems {
	public static Item WOODEN_HAMMER;
	public static Item STONE_HAMMER;
	public static Item COPPER_HAMMER;
	public static Item IRON_HAMMER;
	public static Item GOLDEN_HAMMER;
	public static Item DIAMOND_HAMMER;
	public static Item NETHERITE_HAMMER;

	/**
	 * Each string becomes the path of that item's registry id, so renaming one changes the id the
	 * item is stored and looked up under.
	 */
	public static void load() {
		WOODEN_HAMMER = register("wooden_hammer", properties -> new WoodenHammerItem(properties));
		STONE_HAMMER = register("stone_hammer", properties -> new StoneHammerItem(properties));
		COPPER_HAMMER = register("copper_hammer", properties -> new CopperHammerItem(properties));
		IRON_HAMMER = register("iron_hammer", properties -> new IronHammerItem(properties));
		GOLDEN_HAMMER = register("golden_hammer", properties -> new GoldenHammerItem(properties));
		DIAMOND_HAMMER = register("diamond_hammer", properties -> new DiamondHammerItem(properties));
		NETHERITE_HAMMER = register("netherite_hammer", properties -> new NetheriteHammerItem(properties));
	}

	@SuppressWarnings("unchecked")
	private static <I extends Item> I register(String name, Function<Item.Properties, ? extends I> supplier) {
		return (I) Items.registerItem(ResourceKey.create(Registries.ITEM,
				Identifier.fromNamespaceAndPath("vanilla_hammers", name)), supplier);
	}
}
