// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Holds only three particle types here.
 */
public final class ParticleTypes {
    public static final ParticleOptions FLAME = new ParticleOptions("flame");
    public static final ParticleOptions END_ROD = new ParticleOptions("end_rod");
    public static final ParticleOptions ASH = new ParticleOptions("ash");
}
