// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
	/**
	 * Particle types are plain id strings here, not the game's particle type objects.
	 */
	public static final String ELECTRIC_SPARK = "minecraft:electric_spark";
	public static final String CRIT = "minecraft:crit";
}
