// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
	private ItemStack item;

	public ItemEntity(ServerLevel level, double x, double y, double z, ItemStack item) { super(level, 0.25F, 0.25F); setPos(x, y, z); this.item = item; }
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack item) { this.item = item; }
	public int getAge() { return tickCount; }
}
