// Stand-in for Minecraft's ClientboundSetEntityMotionPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Stores the entity itself, where Minecraft stores its id.
 */
public record ClientboundSetEntityMotionPacket(Entity entity, Vec3 movement) {
    public ClientboundSetEntityMotionPacket(Entity entity) { this(entity, entity.getDeltaMovement()); }
}
