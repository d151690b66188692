// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) { this.registryKey = registryKey; this.modid = modid; }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        // Forge rejects a duplicate name or a call after registration has fired; this stub checks
        // neither.
        RegistryObject<I> object = new RegistryObject<>(Identifier.fromNamespaceAndPath(modid, name));
        entries.put(object, sup);
        return object;
    }

    @SuppressWarnings("unchecked")
    public void register(BusGroup bus) {
        bus.registerListeners.add(registry -> {
            if (registry.key() == registryKey) {
                entries.forEach((object, sup) -> ((RegistryObject<T>) object).bind(((Registry<T>) registry).register(object.getId(), sup.get())));
            }
        });
    }
}
