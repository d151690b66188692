/*
 * Re-implements the mace smash hit with configurable extras: each instance carries its own sounds,
 * status effects, fire duration and particle type, plus a multiplier on the inherited fall-based
 * damage bonus. When a smash lands, hurtEnemy halts the attacker's descent, cancels fall damage
 * from that impulse, plays a ground or air sound, applies the extras to the target and finally
 * runs vanilla's knockback through an accessor. The two static helpers build the attribute and
 * tool components that registration attaches to each mace's properties.
 */
package com.lordador.moremaces;

import com.lordador.moremaces.mixin.MaceItemAccessor;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;

public class MaceItemCustom extends MaceItem {

    /**
     * Multiplies the bonus from MaceItem.getAttackDamageBonus; 1 keeps vanilla damage, 0.5 halves
     * it.
     */
    private final float AdditionalDamageModifier;
    private final SoundEvent SmashGroundSound;
    private final SoundEvent SmashGroundHeavySound;
    private final SoundEvent SmashAirSound;
    /**
     * Null means no effects; the instances are templates copied on every hit.
     */
    private final List<MobEffectInstance> StatusEffectInstances;
    private final int FireTicks;
    private final ParticleOptions AdditionalParticles;

    public MaceItemCustom(float AdditionalDamageModifier, SoundEvent SmashGroundSound, SoundEvent SmashGroundHeavySound, SoundEvent SmashAirSound, List<MobEffectInstance> StatusEffectInstances, int FireTicks, ParticleOptions AdditionalParticles, Item.Properties settings) {
        super(settings);

        this.AdditionalDamageModifier = AdditionalDamageModifier;
        this.SmashGroundSound = SmashGroundSound;
        this.SmashGroundHeavySound = SmashGroundHeavySound;
        this.SmashAirSound = SmashAirSound;
        this.StatusEffectInstances = StatusEffectInstances;
        this.FireTicks = FireTicks;
        this.AdditionalParticles = AdditionalParticles;
    }

    /**
     * Both modifiers use ADD_VALUE under MaceItem's base ids in the main hand, so -3.5 against the
     * player's base speed of 4 leaves 0.5 attacks per second.
     */
    public static ItemAttributeModifiers createAttributeModifiers(double Damage, double AttackSpeed) {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, Damage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, AttackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    /**
     * No block-specific rules, default mining speed 1.0, and 2 durability lost per block broken.
     */
    public static Tool createToolComponent() {
        return new Tool(List.of(), 1.0f, 2, false);
    }

    public void hurtEnemy(ItemStack itemStack, LivingEntity mob, LivingEntity attacker) {
        // canSmashAttack is the inherited vanilla test, so everything below runs only on smash
        // hits.
        if (canSmashAttack(attacker)) {
            ServerLevel level = (ServerLevel)attacker.level();
            // Replaces only the vertical velocity with 0.01, stopping the fall while keeping
            // horizontal motion.
            attacker.setDeltaMovement(attacker.getDeltaMovement().with(Direction.Axis.Y, 0.01f));
            // Skips fall damage from the current impulse, measured from the impact position
            // vanilla computes.
            attacker.setIgnoreFallDamageFromCurrentImpulse(true, ((MaceItemAccessor)this)._MoreMaces$invokeCalculateImpactPosition(attacker));
            if (attacker instanceof ServerPlayer player) {
                // Sends the changed velocity so the player's client also sees the halted fall.
                player.connection.send(new ClientboundSetEntityMotionPacket(player));
            }
            if (mob.onGround()) {
                if (attacker instanceof ServerPlayer player) {
                    player.setSpawnExtraParticlesOnFall(true);
                }
                // Only falls over 5 blocks pick the heavy sound; exactly 5.0 still plays the
                // normal one.
                SoundEvent groundSound = attacker.fallDistance > 5.0 ? SmashGroundHeavySound : SmashGroundSound;
                level.playSound(null, attacker.getX(), attacker.getY(), attacker.getZ(), groundSound, attacker.getSoundSource(), 1.0f, 1.0f);
            } else {
                level.playSound(null, attacker.getX(), attacker.getY(), attacker.getZ(), SmashAirSound, attacker.getSoundSource(), 1.0f, 1.0f);
            }

            if (StatusEffectInstances != null) {
                for (MobEffectInstance effectInstance : StatusEffectInstances)
                {
                    // A fresh copy per target leaves the shared templates untouched; the attacker
                    // is recorded as the effect's source.
                    mob.addEffect(new MobEffectInstance(effectInstance),attacker);
                }
            }

            if (FireTicks  != 0) {
                mob.setRemainingFireTicks(FireTicks);
            }

            if (AdditionalParticles != null) {
                double x = mob.getX();
                double y = mob.getY();
                double z = mob.getZ();
                double radius = 2.0;
                double velocityMagnitude = 0.1;

                // One particle per block centre inside a sphere around the target, moving outwards
                for (int i = (int) Math.floor(x - radius); i <= Math.ceil(x + radius); i++) {
                    for (int j = (int) Math.floor(y - radius); j <= Math.ceil(y + radius); j++) {
                        for (int k = (int) Math.floor(z - radius); k <= Math.ceil(z + radius); k++) {
                            // Bounds run from floor(x-2) to ceil(x+2); for x = 10.3 that is 8 to
                            // 13, giving centres 8.5 to 13.5 and dx from -1.8 to 3.2, of which the
                            // sphere test keeps only centres within 2 blocks.
                            double dx = i + 0.5 - x;
                            double dy = j + 0.5 - y;
                            double dz = k + 0.5 - z;
                            double distanceSquared = dx * dx + dy * dy + dz * dz;

                            if (distanceSquared <= radius * radius) {
                                // The offset scaled by 0.1, so a centre 2 blocks out moves at 0.2
                                // and one near the target barely moves.
                                double vx = dx * velocityMagnitude;
                                double vy = dy * velocityMagnitude;
                                double vz = dz * velocityMagnitude;

                                // With a count of 0, sendParticles treats the three offsets as one
                                // particle's motion, scaled by the final speed of 1.0.
                                level.sendParticles(AdditionalParticles, i + 0.5, j + 0.5, k + 0.5, 0, vx, vy, vz, 1.0);
                            }
                        }
                    }
                }
            }

            MaceItemAccessor._MoreMaces$invokeKnockback(level,attacker,mob);
        }
    }

    @Override
    public float getAttackDamageBonus(Entity target, float baseAttackDamage, DamageSource damageSource) {
        // For a vanilla bonus of 30, a multiplier of 0.6666667 gives 20 and 0.16666667 gives 5.
        return super.getAttackDamageBonus(target, baseAttackDamage, damageSource) * AdditionalDamageModifier;
    }
}
