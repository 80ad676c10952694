// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.*;
import net.minecraft.world.item.Items;

public final class Blocks {
	private static final List<TagKey<Block>> PICKAXE_TAGS = List.of(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.INCORRECT_FOR_WOODEN_TOOL,
			BlockTags.INCORRECT_FOR_GOLD_TOOL, BlockTags.INCORRECT_FOR_STONE_TOOL, BlockTags.INCORRECT_FOR_IRON_TOOL);
	public static final Block AIR = register("air", new Block(0.0F, null, 0, 0, false, List.of()));
	public static final Block STONE = register("stone", new Block(1.5F, Items.COBBLESTONE, 1, 1, false, pickaxe(0)));
	/**
	 * No shovel tag; only pickaxe tags exist here.
	 */
	public static final Block DIRT = register("dirt", new Block(0.5F, null, 0, 0, false, List.of()));
	/**
	 * Obsidian drops itself in Minecraft, nothing here.
	 */
	public static final Block OBSIDIAN = register("obsidian", new Block(50.0F, null, 0, 0, false, pickaxe(3)));
	public static final Block IRON_ORE = register("iron_ore", new Block(3.0F, Items.RAW_IRON, 1, 1, false, pickaxe(1)));
	public static final Block NETHER_GOLD_ORE = register("nether_gold_ore", new Block(3.0F, Items.GOLD_NUGGET, 2, 6, false, pickaxe(0)));
	/**
	 * Drops nothing here, though Minecraft's furnace drops itself.
	 */
	public static final Block FURNACE = register("furnace", new Block(3.5F, null, 0, 0, true, pickaxe(0)));

	// Tier 0 needs any pickaxe, 1 a stone one, 2 iron, 3 diamond: each tier adds the tag of the tools too weak for it.
	private static List<TagKey<Block>> pickaxe(int tier) { return PICKAXE_TAGS.subList(0, new int[] {1, 3, 4, 5}[tier]); }
	private static Block register(String name, Block block) { return BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block); }
}
