// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
	/**
	 * These start empty and have no reader, so getOrThrow throws for any unregistered id, and
	 * getValue gives null rather than air.
	 */
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, null);
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, null);
}
