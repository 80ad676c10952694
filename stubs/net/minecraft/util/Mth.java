// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
	public static int floor(float value) { return (int) Math.floor(value); }
}
