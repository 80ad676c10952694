/*
 * Adds an area shockwave to falling, nearly fully charged main-hand hammer hits on living targets.
 * The attack callback only inspects the hit and always returns PASS, so the normal attack still
 * happens. When every condition holds, it fixes the impact point and a damage value from the
 * hammer's base damage and crushing level, then queues createShockwave. That method hurts and
 * slows other living entities around the target and plays particles and a sound.
 */
package net.mcreator.vanillahammers.item;

import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.mcreator.vanillahammers.VanillaHammersMod;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class HammerCombatHandler {
	/**
	 * Key of the data-driven crushing enchantment; getCrushingBonus resolves it with lookupOrThrow
	 * and getOrThrow, so it must exist in the enchantment registry or a qualifying hit throws.
	 */
	public static final ResourceKey<Enchantment> CRUSHING = ResourceKey.create(Registries.ENCHANTMENT,
			Identifier.fromNamespaceAndPath("vanilla_hammers", "crushing"));
	private static final double SHOCKWAVE_RADIUS = 2.5D;
	private static final float SHOCKWAVE_DAMAGE_MULTIPLIER = 0.35F;
	/**
	 * Set by the first register call so that repeated calls do not add a second attack callback.
	 */
	private static boolean registered;

	private HammerCombatHandler() {
	}

	public static void register() {
		if (registered) {
			return;
		}
		registered = true;

		AttackEntityCallback.EVENT.register((player, level, hand, target, hitResult) -> {
			if (!(level instanceof ServerLevel serverLevel) || !(player instanceof ServerPlayer serverPlayer)) {
				return InteractionResult.PASS;
			}
			if (hand != InteractionHand.MAIN_HAND || !(target instanceof LivingEntity directTarget) || !directTarget.isAlive()) {
				return InteractionResult.PASS;
			}

			ItemStack weapon = player.getItemInHand(hand);
			if (!(weapon.getItem() instanceof HammerItem hammer)) {
				return InteractionResult.PASS;
			}
			// getAttackStrengthScale(0.5F) is the attack cooldown charge from 0 to 1, so only hits
			// at 90% charge or more go on.
			if (player.getAttackStrengthScale(0.5F) < 0.90F) {
				return InteractionResult.PASS;
			}
			// Only a falling (critical-style) hit triggers the shockwave
			if (player.onGround() || player.fallDistance <= 0.0D || player.getDeltaMovement().y() >= 0.0D) {
				return InteractionResult.PASS;
			}

			Vec3 impact = directTarget.getBoundingBox().getCenter();
			// Example: a diamond hammer with 10 attack damage and crushing II gives (10 + 1.5) *
			// 0.35 = 4.025 shockwave damage.
			float damage = (hammer.getAttackDamage() + getCrushingBonus(serverPlayer, weapon)) * SHOCKWAVE_DAMAGE_MULTIPLIER;
			// Handed to queueServerWork with a delay of 0 instead of running inside the callback;
			// impact and damage are fixed now, so later movement of the target does not shift the
			// shockwave.
			VanillaHammersMod.queueServerWork(0, () -> createShockwave(serverLevel, serverPlayer, directTarget, impact, damage));
			return InteractionResult.PASS;
		});
	}

	private static float getCrushingBonus(ServerPlayer player, ItemStack stack) {
		Registry<Enchantment> enchantments = player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
		Holder<Enchantment> crushing = enchantments.getOrThrow(CRUSHING);
		int level = EnchantmentHelper.getItemEnchantmentLevel(crushing, stack);
		// Level 0 gives no bonus; level 1 gives 1, and each further level adds 0.5, so level 3
		// gives 2.0.
		return level <= 0 ? 0.0F : 1.0F + (level - 1) * 0.5F;
	}

	private static void createShockwave(ServerLevel level, ServerPlayer attacker, LivingEntity directTarget, Vec3 impact, float damage) {
		// The area is a cube 5 blocks wide centred on the impact, not a sphere, so its corners
		// reach about 4.3 blocks away.
		AABB area = new AABB(impact.x - SHOCKWAVE_RADIUS, impact.y - SHOCKWAVE_RADIUS, impact.z - SHOCKWAVE_RADIUS,
				impact.x + SHOCKWAVE_RADIUS, impact.y + SHOCKWAVE_RADIUS, impact.z + SHOCKWAVE_RADIUS);
		// Leaves out the attacker, the directly hit target, which takes the normal attack instead,
		// and anything no longer alive.
		List<LivingEntity> nearby = level.getEntitiesOfClass(LivingEntity.class, area,
				candidate -> candidate.isAlive() && candidate != attacker && candidate != directTarget);

		for (LivingEntity entity : nearby) {
			// Damage is credited to the attacker as a player attack.
			entity.hurtServer(level, level.damageSources().playerAttack(attacker), damage);
			// Slowness lasts 12 ticks at amplifier 4 (level V), non-ambient and with visible
			// particles.
			entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 12, 4, false, true));
		}

		level.sendParticles(ParticleTypes.ELECTRIC_SPARK, impact.x, impact.y + 0.20D, impact.z, 32, 1.3D, 0.35D, 1.3D, 0.08D);
		level.sendParticles(ParticleTypes.CRIT, impact.x, impact.y + 0.35D, impact.z, 18, 1.1D, 0.30D, 1.1D, 0.05D);
		level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.MACE_SMASH_GROUND, SoundSource.PLAYERS, 0.9F, 1.1F);
	}
}
