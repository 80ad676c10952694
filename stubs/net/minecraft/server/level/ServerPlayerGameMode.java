// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

	// A left click on a block face; blocks here break at once, as with instant mining.
	public void handleBlockBreakAction(BlockPos pos, Direction face) {
		if (AttackBlockCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, pos, face) == InteractionResult.PASS) {
			destroyBlock(pos);
		}
	}

	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.level();
		BlockState state = level.getBlockState(pos);
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, state, blockEntity)) {
			PlayerBlockBreakEvents.CANCELED.invoker().onBlockBreakCanceled(level, player, pos, state, blockEntity);
			return false;
		}
		// Unlike Minecraft, nothing here skips wear and drops for creative players.
		level.removeBlock(pos, false);
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, blockEntity);
		// Whether the tool is right is decided before the wear that may break it.
		ItemStack tool = player.getMainHandItem();
		boolean correctTool = tool.isCorrectToolForDrops(state);
		tool.hurtAndBreak(1);
		if (correctTool) {
			state.getBlock().dropResources(level, pos);
		}
		return true;
	}
}
