/*
 * Exercises the hammer mod end to end against the stub game. loadMod runs once before all tests,
 * as Fabric Loader would, and registers items, the tab listener and event handlers into static
 * state that every test shares. Each test gets its own server, overworld and player, so blocks and
 * entities do not carry over between tests. The registries, the tick event and the mod's server
 * work queue are static and do carry over. Helpers place blocks around the origin, click or
 * destroy them through the player's game mode, tick the server to run queued work, and count
 * dropped item entities near the origin.
 */
package net.mcreator.vanillahammers;

import static net.mcreator.vanillahammers.init.VanillaHammersModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.vanillahammers.example.HostExample;
import net.mcreator.vanillahammers.item.HammerCombatHandler;
import net.mcreator.vanillahammers.item.HammerItem;
import net.mcreator.vanillahammers.item.HammerMiningHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

class VanillaHammersModTest {
	private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
	/**
	 * JUnit makes a new instance for each test method by default, so these three are fresh in
	 * every test.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();
	private final ServerPlayer player = new ServerPlayer(level);

	{
		// Added so that level ticks and entity queries include the player.
		level.addFreshEntity(player);
	}

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		// @BeforeAll runs once for the class, and what loading registers is static, so no test may
		// load the mod again.
		HostExample.loadMod();
	}

	@Test
	void loadingRegistersTheSevenHammers() {
		// The item registry keeps insertion order, so this also checks the order in which the mod
		// registers the hammers.
		assertEquals(List.of("wooden_hammer", "stone_hammer", "copper_hammer", "iron_hammer", "golden_hammer", "diamond_hammer", "netherite_hammer"),
				BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("vanilla_hammers")).map(Identifier::getPath).toList());
	}

	/**
	 * Locale.ROOT keeps the decimal point a dot on any machine. For example, the wooden hammer row
	 * reads "180 8 0.6 false false": durability 180, damage rounded by %.0f, speed to one place by
	 * %.1f, and it harvests neither ore.
	 */
	@Test
	void eachHammerHasItsTier() {
		// Durability, attack damage and speed, harvests iron ore, harvests obsidian.
		assertEquals(List.of("180 8 0.6 false false", "450 10 0.6 true false", "600 10 0.6 true false", "900 10 0.6 true false", "180 8 0.8 false false",
				"2500 10 0.6 true true", "5880 11 0.6 true true"), hammers().stream().map(hammer -> String.format(Locale.ROOT, "%d %.0f %.1f %b %b",
						hammer.properties.tool.durability(), hammer.properties.attackDamage, hammer.properties.attackSpeed,
						hammer.isCorrectToolForDrops(Blocks.IRON_ORE.defaultBlockState()), hammer.isCorrectToolForDrops(Blocks.OBSIDIAN.defaultBlockState())))
				.toList());
		// Netherite is the hammer expected to resist fire, and diamond is checked as one that does
		// not.
		assertTrue(NETHERITE_HAMMER.properties.fireResistant && !DIAMOND_HAMMER.properties.fireResistant);
	}

