// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
	private final Map<Identifier, MobEffectInstance> effects = new HashMap<>();
	private float health = 20.0F;

	public LivingEntity(ServerLevel level) { super(level, 0.6F, 1.8F); }
	public float getHealth() { return health; }
	@Override public boolean isAlive() { return super.isAlive() && health > 0.0F; }
	/**
	 * Subtracts the raw amount, with no armor or invulnerability ticks as in Minecraft.
	 */
	@Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { if (!isAlive()) return false; health = Math.max(0.0F, health - amount); return true; }
	public boolean addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
	public MobEffectInstance getEffect(Identifier effect) { return effects.get(effect); }
}
