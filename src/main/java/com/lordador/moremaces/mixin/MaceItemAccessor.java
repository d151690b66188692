/*
 * The mixin interface calls two MaceItem methods from mod code: calculateImpactPosition on an
 * instance cast to this interface, and static knockback.
 */
package com.lordador.moremaces.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(MaceItem.class)
@SuppressWarnings("unused")
public interface MaceItemAccessor {

    @Invoker("calculateImpactPosition")
    Vec3 _MoreMaces$invokeCalculateImpactPosition(LivingEntity player);

    @Invoker("knockback")
    static void _MoreMaces$invokeKnockback(Level level, Entity entity, Entity target) {
        // Mixin replaces this body with the call to knockback; reaching the throw means the mixin
        // was not applied.
        throw new AssertionError();
    }

}
