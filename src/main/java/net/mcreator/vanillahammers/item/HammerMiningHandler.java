/*
 * Turns a pickaxe-mined block broken with a hammer into a square of blocks across the face the
 * player struck, and smelts ore drops when the tool has the smelt enchantment. The attack-block
 * callback records the face each player last hit. After a break, afterBlockBreak uses that face's
 * axis to pick the plane and breaks the neighbouring blocks through the player's game mode, so
 * each of them passes through the break events again. For smelting, the before-break event marks a
 * player and position, the cancel event clears the mark, and an after-break listener removes it
 * and queues smeltDrops to convert the fresh drops.
 */
package net.mcreator.vanillahammers.item;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.mcreator.vanillahammers.VanillaHammersMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class HammerMiningHandler {
	/**
	 * Key of the data-driven smelt enchantment; hasSmelt throws if it is missing from the
	 * registry.
	 */
	public static final ResourceKey<Enchantment> SMELT = ResourceKey.create(Registries.ENCHANTMENT,
			Identifier.fromNamespaceAndPath("vanilla_hammers", "smelt"));
	/**
	 * True while afterBlockBreak is breaking neighbouring blocks on this thread, so those breaks
	 * do not start areas of their own.
	 */
	private static final ThreadLocal<Boolean> AREA_MINING = ThreadLocal.withInitial(() -> false);
	/**
	 * Last face each player struck with a hammer in the main hand, keyed by UUID; entries are
	 * overwritten, never removed, and a player without one falls back to the direction they face.
	 */
	private static final Map<UUID, Direction> LAST_MINED_FACE = new ConcurrentHashMap<>();
	/**
	 * Player and position pairs judged to be smelt breaks before the block went; an entry lasts
	 * only until the CANCELED or AFTER listener removes it.
	 */
	private static final Set<BreakKey> SMELT_BREAKS = ConcurrentHashMap.newKeySet();
	private static boolean registered;

	private HammerMiningHandler() {
	}

	public static void register() {
		if (registered) {
			return;
		}
		registered = true;

		AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
			// Recorded only on the server and only for hammers, since the face decides the plane
			// of the next area break.
			if (!level.isClientSide() && hand == InteractionHand.MAIN_HAND && player.getItemInHand(hand).getItem() instanceof HammerItem) {
				LAST_MINED_FACE.put(player.getUUID(), direction);
			}
			return InteractionResult.PASS;
		});

		PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> {
			if (level instanceof ServerLevel && player instanceof ServerPlayer serverPlayer) {
				// pos.immutable() keeps the key stable even if the caller passes a mutable
				// position that is later reused.
				BreakKey key = new BreakKey(player.getUUID(), pos.immutable());
				// Checked for every break, including the area breaks, so ores broken in the area
				// are smelted too; otherwise any stale mark left at the same spot is dropped.
				if (isOre(state) && hasSmelt(serverPlayer, player.getMainHandItem())) {
					SMELT_BREAKS.add(key);
				} else {
					SMELT_BREAKS.remove(key);
				}
			}
			// Always returns true, so this listener never cancels a break.
			return true;
		});

		PlayerBlockBreakEvents.CANCELED.register((level, player, pos, state, blockEntity) -> SMELT_BREAKS.remove(
				new BreakKey(player.getUUID(), pos.immutable())));
		PlayerBlockBreakEvents.AFTER.register(HammerMiningHandler::afterBlockBreak);
		PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
			if (level instanceof ServerLevel serverLevel) {
				BreakKey key = new BreakKey(player.getUUID(), pos.immutable());
				if (SMELT_BREAKS.remove(key)) {
					// Drops spawn after this event, so convert them on the next tick
					VanillaHammersMod.queueServerWork(0, () -> smeltDrops(serverLevel, pos, state));
				}
			}
		});
	}

	private static void afterBlockBreak(Level level, Player player, BlockPos origin, BlockState originState, BlockEntity blockEntity) {
		// Skips nested area breaks, sneaking players, who mine a single block, and origins that
		// had a block entity.
		if (level.isClientSide() || AREA_MINING.get() || player.isShiftKeyDown() || !(player instanceof ServerPlayer serverPlayer)
				|| blockEntity != null) {
			return;
		}

		ItemStack tool = player.getMainHandItem();
		// The origin must be pickaxe-mineable and drop with this tool, so breaking dirt with a
		// hammer, for example, breaks only that block.
		if (!(tool.getItem() instanceof HammerItem hammer)
				|| !originState.is(BlockTags.MINEABLE_WITH_PICKAXE)
				|| !tool.isCorrectToolForDrops(originState)) {
			return;
		}

		// Only the axis matters: hitting a top or bottom face spreads the area over X and Z, and
		// hitting a north or south face spreads it over X and Y.
		Direction depth = LAST_MINED_FACE.getOrDefault(player.getUUID(), player.getDirection());
		// Size 3 gives radius 1 and size 5 radius 2; size 1 gives radius 0, so the loops visit
		// only the skipped origin.
		int radius = hammer.getMiningSize(tool) / 2;
		float originHardness = originState.getDestroySpeed(level, origin);
		// Neighbours may be at most 1.5 times the origin's hardness plus 1, and the limit is never
		// below 1: stone at 1.5 allows up to 3.25, and an origin of hardness 0 still allows 1.
		float hardnessLimit = Math.max(1.0F, originHardness * 1.5F + 1.0F);

		// Guards against recursion, since destroyBlock fires the break events again
		AREA_MINING.set(true);
		try {
			for (int first = -radius; first <= radius; first++) {
				for (int second = -radius; second <= radius; second++) {
					if (first == 0 && second == 0) {
						continue;
					}

					// Re-checked at every step because an earlier break wears the hammer; if it
					// breaks or leaves the hand, the rest of the area is abandoned.
					if (serverPlayer.getMainHandItem().isEmpty() || !(serverPlayer.getMainHandItem().getItem() instanceof HammerItem)) {
						return;
					}

					BlockPos target = offsetInPlane(origin, depth, first, second);
					BlockState state = level.getBlockState(target);
					// Also skips blocks holding a block entity and blocks the current tool cannot
					// drop.
					if (state.isAir() || level.getBlockEntity(target) != null || !state.is(BlockTags.MINEABLE_WITH_PICKAXE)
							|| !serverPlayer.getMainHandItem().isCorrectToolForDrops(state)) {
						continue;
					}

					float hardness = state.getDestroySpeed(level, target);
					// Negative hardness marks unbreakable blocks such as bedrock.
					if (hardness < 0.0F || hardness > hardnessLimit) {
						continue;
					}
					// Breaking through the player's game mode applies tool wear and drops as for
					// an ordinary player break.
					serverPlayer.gameMode.destroyBlock(target);
				}
			}
		} finally {
			// Cleared in finally so an exception or the early return above cannot leave area
			// mining switched off for later breaks on this thread.
			AREA_MINING.set(false);
		}
	}

	private static boolean hasSmelt(ServerPlayer player, ItemStack tool) {
		if (tool.isEmpty()) {
			return false;
		}

		Registry<Enchantment> enchantments = player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
		Holder<Enchantment> smelt = enchantments.getOrThrow(SMELT);
		// Any positive level counts, and an empty hand never smelts.
		return EnchantmentHelper.getItemEnchantmentLevel(smelt, tool) > 0;
	}

	private static boolean isOre(BlockState state) {
		// Matches by registry path only, so a block from any namespace whose path ends in _ore
		// counts, as does ancient_debris.
		String id = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();
		return id.endsWith("_ore") || id.equals("ancient_debris");
	}

	private static void smeltDrops(ServerLevel level, BlockPos pos, BlockState originState) {
		// Searches only the one-block box at the broken position, for items at most one tick old,
		// so older items lying there are left alone.
		AABB searchArea = new AABB(pos);
		List<ItemEntity> drops = level.getEntities(EntityTypeTest.forClass(ItemEntity.class), searchArea,
				entity -> !entity.isRemoved() && entity.getAge() <= 1 && !entity.getItem().isEmpty());
		boolean converted = false;

		for (ItemEntity drop : drops) {
			ItemStack source = drop.getItem();
			// Looks up the recipe for one item, then scales the result by the stack size: 3 raw
			// copper with a result of 1 ingot become 3 ingots.
			SingleRecipeInput recipeInput = new SingleRecipeInput(source.copyWithCount(1));
			RecipeHolder<SmeltingRecipe> recipe = level.recipeAccess().getRecipeFor(RecipeType.SMELTING, recipeInput, level).orElse(null);
			if (recipe == null) {
				continue;
			}

			ItemStack result = recipe.value().assemble(recipeInput);
			if (result.isEmpty()) {
				continue;
			}

			int originalCount = source.getCount();
			result.setCount(result.getCount() * originalCount);
			drop.setItem(result);
			// Experience per item times the stack size, for example 0.7 per item over 3 items
			// gives 2.1.
			awardSmeltingExperience(level, pos, recipe.value().experience() * originalCount);
			converted = true;
		}

		// Nether gold ore drops nuggets, which have no smelting recipe; smelt the ore block itself instead
		if (!converted && !drops.isEmpty()
				&& BuiltInRegistries.BLOCK.getKey(originState.getBlock()).getPath().equals("nether_gold_ore")) {
			// Smelts a single ore block item, however many nuggets dropped.
			SingleRecipeInput fallbackInput = new SingleRecipeInput(new ItemStack(originState.getBlock().asItem()));
			RecipeHolder<SmeltingRecipe> fallbackRecipe = level.recipeAccess().getRecipeFor(RecipeType.SMELTING, fallbackInput, level)
					.orElse(null);
			if (fallbackRecipe == null) {
				return;
			}

			ItemStack fallbackResult = fallbackRecipe.value().assemble(fallbackInput);
			if (fallbackResult.isEmpty()) {
				return;
			}

			// The first drop becomes the smelted result and every other fresh drop in the box is
			// removed, so nuggets are not kept beside it.
			drops.get(0).setItem(fallbackResult);
			for (int index = 1; index < drops.size(); index++) {
				drops.get(index).discard();
			}
			// Experience is awarded once, for the single smelted block.
			awardSmeltingExperience(level, pos, fallbackRecipe.value().experience());
		}
	}

	private static void awardSmeltingExperience(ServerLevel level, BlockPos pos, float experience) {
		// The whole part is always awarded and the fraction is the chance of one more: 2.1 gives
		// 2, with a 10% chance of 3.
		int amount = Mth.floor(experience);
		if (level.getRandom().nextFloat() < experience - amount) {
			amount++;
		}
		// No orb spawns when the total is zero, for example when 0.35 fails its 35% roll.
		if (amount > 0) {
			ExperienceOrb.award(level, Vec3.atCenterOf(pos), amount);
		}
	}

	// Offsets within the plane perpendicular to the mined face's axis
	private static BlockPos offsetInPlane(BlockPos origin, Direction depth, int first, int second) {
		// first and second map to the two axes other than the depth axis, in x, y, z order.
		return switch (depth.getAxis()) {
			case X -> origin.offset(0, first, second);
			case Y -> origin.offset(first, 0, second);
			case Z -> origin.offset(first, second, 0);
		};
	}

	/**
	 * Record equality compares both the UUID and the position, so a key built later from the same
	 * values finds the entry in the set.
	 */
	private record BreakKey(UUID player, BlockPos pos) {
	}
}
