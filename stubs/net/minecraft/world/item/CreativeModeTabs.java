// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Only the combat and ingredients keys exist here.
 */
public class CreativeModeTabs {
    private static final ResourceKey<CreativeModeTab> COMBAT = createKey("combat");
    private static final ResourceKey<CreativeModeTab> INGREDIENTS = createKey("ingredients");

    private static ResourceKey<CreativeModeTab> createKey(String name) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
    }
}
