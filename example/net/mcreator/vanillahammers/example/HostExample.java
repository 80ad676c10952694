package net.mcreator.vanillahammers.example;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

// Does the host's part: loads the mod as Fabric Loader would, then lists the Tools & Utilities tab.
public class HostExample {
	public static void main(String[] args) throws ReflectiveOperationException {
		loadMod();
		for (ItemStack entry : toolsAndUtilitiesTab()) {
			System.out.println(entry.getItem().getName().getString());
		}
	}

	// Creates each main entrypoint that fabric.mod.json names and calls onInitialize().
	public static void loadMod() throws ReflectiveOperationException {
		// readJson gives null when fabric.mod.json is not on the classpath, and the next line then
		// throws.
		JsonObject mod = Registry.readJson("fabric.mod.json");
		// Each named class needs a no-argument constructor and must implement ModInitializer, or
		// the cast throws.
		for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
	}

	public static List<ItemStack> toolsAndUtilitiesTab() {
		List<ItemStack> entries = new ArrayList<>();
		// Every listener on the tab's event appends to entries; before loadMod the list stays
		// empty.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().modifyOutput(new FabricCreativeModeTabOutput(entries));
		return entries;
	}
}
