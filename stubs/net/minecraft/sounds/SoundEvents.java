// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {
	/**
	 * A plain string here, unlike Minecraft's SoundEvent.
	 */
	public static final String MACE_SMASH_GROUND = "minecraft:item.mace.smash_ground";
}
