// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	private final int value;

	public ExperienceOrb(ServerLevel level, Vec3 pos, int value) { super(level, 0.5F, 0.5F); setPos(pos.x, pos.y, pos.z); this.value = value; }
	public int getValue() { return value; }
	/**
	 * One orb here; Minecraft splits the amount.
	 */
	public static void award(ServerLevel level, Vec3 pos, int amount) { level.addFreshEntity(new ExperienceOrb(level, pos, amount)); }
}
