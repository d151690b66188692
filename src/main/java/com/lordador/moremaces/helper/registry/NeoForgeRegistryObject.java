/*
 * Wraps a NeoForge deferred holder together with the registry it targets and exposes it through
 * the loader-neutral registry object interface. Every accessor except registry() delegates to the
 * holder. The constructor is package-private, so these wrappers are built by the registration code
 * in this package.
 */
package com.lordador.moremaces.helper.registry;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.DeferredHolder;

public class NeoForgeRegistryObject<R, T extends R> implements UniversalRegistryObject<R, T> {

    public final Registry<R> registry;
    public final DeferredHolder<R, T> deferredHolder;

    NeoForgeRegistryObject(Registry<R> registry, DeferredHolder<R, T> deferredHolder) {
        this.registry = registry;
        this.deferredHolder = deferredHolder;
    }

    @Override
    public Registry<R> registry() {
        return registry;
    }

    @Override
    public Supplier<T> supplier() {
        // A method reference defers the lookup until the supplier is called, so the supplier can
        // be handed out before the holder is bound.
        return deferredHolder::value;
    }

    @Override
    public Object loaderSpecific() {
        return deferredHolder;
    }

    public DeferredHolder<R, T> deferredHolder() {
        return deferredHolder;
    }

    @Override
    public Holder<T> holder() {
        return (Holder<T>) deferredHolder.getDelegate();
    }

    @Override
    public Identifier id() {
        return deferredHolder.getId();
    }

    @Override
    public T get() {
        return deferredHolder.get();
    }
}
