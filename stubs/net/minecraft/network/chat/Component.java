// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public record Component(String key, Object[] args) {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	/**
	 * Style is dropped here; Minecraft keeps it on the component.
	 */
	public Component withStyle(ChatFormatting style) { return this; }

	public String getString() { return String.format(translate(key), args); }

	// Read once, for each namespace that has items; a key without text shows as itself, as in the game.
	private static synchronized String translate(String key) {
		if (LANGUAGE.isEmpty()) BuiltInRegistries.ITEM.keySet().stream().map(Identifier::getNamespace).distinct()
				.map(namespace -> Registry.readJson("assets/" + namespace + "/lang/en_us.json")).filter(Objects::nonNull)
				.forEach(lang -> lang.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString())));
		return LANGUAGE.getOrDefault(key, key);
	}
}
