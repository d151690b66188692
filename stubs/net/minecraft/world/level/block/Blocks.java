// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class Blocks {
    /**
     * Unlike Minecraft, creating it here registers nothing.
     */
    public static final Block HEAVY_CORE = new HeavyCoreBlock(BlockBehaviour.Properties.of().mapColor(MapColor.METAL).strength(10.0f, 1200.0f)
            .setId(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("heavy_core"))));
}
