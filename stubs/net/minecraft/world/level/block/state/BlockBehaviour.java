// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { Objects.requireNonNull(properties.id, "Block id not set"); this.properties = properties; }

    public static class Properties {
        public ResourceKey<Block> id;
        public MapColor mapColor = MapColor.NONE;
        public float destroyTime;
        public float explosionResistance;
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            // Minecraft also copies sound, light, friction and the other properties; this stub
            // copies only map colour and strength.
            return of().mapColor(block.properties.mapColor).strength(block.properties.destroyTime, block.properties.explosionResistance);
        }
        public Properties mapColor(MapColor mapColor) { this.mapColor = mapColor; return this; }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
    }
}
