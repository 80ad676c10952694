// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
	public boolean is(TagKey<Block> tag) { return getBlock.tags().contains(tag); }
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public float getDestroySpeed(Level level, BlockPos pos) { return getBlock.hardness(); }
}
