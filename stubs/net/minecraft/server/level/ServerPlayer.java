// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level) { super(level); }

	// Fabric's callback first; on PASS the normal hit deals the held item's attack damage. Either way the charge restarts.
	public void attack(Entity target) {
		if (AttackEntityCallback.EVENT.invoker().interact(this, level, InteractionHand.MAIN_HAND, target, null) == InteractionResult.PASS) {
			ItemStack weapon = getMainHandItem();
			// Unlike Minecraft, damage ignores charge and critical hits.
			target.hurtServer(level, level.damageSources().playerAttack(this), weapon.isEmpty() ? 1.0F : weapon.getItem().properties.attackDamage);
		}
		attackStrengthTicker = 0;
	}
}
