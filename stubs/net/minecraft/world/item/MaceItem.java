// Stand-in for Minecraft's MaceItem.
package net.minecraft.world.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MaceItem extends Item {
    public MaceItem(Properties properties) { super(properties); }
    /**
     * Unlike Minecraft, this stub allows a smash while the attacker is gliding.
     */
    public static boolean canSmashAttack(LivingEntity attacker) { return attacker.fallDistance > 1.5; }

    @Override public float getAttackDamageBonus(Entity target, float baseAttackDamage, DamageSource damageSource) {
        if (!(damageSource.getDirectEntity() instanceof LivingEntity attacker) || !canSmashAttack(attacker)) { return 0; }
        double fall = attacker.fallDistance;
        return (float) (fall <= 3 ? 4 * fall : fall <= 8 ? 12 + 2 * (fall - 3) : 22 + (fall - 8));
    }
    private Vec3 calculateImpactPosition(LivingEntity entity) { return entity.position(); }

    // Pushes the living entities within 3.5 blocks of the target away from it, harder the closer they are.
    private static void knockback(Level level, Entity attacker, Entity target) {
        for (Entity entity : level.entities) {
            double dx = entity.getX() - target.getX();
            double dy = entity.getY() - target.getY();
            double dz = entity.getZ() - target.getZ();
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (entity instanceof LivingEntity && entity != attacker && entity != target && distance <= 3.5) {
                // Minecraft also doubles this power after falls over 5 blocks and cuts it by
                // knockback resistance.
                double scale = distance == 0 ? 0 : (3.5 - distance) * 0.7 / distance;
                entity.setDeltaMovement(entity.getDeltaMovement().add(dx * scale, 0.7, dz * scale));
            }
        }
    }
}
