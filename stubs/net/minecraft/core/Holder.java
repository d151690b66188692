// Stand-in for Minecraft's Holder: holds a value.
package net.minecraft.core;
public record Holder<T>(T value) {}
