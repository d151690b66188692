// Stand-in for Minecraft's ResourceKey: interned, so the same registry and id give the same instance.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<List<Identifier>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final Identifier location;
    private ResourceKey(Identifier location) { this.location = location; }
    public Identifier location() { return location; }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(Identifier registryName, Identifier location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(List.of(registryName, location), k -> new ResourceKey<>(location));
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) { return intern(registryKey.location, location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier name) { return intern(Identifier.withDefaultNamespace("root"), name); }

    /**
     * This codec only decodes, from a JSON string, with no error result; Minecraft's codec also
     * encodes and reports failures.
     */
    public static <T> Codec<ResourceKey<T>> codec(ResourceKey<? extends Registry<T>> registryKey) {
        return json -> create(registryKey, Identifier.parse(json.getAsString()));
    }
}
