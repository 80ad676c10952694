package net.mcreator.vanillahammers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.vanillahammers.init.VanillaHammersModItems;
import net.mcreator.vanillahammers.init.VanillaHammersModTabs;
import net.mcreator.vanillahammers.item.HammerCombatHandler;
import net.mcreator.vanillahammers.item.HammerMiningHandler;

public class VanillaHammersMod implements ModInitializer {
	// Each entry is an action and the ticks it still waits.
	private static final Queue<AbstractMap.SimpleEntry<Runnable, Integer>> WORK_QUEUE = new ConcurrentLinkedQueue<>();

	@Override
	public void onInitialize() {
		// Items first: the tab listener reads the item fields.
		VanillaHammersModItems.load();
		VanillaHammersModTabs.load();
		HammerMiningHandler.register();
		HammerCombatHandler.register();
		ServerTickEvents.END_SERVER_TICK.register(server -> runServerWork());
	}

	/**
	 * Runs the action at the end of a server tick, after delay more ticks (0: the next one).
	 */
	public static void queueServerWork(int delay, Runnable action) {
		WORK_QUEUE.add(new AbstractMap.SimpleEntry<>(action, delay));
	}

	private static void runServerWork() {
		List<Runnable> due = new ArrayList<>();
		WORK_QUEUE.removeIf(work -> {
			// A delay of 2 becomes 1, then 0, and runs on the third tick; zero or a negative delay
			// runs on the first.
			if (work.getValue() > 0) {
				work.setValue(work.getValue() - 1);
				return false;
			}
			due.add(work.getKey());
			return true;
		});
		// Actions run only after the sweep, so work an action queues waits at least until the next
		// tick.
		due.forEach(Runnable::run);
	}
}
