// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.component.*;

/**
 * Only three components exist here, unlike Minecraft's many.
 */
public final class DataComponents {
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>("tool");
    public static final DataComponentType<Weapon> WEAPON = new DataComponentType<>("weapon");
    public static final DataComponentType<Holder<SoundEvent>> BREAK_SOUND = new DataComponentType<>("break_sound");
}
