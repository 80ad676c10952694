/*
 * Adds the seven hammers to the vanilla tools and utilities creative tab, from wooden to
 * netherite. The item fields are read when the tab output is built, so VanillaHammersModItems.load
 * must already have run.
 */
package net.mcreator.vanillahammers.init;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.world.item.CreativeModeTabs;

public class VanillaHammersModTabs {
	public static void load() {
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(tabData -> {
			tabData.accept(VanillaHammersModItems.WOODEN_HAMMER);
			tabData.accept(VanillaHammersModItems.STONE_HAMMER);
			tabData.accept(VanillaHammersModItems.COPPER_HAMMER);
			tabData.accept(VanillaHammersModItems.IRON_HAMMER);
			tabData.accept(VanillaHammersModItems.GOLDEN_HAMMER);
			tabData.accept(VanillaHammersModItems.DIAMOND_HAMMER);
			tabData.accept(VanillaHammersModItems.NETHERITE_HAMMER);
		});
	}
}
