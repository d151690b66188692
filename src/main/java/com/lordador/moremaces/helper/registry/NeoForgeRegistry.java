/*
 * Backs the loader-neutral registration interface with NeoForge deferred registers, keeping one
 * register for each pair of target registry and namespace. Each registration call looks up or
 * creates that register, queues a supplier under the identifier's path and returns a wrapper
 * around the resulting holder. The init method then attaches every register created so far to the
 * given bus. Registrations therefore have to happen before init, because init is the only place a
 * register is attached.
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
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistry implements UniversalRegistry {

    /**
     * Keyed first by target registry and then by namespace string. Because these are hash maps,
     * init attaches the registers in hash iteration order rather than in the order they were
     * created.
     */
    public Map<Registry<?>, Map<String, DeferredRegister<?>>> deferredRegisters = new HashMap<>();

    @Override
    public void init(Object bus) {
        for (Map<String, DeferredRegister<?>> value : deferredRegisters.values()) {
            for (DeferredRegister<?> deferredRegister : value.values()) {
                // The bus argument must be an IEventBus, or this cast throws.
                deferredRegister.register((IEventBus) bus);
            }
        }
    }

    /**
     * Creates the register lazily, so every identifier that shares a registry and a namespace
     * reuses one register; for example, "moremaces:a" and "moremaces:b" share a single register.
     */
    public <R> DeferredRegister<R> getOrCreateRegister(Registry<R> registry, String namespace) {
        Map<String, DeferredRegister<?>> namespaceMap = deferredRegisters.computeIfAbsent(registry, r -> new HashMap<>());
        return (DeferredRegister<R>) namespaceMap.computeIfAbsent(namespace, ns -> {
            // Identity checks choose the item and block subclasses, which registerItem and
            // registerBlock cast the result back to; every other registry gets a generic register.
            if (registry == BuiltInRegistries.ITEM)
                return DeferredRegister.createItems(ns);
            if (registry == BuiltInRegistries.BLOCK)
                return DeferredRegister.createBlocks(ns);
            return DeferredRegister.create(registry, ns);
        });
    }

    @Override
    public <R, T extends R> UniversalRegistryObject<R, T> register(Registry<R> registry, Identifier id, Supplier<T> object) {
        DeferredRegister<R> deferredRegister = getOrCreateRegister(registry, id.getNamespace());
        DeferredHolder<R, T> holder = deferredRegister.register(id.getPath(), object);
        return new NeoForgeRegistryObject<>(registry, holder);
    }

    @Override
    public <I extends Item> UniversalRegistryObject<Item, I> registerItem(Identifier id, Function<Item.Properties, ? extends I> func, Supplier<Item.Properties> properties) {
        DeferredRegister.Items deferredRegister = (DeferredRegister.Items) getOrCreateRegister(BuiltInRegistries.ITEM, id.getNamespace());
        // The properties supplier and the factory run only when the deferred register calls this
        // supplier. The item key built from the full identifier is set on the properties first, so
        // the item is constructed with that key already present.
        DeferredItem<I> holder = deferredRegister.register(id.getPath(), () -> func.apply(properties.get().setId(ResourceKey.create(Registries.ITEM, id))));
        return new NeoForgeRegistryObject<>(BuiltInRegistries.ITEM, holder);
    }

    @Override
    public <B extends Block> UniversalRegistryObject<Block, B> registerBlock(Identifier id, Function<BlockBehaviour.Properties, ? extends B> func, Supplier<BlockBehaviour.Properties> properties) {
        DeferredRegister.Blocks deferredRegister = (DeferredRegister.Blocks) getOrCreateRegister(BuiltInRegistries.BLOCK, id.getNamespace());
        // This mirrors registerItem, but builds the key in the block registry.
        DeferredBlock<B> holder = deferredRegister.register(id.getPath(), () -> func.apply(properties.get().setId(ResourceKey.create(Registries.BLOCK, id))));
        return new NeoForgeRegistryObject<>(BuiltInRegistries.BLOCK, holder);
    }
}
