// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * Defines only five of Minecraft's sounds.
 */
public final class SoundEvents {
    public static final SoundEvent ANVIL_LAND = sound("block.anvil.land");
    public static final SoundEvent ANVIL_DESTROY = sound("block.anvil.destroy");
    public static final SoundEvent MACE_SMASH_GROUND = sound("item.mace.smash_ground");
    public static final SoundEvent MACE_SMASH_GROUND_HEAVY = sound("item.mace.smash_ground_heavy");
    public static final SoundEvent MACE_SMASH_AIR = sound("item.mace.smash_air");
    private static SoundEvent sound(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
}
