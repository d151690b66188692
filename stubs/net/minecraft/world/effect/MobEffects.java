// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Only two effects here.
 */
public final class MobEffects {
    public static final Holder<MobEffect> LEVITATION = new Holder<>(new MobEffect("levitation"));
    public static final Holder<MobEffect> WITHER = new Holder<>(new MobEffect("wither"));
}
