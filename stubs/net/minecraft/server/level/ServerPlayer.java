// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {
    /**
     * Each player gets its own packet recorder here, not a network connection.
     */
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public boolean spawnExtraParticlesOnFall;
    public ServerPlayer(Level level) { super(level); }
    public void setSpawnExtraParticlesOnFall(boolean spawnExtraParticlesOnFall) { this.spawnExtraParticlesOnFall = spawnExtraParticlesOnFall; }
}
