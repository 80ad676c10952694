// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	/**
	 * Holds only ints here. The game's tag holds any tag type, and its getIntOr also falls back
	 * when the key holds a non-numeric value.
	 */
	private final Map<String, Integer> values = new HashMap<>();

	public int getIntOr(String key, int fallback) { return values.getOrDefault(key, fallback); }
	public void putInt(String key, int value) { values.put(key, value); }
	public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.values.putAll(values); return copy; }
}
