// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

public record Block(float hardness, Item drop, int minDrops, int maxDrops, boolean entityBlock, List<TagKey<Block>> tags) {
	public BlockState defaultBlockState() { return new BlockState(this); }
	public Item asItem() { return BuiltInRegistries.ITEM.getValue(BuiltInRegistries.BLOCK.getKey(this)); }

	// One fresh item entity in the middle of the block's cell.
	public void dropResources(ServerLevel level, BlockPos pos) {
		if (drop != null) {
			// Count drawn evenly from minDrops to maxDrops; Minecraft reads loot tables instead.
			ItemStack stack = new ItemStack(drop, minDrops + level.getRandom().nextInt(maxDrops - minDrops + 1));
			level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
		}
	}
}
