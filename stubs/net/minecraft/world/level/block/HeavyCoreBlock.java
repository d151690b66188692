// Stand-in for Minecraft's HeavyCoreBlock.
package net.minecraft.world.level.block;

public class HeavyCoreBlock extends Block {
    public HeavyCoreBlock(Properties properties) { super(properties); }
}
