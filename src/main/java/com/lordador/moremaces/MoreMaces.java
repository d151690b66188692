/*
 * Forge entry point: registers a global loot modifier codec and the shared blocks and items on the
 * mod event bus, then fills creative tabs from CommonClass's table whenever the game builds them.
 */
package com.lordador.moremaces;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(Constants.MOD_ID)
public class MoreMaces {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, Constants.MOD_ID);
    /**
     * Registered in the mod's namespace, so loot modifier data refers to it as
     * moremaces:add_table.
     */
    public static final Supplier<MapCodec<AddTableLootModifier>> ADD_TABLE = GLOBAL_LOOT_MODIFIER_SERIALIZERS.register("add_table", () -> AddTableLootModifier.CODEC);

    public MoreMaces(FMLJavaModLoadingContext context) {
        BusGroup modEventBus = context.getModBusGroup();

        GLOBAL_LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // Initialising CommonClass runs all its static registrations before init passes the bus
        // on.
        CommonClass.init(modEventBus);

        BuildCreativeModeTabContentsEvent.BUS.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        CommonClass.CREATIVE_MODE_TAB_ENTRIES.forEach((key,value) -> {
            // Identity comparison works because vanilla interns ResourceKey instances, so equal
            // keys are the same object.
            if(key == event.getTabKey()) {
                value.forEach(e -> event.accept(e.get()));
            }
        });
    }
}
