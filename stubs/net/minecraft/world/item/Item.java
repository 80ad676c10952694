// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
	public final Properties properties;

	public Item(Properties properties) { this.properties = properties; }
	public Component getName() { return Component.translatable("item." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath()); }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {}

	public boolean isCorrectToolForDrops(BlockState state) {
		return properties.tool != null && state.is(BlockTags.MINEABLE_WITH_PICKAXE) && !state.is(properties.tool.incorrectBlocksForDrops());
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {};
	}

	// Attack damage and speed are the player's base values (1 and 4) plus the tool's bonuses.
	public static class Properties {
		public ResourceKey<Item> id;
		public ToolMaterial tool;
		public float attackDamage = 1.0F, attackSpeed = 4.0F;
		public boolean fireResistant;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties fireResistant() { fireResistant = true; return this; }

		public Properties pickaxe(ToolMaterial material, float attackDamageBonus, float attackSpeedBonus) {
			tool = material;
			attackDamage += attackDamageBonus + material.attackDamageBonus();
			attackSpeed += attackSpeedBonus;
			return this;
		}
	}
}
