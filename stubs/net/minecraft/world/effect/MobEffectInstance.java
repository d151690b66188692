// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Never changes here; Minecraft's instances tick down and merge updates.
 */
public class MobEffectInstance {
    public final Holder<MobEffect> effect;
    public final int duration;
    public final int amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }
    @Override public String toString() { return effect.value().name() + " x " + (amplifier + 1) + ", " + duration + " ticks"; }
}
