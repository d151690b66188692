// Stand-in for Minecraft's Vec3: a position or a motion.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

/**
 * Prints as Vec3[x=.., y=.., z=..], not Minecraft's (x, y, z).
 */
public record Vec3(double x, double y, double z) {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    public Vec3 with(Direction.Axis axis, double value) {
        return new Vec3(axis == Direction.Axis.X ? value : x, axis == Direction.Axis.Y ? value : y, axis == Direction.Axis.Z ? value : z);
    }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
}
