// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item COBBLESTONE = vanilla("cobblestone");
	public static final Item RAW_IRON = vanilla("raw_iron");
	public static final Item IRON_INGOT = vanilla("iron_ingot");
	/**
	 * A plain Item here, where Minecraft registers a block item.
	 */
	public static final Item NETHER_GOLD_ORE = vanilla("nether_gold_ore");
	public static final Item GOLD_NUGGET = vanilla("gold_nugget");
	public static final Item GOLD_INGOT = vanilla("gold_ingot");

	public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, ? extends Item> factory) {
		return BuiltInRegistries.ITEM.register(key.identifier(), factory.apply(new Item.Properties().setId(key)));
	}

	private static Item vanilla(String name) { return registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)), Item::new); }
}