	@Test
	void hammersFillTheToolsTabInTierOrder() {
		// The event feeds the mod's listener a fresh list, so the stacks come out in accept order,
		// which must equal the tier order of hammers().
		assertEquals(hammers(), HostExample.toolsAndUtilitiesTab().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void tooltipReadsInEnglish() {
		List<String> lines = new ArrayList<>();
		// Text is translated through the en_us lang file on the classpath, so a key with no text
		// would show as itself and fail the comparison.
		GOLDEN_HAMMER.appendHoverText(new ItemStack(GOLDEN_HAMMER), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> lines.add(line.getString()),
				TooltipFlag.NORMAL);
		assertEquals(List.of("Mining area: 3x3", "Sneak and use to change the mining area", "Hits while falling send out a shockwave"), lines);
	}

	@Test
	void sneakUseCyclesTheMiningSizeAndKeepsOtherData() {
		ItemStack stack = hold(IRON_HAMMER);
		// An unrelated key is seeded so the test can show that writing the size keeps the rest of
		// the custom data.
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag("Other", 7)));
		HammerItem hammer = (HammerItem) IRON_HAMMER;
		// Without sneaking, use passes and leaves the size unchanged.
		assertEquals(InteractionResult.PASS, hammer.use(level, player, MAIN));
		player.setShiftKeyDown(true);
		// The first sneak use goes from the default 3 down to 1 and prints a message, which
		// printed captures from System.out.
		assertTrue(printed(() -> assertEquals(InteractionResult.SUCCESS, hammer.use(level, player, MAIN))).contains("Mining area set to 1x1"));
		assertEquals(1, hammer.getMiningSize(stack));
		hammer.use(level, player, MAIN);
		assertEquals(3, hammer.getMiningSize(stack));
		assertEquals(7, stack.get(DataComponents.CUSTOM_DATA).copyTag().getIntOr("Other", 0));

		// A stored size that is even or out of range falls back to the maximum.
		for (int stored : new int[] {0, 2, 5}) {
			// Each value replaces all custom data. 0 and 2 are even, and 5 lies above the largest
			// size, 3.
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag("VanillaHammersMiningSize", stored)));
			assertEquals(3, hammer.getMiningSize(stack));
		}
	}

	@Test
	void areaMiningBreaksTheSquareInThePlaneOfTheHitFaceOrElseTheFacing() {
		ItemStack hammer = hold(IRON_HAMMER);
		// Depth 1 fills the whole 3x3x3 cube, so only the hit face decides which 3x3 layer breaks.
		fill(Blocks.STONE, 1);
		player.gameMode.handleBlockBreakAction(new BlockPos(0, 0, 0), Direction.UP);
		// Clicking the top face breaks the layer y = 0. Its nine stone blocks drop nine
		// cobblestone, and the hammer takes one damage per block, 9 in all.
		assertEquals(9, count(Items.COBBLESTONE));
		assertEquals(9, hammer.getDamageValue());
		assertTrue(at(1, 0, -1) == Blocks.AIR && at(-1, 0, 1) == Blocks.AIR && at(0, 1, 0) == Blocks.STONE);

		// A new player has no face recorded, so the plane faces the way it looks: west.
		ServerPlayer other = new ServerPlayer(level);
		other.setItemInHand(MAIN, new ItemStack(IRON_HAMMER));
		// In Direction.fromYRot, yaw 90 gives floor(1.5) & 3 = 1, which is WEST. The plane is
		// therefore x = 0: (0,1,1) lies in it, and (1,0,0) lies outside it.
		other.setYRot(90.0F);
		fill(Blocks.STONE, 1);
		// Calling destroyBlock directly skips the attack-block callback that
		// handleBlockBreakAction fires first.
		other.gameMode.destroyBlock(new BlockPos(0, 0, 0));
		assertTrue(at(0, 1, 1) == Blocks.AIR && at(1, 0, 0) == Blocks.STONE);
	}

	@Test
	void areaMiningSkipsWhatItMustNotBreak() {
		hold(DIAMOND_HAMMER);
		// Depth 0 fills only the wall z = 0, and mine() clicks its north face, so the plane is
		// that wall.
		fill(Blocks.IRON_ORE, 0);
		set(Blocks.OBSIDIAN, 1, 1);
		set(Blocks.FURNACE, -1, 1);
		set(Blocks.DIRT, 1, -1);
		mine();
		// Three of the nine cells are replaced, which leaves six iron ore and 6 raw iron.
		assertEquals(6, count(Items.RAW_IRON));
		assertTrue(at(1, 1, 0) == Blocks.OBSIDIAN && at(-1, 1, 0) == Blocks.FURNACE && at(1, -1, 0) == Blocks.DIRT);

		hold(WOODEN_HAMMER);
		fill(Blocks.STONE, 0);
		set(Blocks.IRON_ORE, 1, 0);
		// The tier table shows a wooden hammer cannot harvest iron ore. So the ore at (1,0,0)
		// stays, while the stone at (-1,0,0) breaks.
		mine();
		assertTrue(at(1, 0, 0) == Blocks.IRON_ORE && at(-1, 0, 0) == Blocks.AIR);

		fill(Blocks.STONE, 0);
		player.setShiftKeyDown(true);
		// With sneak held, the neighbour at (1,0,0) must stay stone.
		mine();
		assertEquals(Blocks.STONE, at(1, 0, 0));

		// Still sneaking, use cycles this fresh stack's size from 3 to 1, so the unsneaked mine
		// after it also spares (1,0,0).
		WOODEN_HAMMER.use(level, player, MAIN);
		player.setShiftKeyDown(false);
		fill(Blocks.STONE, 0);
		mine();
		assertEquals(Blocks.STONE, at(1, 0, 0));
	}

	@Test
	void smeltTurnsFreshOreDropsIntoTheirSmeltedResultOnTheNextTick() {
		// hold returns the stack in hand, so the enchantment goes onto the held hammer.
		enchant(hold(DIAMOND_HAMMER), HammerMiningHandler.SMELT, 1);
		fill(Blocks.IRON_ORE, 0);
		// An ore drop already lying here before the break must stay raw.
		ItemEntity older = new ItemEntity(level, 0.5, 0.5, 0.5, new ItemStack(Items.RAW_IRON));
		level.addFreshEntity(older);
		server.tickServer();
		server.tickServer();
		mine();
		// Nine from the wall plus the older drop make 10 raw iron, because nothing has been
		// converted yet during mine().
		assertEquals(10, count(Items.RAW_IRON));
		// The conversion happens on this tick, after the break.
		server.tickServer();
		assertEquals(9, count(Items.IRON_INGOT));
		assertEquals(Items.RAW_IRON, older.getItem().getItem());
	}

	@Test
	void smeltMakesOneIngotOfNetherGoldOreNuggets() {
		enchant(hold(IRON_HAMMER), HammerMiningHandler.SMELT, 1);
		set(Blocks.NETHER_GOLD_ORE, 0, 0);
		// The smelted result of the nugget drops must come out as one ingot with no nuggets left.
		mine();
		server.tickServer();
		assertEquals(1, count(Items.GOLD_INGOT));
		assertEquals(0, count(Items.GOLD_NUGGET));
		// The test takes the first experience orb in the broken block's box and expects its value
		// to be 1.
		assertEquals(1, level.getEntitiesOfClass(ExperienceOrb.class, new AABB(new BlockPos(0, 0, 0)), orb -> true).get(0).getValue());
	}

	@Test
	void fallingHitSendsOutAShockwave() {
		// All three stand at y = z = 0. The target at x = 2 is hit, x = 3 is one block from it,
		// and x = 8 is six blocks away.
		LivingEntity target = spawn(2), bystander = spawn(3), far = spawn(8);
		String shown = printed(() -> hit(target, new ItemStack(DIAMOND_HAMMER), MAIN, true, true));
		// 20 health minus the diamond hammer's 10 attack damage.
		assertEquals(10.0F, target.getHealth());
		// The bystander loses 10 times 0.35, which is 3.5, the same factor the crushing test uses.
		assertEquals(16.5F, bystander.getHealth(), 1.0E-4F);
		assertEquals(4, bystander.getEffect(MobEffects.SLOWNESS).amplifier());
		assertEquals(20.0F, far.getHealth());
		// The stub level prints particle ids, which printed captures.
		assertTrue(shown.contains("electric_spark") && shown.contains("smash_ground"));
	}

	@Test
	void shockwaveNeedsAChargedFallingMainHandHammerAndAddsCrushing() {
		// Each of these first three cases drops one condition: no charge, standing on the ground,
		// or the weapon in the off hand. The bystander then loses nothing.
		assertEquals(0.0F, shockwaveDamage(new ItemStack(DIAMOND_HAMMER), MAIN, false, true));
		assertEquals(0.0F, shockwaveDamage(new ItemStack(DIAMOND_HAMMER), MAIN, true, false));
		assertEquals(0.0F, shockwaveDamage(new ItemStack(DIAMOND_HAMMER), InteractionHand.OFF_HAND, true, true));
		ItemStack crushing = new ItemStack(DIAMOND_HAMMER);
		enchant(crushing, HammerCombatHandler.CRUSHING, 2);
		// Crushing II adds 1.5 to the base 10 before the 0.35 factor, so 11.5 times 0.35 is about
		// 4.025.
		assertEquals((10.0F + 1.5F) * 0.35F, shockwaveDamage(crushing, MAIN, true, true), 1.0E-4F);
	}

	private static List<Item> hammers() {
		return List.of(WOODEN_HAMMER, STONE_HAMMER, COPPER_HAMMER, IRON_HAMMER, GOLDEN_HAMMER, DIAMOND_HAMMER, NETHERITE_HAMMER);
	}

	/**
	 * Spawns a new bystander at x = 3 and a new target at x = 2, and reports the bystander's loss
	 * from 20 health.
	 */
	private float shockwaveDamage(ItemStack weapon, InteractionHand hand, boolean charged, boolean falling) {
		LivingEntity bystander = spawn(3);
		hit(spawn(2), weapon, hand, charged, falling);
		return 20.0F - bystander.getHealth();
	}

	// Holds the weapon in the hand, waits for a full charge if asked, then hits the target moving down, in the air or on the ground.
	private void hit(LivingEntity target, ItemStack weapon, InteractionHand hand, boolean charged, boolean falling) {
		// Exactly one hand gets the weapon, and the other is emptied.
		player.setItemInHand(MAIN, hand == MAIN ? weapon : ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.OFF_HAND, hand == MAIN ? ItemStack.EMPTY : weapon);
		// When a charge is asked for, forty server ticks run first, each of which also ticks the
		// player. The shown attack code resets the charge after every hit.
		for (int tick = 0; charged && tick < 40; tick++) {
			server.tickServer();
		}
		// Only the ground flag differs between the two cases. Fall distance and downward motion
		// are always set.
		player.setOnGround(!falling);
		player.fallDistance = 1.0;
		player.setDeltaMovement(new Vec3(0.0, -0.5, 0.0));
		player.attack(target);
		// One more tick runs any work the hit queued, before the caller reads health.
		server.tickServer();
	}

	// A bystander at x = 3 stands within the shockwave of a target at x = 2.
	private LivingEntity spawn(double x) {
		LivingEntity entity = new LivingEntity(level);
		entity.setPos(x, 0.0, 0.0);
		level.addFreshEntity(entity);
		return entity;
	}

	private ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item);
		player.setItemInHand(MAIN, stack);
		return stack;
	}

	private void enchant(ItemStack stack, ResourceKey<Enchantment> key, int enchantmentLevel) {
		// The lookup goes through the level's registry, which loads the enchantment from its data
		// JSON on first use.
		stack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key), enchantmentLevel);
	}

	private static CompoundTag tag(String key, int value) {
		CompoundTag tag = new CompoundTag();
		tag.putInt(key, value);
		return tag;
	}

	// Fills the 3x3 wall in z = 0, or with depth 1 the 3x3x3 cube around the origin.
	private void fill(Block block, int depth) {
		// setBlockAndUpdate overwrites each cell, so a later fill resets the area between the
		// steps of one test.
		for (int x = -1; x <= 1; x++)
			for (int y = -1; y <= 1; y++)
				for (int z = -depth; z <= depth; z++)
					level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
	}

	/**
	 * Places the block in the wall plane z = 0.
	 */
	private void set(Block block, int x, int y) {
		level.setBlockAndUpdate(new BlockPos(x, y, 0), block.defaultBlockState());
	}

	private Block at(int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	// Clicks the north face of the block at the origin.
	private void mine() {
		player.gameMode.handleBlockBreakAction(new BlockPos(0, 0, 0), Direction.NORTH);
	}

	private int count(Item item) {
		// Sums stack counts, not entities, of the item inside the box from -9 to 9 on each axis.
		// The level skips removed entities.
		return level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9), drop -> drop.getItem().getItem() == item).stream()
				.mapToInt(drop -> drop.getItem().getCount()).sum();
	}

	/**
	 * System.out is restored in finally even if an assertion inside the action throws. Both sides
	 * use the platform charset.
	 */
	private static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}
}
