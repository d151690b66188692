// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Re-registering an id silently replaces it here; Minecraft rejects duplicates.
     */
    public Holder<T> register(Identifier id, T value) { entries.put(id, value); return new Holder<>(value); }
    public Holder<T> wrapAsHolder(T value) { return new Holder<>(value); }
    public T getValue(Identifier id) { return entries.get(id); }
    public Set<Identifier> keySet() { return entries.keySet(); }
}
