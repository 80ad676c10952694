// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess {
	/**
	 * Each RegistryAccess, and so each level here, loads its own enchantment entries, while a game
	 * server's levels share one registry access.
	 */
	private final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT, Enchantment::new);

	// Enchantments are the one data-driven registry here.
	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
		// Any other registry, even item or block, throws here, though the game's registry access
		// provides them.
		if (!key.equals(Registries.ENCHANTMENT)) {
			throw new IllegalStateException("Missing registry " + key);
		}
		return (Registry<T>) enchantments;
	}
}
