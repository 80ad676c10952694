// Stand-in for Minecraft.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel();

	public ServerLevel overworld() { return overworld; }
	/**
	 * A tick here is the overworld's entity ticks followed by the end-of-tick event, while the
	 * game ticks every level and does much more per tick.
	 */
	public void tickServer() { overworld.tick(); ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }
}
