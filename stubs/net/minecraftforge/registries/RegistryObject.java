// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

/**
 * Compared by identity here; Forge's RegistryObject equals by registry name.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final Identifier id;
    private Holder<T> holder;

    RegistryObject(Identifier id) { this.id = id; }
    void bind(Holder<T> holder) { this.holder = holder; }
    @Override public T get() { return Objects.requireNonNull(holder, () -> "Registry Object not present: " + id).value(); }
    public Optional<Holder<T>> getHolder() { return Optional.ofNullable(holder); }
    public Identifier getId() { return id; }
}
