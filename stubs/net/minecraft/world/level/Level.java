// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	/**
	 * Always false, where Minecraft's Level reports its own side.
	 */
	public boolean isClientSide() { return false; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public boolean removeBlock(BlockPos pos, boolean isMoving) { blockEntities.remove(pos); return blocks.remove(pos) != null; }

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.compute(pos, (key, old) -> state.getBlock().entityBlock() ? new BlockEntity() : null);
		return true;
	}
}
