// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.*;

public class Entity {
	protected final ServerLevel level;
	private final UUID uuid = UUID.randomUUID();
	private final float width, height;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	/**
	 * Starts on the ground, unlike Minecraft, where onGround begins false.
	 */
	private boolean onGround = true, shiftKeyDown, removed;
	private float yRot;
	protected int tickCount;
	public double fallDistance;

	public Entity(ServerLevel level, float width, float height) { this.level = level; this.width = width; this.height = height; }
	/**
	 * Only counts ticks, unlike Minecraft's base tick.
	 */
	public void tick() { tickCount++; }
	public ServerLevel level() { return level; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public UUID getUUID() { return uuid; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public AABB getBoundingBox() { return new AABB(position.x - width / 2, position.y, position.z - width / 2, position.x + width / 2, position.y + height, position.z + width / 2); }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	/**
	 * Always false here, where Minecraft's Entity declares this abstract.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
