// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour {
    public Block(Properties properties) { super(properties); }
    /**
     * Minecraft prints this as Block{id}; this stub gives the bare id.
     */
    @Override public String toString() { return properties.id.location().toString(); }
}
