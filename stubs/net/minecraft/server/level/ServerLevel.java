// Stand-in for Minecraft's ServerLevel: keeps the sounds and particles.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record SentParticle(ParticleOptions type, double x, double y, double z) {}
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<SentParticle> particles = new ArrayList<>();

    public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        sounds.add(sound);
    }

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // A count of 0 sends one particle moving by the offsets times speed.
        for (int i = 0; i < Math.max(count, 1); i++) { particles.add(new SentParticle(type, x, y, z)); }
        return count;
    }
}
