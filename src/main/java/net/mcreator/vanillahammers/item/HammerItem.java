/*
 * Base class of all hammers: a pickaxe-type item with a per-stack, player-selectable square mining
 * area that HammerMiningHandler reads through getMiningSize. The chosen size is stored as an
 * integer in the stack's custom data component. Sneaking and using the item cycles it through odd
 * sizes up to the hammer's maximum, and the tooltip shows the current size. The stored base attack
 * damage is what HammerCombatHandler scales for its shockwave.
 */
package net.mcreator.vanillahammers.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class HammerItem extends Item {
	/**
	 * Key inside the stack's custom data tag; if it changes, sizes already saved on stacks are no
	 * longer found and fall back to the maximum.
	 */
	private static final String MINING_SIZE_KEY = "VanillaHammersMiningSize";
	private final int maximumMiningSize;
	private final float attackDamage;

	protected HammerItem(Item.Properties properties, ToolMaterial material, int maximumMiningSize, float attackDamage, float attackSpeed) {
		// pickaxe() takes modifiers on top of the player's base damage of 1 and base speed of 4,
		// so 10 and 0.6 become +9 and -3.4 and show as 10 damage and 0.6 speed.
		super(properties.pickaxe(material, attackDamage - 1.0F, attackSpeed - 4.0F));
		this.maximumMiningSize = maximumMiningSize;
		this.attackDamage = attackDamage;
	}

	public float getAttackDamage() {
		return attackDamage;
	}

	public int getMiningSize(ItemStack stack) {
		CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
		if (customData == null) {
			// A stack with no custom data uses the full area.
			return maximumMiningSize;
		}

		// Saved sizes must be odd and within range so the area stays centred on the mined block
		int selectedSize = customData.copyTag().getIntOr(MINING_SIZE_KEY, maximumMiningSize);
		// Example with a maximum of 3: a saved 2 or 5 gives 3, and a saved 1 stays 1.
		return selectedSize < 1 || selectedSize > maximumMiningSize || selectedSize % 2 == 0 ? maximumMiningSize : selectedSize;
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
		super.appendHoverText(stack, context, display, tooltip, flag);
		int size = getMiningSize(stack);
		// The size is passed twice to fill both the width and the height in the translated text.
		tooltip.accept(Component.translatable("tooltip.vanilla_hammers.mining_area", size, size).withStyle(ChatFormatting.GRAY));
		tooltip.accept(Component.translatable("tooltip.vanilla_hammers.resize").withStyle(ChatFormatting.DARK_GRAY));
		tooltip.accept(Component.translatable("tooltip.vanilla_hammers.shockwave").withStyle(ChatFormatting.DARK_GRAY));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Without sneaking the item has no use action and returns PASS, so other interactions can
		// go ahead.
		if (!player.isShiftKeyDown()) {
			return InteractionResult.PASS;
		}

		ItemStack stack = player.getItemInHand(hand);
		// Only the server changes the stack; the client returns SUCCESS too, without changing
		// anything.
		if (!level.isClientSide()) {
			int current = getMiningSize(stack);
			// Cycles 1, 3, 5 and so on up to the maximum, then back to 1; with a maximum of 3,
			// size 3 goes to 1 and size 1 goes to 3.
			int next = current >= maximumMiningSize ? 1 : current + 2;
			CustomData existing = stack.get(DataComponents.CUSTOM_DATA);
			// Copies the existing tag so other custom data on the stack is kept, then sets a new
			// component instead of editing the old one in place.
			CompoundTag tag = existing == null ? new CompoundTag() : existing.copyTag();
			tag.putInt(MINING_SIZE_KEY, next);
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
			player.sendOverlayMessage(Component.translatable("message.vanilla_hammers.mining_size", next, next));
		}
		return InteractionResult.SUCCESS;
	}
}
