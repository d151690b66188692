/*
 * Forge's deferred registration sits behind the loader-neutral registry interface. Each register
 * call routes to a DeferredRegister keyed by target registry and identifier namespace, creating it
 * lazily, and wraps Forge's RegistryObject in a ForgeRegistryObject. The suppliers passed in are
 * not run here; Forge calls them later, during registration. init attaches only the registers that
 * exist when it runs, so any register call that needs a new registry and namespace pair must come
 * before it.
 */
package com.lordador.moremaces.helper.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ForgeRegistry implements UniversalRegistry {

    /**
     * Two-level cache from registry to namespace to register, so every entry sharing a registry
     * and namespace goes through one DeferredRegister.
     */
    private final Map<Registry<?>, Map<String, DeferredRegister<?>>> deferredRegisters = new HashMap<>();

    @Override
    public void init(Object bus) {
        for (var value : deferredRegisters.values()) {
            for (var deferredRegister : value.values()) {
                // The bus arrives untyped through the interface; passing anything but a BusGroup
                // throws ClassCastException here.
                deferredRegister.register((BusGroup) bus);
            }
        }
    }

    /**
     * Returns the cached register for the pair or creates one, so "moremaces:iron_mace" and
     * "moremaces:gold_mace" on the item registry share one register.
     */
    public <R> DeferredRegister<R> getOrCreateRegister(Registry<R> registry, String namespace) {
        Map<String, DeferredRegister<?>> namespaceMap = deferredRegisters.computeIfAbsent(registry, r -> new HashMap<>());
        // The unchecked cast holds because the inner map for a registry only ever stores registers
        // created from that registry's key.
        return (DeferredRegister<R>) namespaceMap.computeIfAbsent(namespace, ns -> {
            if (registry == BuiltInRegistries.ITEM) {
                return DeferredRegister.create(BuiltInRegistries.ITEM.key(), ns);
            } else if (registry == BuiltInRegistries.BLOCK) {
                return DeferredRegister.create(BuiltInRegistries.BLOCK.key(), ns);
            }
            return DeferredRegister.create(registry.key(), ns);
        });
    }

    @Override
    public <R, T extends R> UniversalRegistryObject<R, T> register(Registry<R> registry, Identifier id, Supplier<T> object) {
        // The namespace picks the register and the path names the entry, so
        // "moremaces:copper_mace" becomes entry "copper_mace" under namespace "moremaces".
        DeferredRegister<R> deferredRegister = getOrCreateRegister(registry, id.getNamespace());
        RegistryObject<T> holder = deferredRegister.register(id.getPath(), object);
        return new ForgeRegistryObject<>(registry, holder);
    }

    @Override
    public <I extends Item> UniversalRegistryObject<Item, I> registerItem(Identifier id,
            Function<Item.Properties, ? extends I> func, Supplier<Item.Properties> properties) {
        DeferredRegister<Item> deferredRegister = getOrCreateRegister(BuiltInRegistries.ITEM, id.getNamespace());
        // Properties are fetched inside the deferred lambda, so a fresh instance gets its item
        // resource key set before the factory builds the item.
        RegistryObject<I> holder = deferredRegister.register(id.getPath(),
                () -> func.apply(properties.get().setId(ResourceKey.create(Registries.ITEM, id))));
        return new ForgeRegistryObject<>(BuiltInRegistries.ITEM, holder);
    }

    @Override
    public <B extends Block> UniversalRegistryObject<Block, B> registerBlock(Identifier id,
            Function<BlockBehaviour.Properties, ? extends B> func,
            Supplier<BlockBehaviour.Properties> properties) {
        DeferredRegister<Block> deferredRegister = getOrCreateRegister(BuiltInRegistries.BLOCK, id.getNamespace());
        // Same as registerItem, with the block resource key set on block properties before the
        // factory runs.
        RegistryObject<B> holder = deferredRegister.register(id.getPath(),
                () -> func.apply(properties.get().setId(ResourceKey.create(Registries.BLOCK, id))));
        return new ForgeRegistryObject<>(BuiltInRegistries.BLOCK, holder);
    }
}
