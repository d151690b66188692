/*
 * Runs mace smashes through ExampleHost.smash, given a mace id, a fall distance and a flag that
 * switches to the air smash sound. It then inspects the returned Smash: the sounds and particles
 * recorded by the level, the target's effects and fire, the knockback of a nearby entity, and the
 * player's motion and packets. Each smash call yields its own effect instance, which
 * eachHitAddsItsOwnEffectInstance depends on. The fall thresholds tested here are 1.5 and 5
 * blocks.
 */
package com.lordador.moremaces;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel.SentParticle;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.ExampleHost;
import net.minecraftforge.fml.loading.ExampleHost.Smash;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmashTest {
    private static final String ANVIL = "moremaces:anvil_mace", NETHER = "moremaces:nether_mace", WITHER = "moremaces:wither_mace";

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        ExampleHost.load(MoreMaces.class);
    }

    @Test
    void endMaceSmashLevitatesTheTargetKnocksBackAndStopsTheFall() {
        // A 3-block fall passes 1.5 but stays at or below 5, so the ordinary ground sound plays.
        Smash hit = ExampleHost.smash("moremaces:end_mace", 3, false);
        assertEquals(List.of(SoundEvents.MACE_SMASH_GROUND), hit.level().sounds);
        MobEffectInstance effect = hit.target().activeEffects.get(0);
        assertSame(MobEffects.LEVITATION, effect.effect);
        // 300 ticks is 15 seconds at 20 ticks per second.
        assertEquals(300, effect.duration);
        assertFalse(hit.level().particles.isEmpty());
        assertTrue(hit.level().particles.stream().allMatch(p -> p.type() == ParticleTypes.END_ROD));
        // Only the sign of the push is checked, not its strength.
        assertTrue(hit.nearby().getDeltaMovement().x() > 0);
        // The player's fall is stopped by setting upward motion to 0.01, which is compared within
        // 1e-6.
        assertEquals(0.01, hit.player().getDeltaMovement().y(), 1e-6);
        assertEquals(hit.player().position(), hit.player().currentImpulseImpactPos);
        // Packet equality compares the motion the player has when the expected packet is built
        // here, so exactly one packet carrying that 0.01 motion must have been sent.
        assertEquals(List.of(new ClientboundSetEntityMotionPacket(hit.player())), hit.player().connection.sent);
    }

    @Test
    void smashBonusIsTheVanillaBonusTimesTheMaceFactor() {
        // At a 3-block fall the vanilla formula gives 4 per block, which is 12. The expected 2 and
        // 8 therefore mean factors of one sixth and two thirds.
        assertEquals(2, ExampleHost.smash(ANVIL, 3, false).bonus(), 1e-4);
        assertEquals(8, ExampleHost.smash(NETHER, 3, false).bonus(), 1e-4);
    }

    @Test
    void fallOfAtMostOneAndAHalfBlocksDoesNothing() {
        // 1.5 is the boundary itself and still counts as no smash, so a smash needs a fall
        // strictly greater than 1.5.
        Smash hit = ExampleHost.smash(NETHER, 1.5, false);
        assertEquals(0, hit.bonus());
        assertTrue(hit.level().sounds.isEmpty() && hit.level().particles.isEmpty() && hit.target().activeEffects.isEmpty());
        assertEquals(0, hit.target().remainingFireTicks);
        assertEquals(Vec3.ZERO, hit.nearby().getDeltaMovement());
    }

    @Test
    void soundDependsOnFallAndWhetherTheTargetIsGrounded() {
        // A grounded target gives the heavy sound above 5 blocks, but exactly 5 still gives the
        // normal one. With the flag set, the air sound plays even at 6.
        assertEquals(List.of(SoundEvents.MACE_SMASH_GROUND_HEAVY), ExampleHost.smash(WITHER, 5.5, false).level().sounds);
        assertEquals(List.of(SoundEvents.MACE_SMASH_GROUND), ExampleHost.smash(WITHER, 5, false).level().sounds);
        assertEquals(List.of(SoundEvents.MACE_SMASH_AIR), ExampleHost.smash(WITHER, 6, true).level().sounds);
    }

    @Test
    void eachHitAddsItsOwnEffectInstance() {
        MobEffectInstance first = ExampleHost.smash(WITHER, 3, false).target().activeEffects.get(0);
        MobEffectInstance second = ExampleHost.smash(WITHER, 3, false).target().activeEffects.get(0);
        // Separate smashes must give separate instances; amplifier 1 is the second level of the
        // effect.
        assertNotSame(first, second);
        assertEquals(1, second.amplifier);
    }

    @Test
    void onlyTheNetherMaceSetsFire() {
        for (String mace : ExampleHost.MACES) {
            // The mace id is the failure message, so a failing loop pass names the mace.
            assertEquals(mace.equals(NETHER) ? 300 : 0, ExampleHost.smash(mace, 3, false).target().remainingFireTicks, mace);
        }
    }

    @Test
    void particlesAppearOnlyAtBlockCentresWithinTwoBlocks() {
        // The anvil mace sends no particles at all.
        assertTrue(ExampleHost.smash(ANVIL, 3, false).level().particles.isEmpty());
        Smash hit = ExampleHost.smash(NETHER, 3, false);
        for (SentParticle p : hit.level().particles) {
            double dx = p.x() - hit.target().getX(), dy = p.y() - hit.target().getY(), dz = p.z() - hit.target().getZ();
            // Each fractional part must be exactly 0.5, a block centre. Math.floor keeps this
            // right for negatives: -1.5 minus -2 is 0.5.
            assertEquals(List.of(0.5, 0.5, 0.5), List.of(p.x() - Math.floor(p.x()), p.y() - Math.floor(p.y()), p.z() - Math.floor(p.z())));
            // A squared distance of at most 4 means within 2 blocks of the target, boundary
            // included.
            assertTrue(dx * dx + dy * dy + dz * dz <= 4, p.toString());
        }
    }
}
