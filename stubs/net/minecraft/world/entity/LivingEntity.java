// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public final List<MobEffectInstance> activeEffects = new ArrayList<>();
    public boolean ignoreFallDamageFromCurrentImpulse;
    public Vec3 currentImpulseImpactPos;
    public LivingEntity(Level level) { super(level); }
    /**
     * Always appends and returns true; Minecraft merges repeats of one effect and can refuse some.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) { return activeEffects.add(effect); }

    public void setIgnoreFallDamageFromCurrentImpulse(boolean ignore, Vec3 impactPos) {
        ignoreFallDamageFromCurrentImpulse = ignore;
        currentImpulseImpactPos = impactPos;
    }
}
