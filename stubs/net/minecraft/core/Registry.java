// Stand-in for Minecraft.
package net.minecraft.core;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;

import com.google.gson.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<JsonObject, T> reader;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> reader) { this.key = key; this.reader = reader; }
	/**
	 * Accepts any id at any time, and a repeated id replaces the entry. The game's registry
	 * rejects duplicates and refuses registration once frozen.
	 */
	public <V extends T> V register(Identifier id, V value) { byId.put(id, value); byValue.put(value, id); return value; }
	/**
	 * An unregistered value gives null here, where the game's defaulted item registry gives the
	 * air id.
	 */
	public Identifier getKey(T value) { return byValue.get(value); }
	/**
	 * An unknown id gives null here, where the game's item and block registries give air.
	 */
	public T getValue(Identifier id) { return byId.get(id); }
	public Set<Identifier> keySet() { return byId.keySet(); }

	/**
	 * The game throws for a key not registered. Here a missing entry is loaded and registered
	 * instead, if the registry has a reader, and Holder only wraps the value.
	 */
	public Holder<T> getOrThrow(ResourceKey<T> valueKey) {
		Identifier id = valueKey.identifier();
		return new Holder<>(byId.containsKey(id) ? byId.get(id) : load(id));
	}

	private T load(Identifier id) {
		// For example, id ns:x in the enchantment registry reads data/ns/enchantment/x.json. A
		// null reader or a missing file leads to the exception below.
		JsonObject json = reader == null ? null : readJson("data/" + id.getNamespace() + "/" + key.identifier().getPath() + "/" + id.getPath() + ".json");
		if (json == null) {
			throw new IllegalStateException("Missing key in " + key.identifier() + ": " + id);
		}
		return register(id, reader.apply(json));
	}

	// Also reads the lang files: null when the classpath has no such file.
	public static JsonObject readJson(String path) {
		InputStream in = Registry.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			return null;
		}
		try (Scanner json = new Scanner(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseString(json.useDelimiter("\\A").next()).getAsJsonObject();
		}
	}
}
