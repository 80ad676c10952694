// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	private final RegistryAccess registryAccess = new RegistryAccess();
	/**
	 * Entities are only ever added to this list. A removed entity stays in it and is only skipped
	 * by queries, where the game drops it from the level.
	 */
	private final List<Entity> entities = new ArrayList<>();
	private final RecipeManager recipes = new RecipeManager();
	/**
	 * This is a java.util.Random, whereas the game's level gives a RandomSource.
	 */
	private final Random random = new Random();

	public RegistryAccess registryAccess() { return registryAccess; }
	public RecipeManager recipeAccess() { return recipes; }
	/**
	 * A new DamageSources is made on each call, while the game's level keeps one.
	 */
	public DamageSources damageSources() { return new DamageSources(); }
	public Random getRandom() { return random; }
	/**
	 * Always adds the entity and returns nothing, while the game's method returns whether the
	 * entity was added.
	 */
	public void addFreshEntity(Entity entity) { entities.add(entity); }
	/**
	 * Ticks only entities, over a copy so that one added mid-tick waits for the next tick. The
	 * game's level tick also runs blocks, weather and time.
	 */
	public void tick() { List.copyOf(entities).forEach(Entity::tick); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(area))
				.map(type::cast).filter(filter).toList();
	}

	public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB area, Predicate<? super T> filter) { return getEntitiesOfClass(test.type(), area, filter); }

	/**
	 * Prints the count and type instead of sending particles to clients, and returns nothing where
	 * the game returns how many players received them.
	 */
	public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { System.out.println("[particles] " + count + " " + type); }
	/**
	 * Prints only the sound id, and nothing is played or sent.
	 */
	public void playSound(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) { System.out.println("[sound] " + sound); }
}
