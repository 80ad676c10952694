// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	protected int attackStrengthTicker;

	public Player(ServerLevel level) { super(level); }
	@Override public void tick() { super.tick(); attackStrengthTicker++; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	/**
	 * Prints to standard output, not the player's screen.
	 */
	public void sendOverlayMessage(Component message) { System.out.println("[overlay] " + message.getString()); }

	// Full charge takes 20 ticks divided by the held item's attacks per second.
	public float getAttackStrengthScale(float partialTick) {
		// Reads the item's properties; Minecraft reads the attack speed attribute.
		float attackSpeed = getMainHandItem().isEmpty() ? 4.0F : getMainHandItem().getItem().properties.attackSpeed;
		return Math.min(1.0F, (attackStrengthTicker + partialTick) * attackSpeed / 20.0F);
	}
}
