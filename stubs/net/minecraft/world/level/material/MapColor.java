// Stand-in for Minecraft's MapColor: a colour on maps.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor METAL = new MapColor(6);
    public static final MapColor COLOR_ORANGE = new MapColor(15);
}
