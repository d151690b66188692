/*
 * This mixin accessor exposes the COMBAT and INGREDIENTS creative tab keys of CreativeModeTabs as
 * static getters callable from mod code.
 */
package com.lordador.moremaces.mixin;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CreativeModeTabs.class)
@SuppressWarnings("unused")
public interface CreativeModeTabsAccessor {

    @Accessor("COMBAT")
    static ResourceKey<CreativeModeTab> _MoreMaces$getCombat() {
        // Mixin replaces this body with the field read; the throw runs only if the mixin was not
        // applied.
        throw new AssertionError();
    }

    @Accessor("INGREDIENTS")
    static ResourceKey<CreativeModeTab> _MoreMaces$getIngredients() {
        throw new AssertionError();
    }
}
