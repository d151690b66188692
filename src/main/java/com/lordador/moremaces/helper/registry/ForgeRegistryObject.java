/*
 * A Forge RegistryObject is paired with the registry it targets, so common code can reach the
 * entry through UniversalRegistryObject without touching Forge types. Every accessor delegates to
 * the wrapped object.
 */
package com.lordador.moremaces.helper.registry;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraftforge.registries.RegistryObject;

public class ForgeRegistryObject<R, T extends R> implements UniversalRegistryObject<R, T> {

    public final Registry<R> registry;
    public final RegistryObject<T> registryObject;

    /**
     * Package-private, so ForgeRegistry is the one place that creates these.
     */
    ForgeRegistryObject(Registry<R> registry, RegistryObject<T> registryObject) {
        this.registry = registry;
        this.registryObject = registryObject;
    }

    @Override
    public Registry<R> registry() {
        return registry;
    }

    @Override
    public Supplier<T> supplier() {
        // The method reference delays the lookup until the supplier is called, so the supplier can
        // be handed out before registration happens.
        return registryObject::get;
    }

    @Override
    public Object loaderSpecific() {
        return registryObject;
    }

    public RegistryObject<T> deferredHolder() {
        return registryObject;
    }

    @Override
    public Holder<T> holder() {
        // Turns an absent holder into null rather than an Optional.
        return registryObject.getHolder()
                .orElse(null);
    }

    @Override
    public Identifier id() {
        return registryObject.getId();
    }

    @Override
    public T get() {
        return registryObject.get();
    }
}
