// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    public double fallDistance;
    public boolean onGround;
    public int remainingFireTicks;
    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean onGround() { return onGround; }
    public void setRemainingFireTicks(int remainingFireTicks) { this.remainingFireTicks = remainingFireTicks; }
    /**
     * Players report NEUTRAL here too; Minecraft players report the player sound category.
     */
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
}
