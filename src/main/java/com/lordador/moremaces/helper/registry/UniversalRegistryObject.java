/*
 * A handle to a registered entry exposing its registry, id, holder and a lazy supplier.
 */
package com.lordador.moremaces.helper.registry;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

public interface UniversalRegistryObject<R, T extends R> {

    Registry<R> registry();

    Supplier<T> supplier();

    Object loaderSpecific();

    Holder<T> holder();

    Identifier id();

    default T get() {
        // Resolves through the supplier each call.
        return supplier().get();
    }
}
