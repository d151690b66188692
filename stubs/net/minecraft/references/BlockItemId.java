// Stand-in for Minecraft's BlockItemId.
package net.minecraft.references;
public final class BlockItemId {}
