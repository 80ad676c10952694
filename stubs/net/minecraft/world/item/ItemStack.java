// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
	private int count, damage;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	@SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public Map<Holder<Enchantment>, Integer> getEnchantments() { return enchantments; }
	public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
	public boolean isCorrectToolForDrops(BlockState state) { return !isEmpty() && item.isCorrectToolForDrops(state); }
	public int getDamageValue() { return damage; }
	public int getMaxDamage() { return isEmpty() || item.properties.tool == null ? 0 : item.properties.tool.durability(); }
	/**
	 * Keeps only the item, unlike Minecraft, which also copies components and damage.
	 */
	public ItemStack copyWithCount(int count) { return new ItemStack(item, count); }
	/**
	 * Ignores Unbreaking and empties the whole stack, where Minecraft shrinks it by one.
	 */
	public void hurtAndBreak(int amount) { if (getMaxDamage() > 0 && (damage += amount) >= getMaxDamage()) count = 0; }
}
