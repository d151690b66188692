/*
 * Loads the mod into ExampleHost once and checks what it registered: the three heavy core blocks
 * and their items, the maces, the loot modifier codec, the creative tab contents and the platform
 * answers. It also adds its own sound through CommonClass.REGISTRY before loading.
 * resolvesAnotherRegistrysEntryAfterRegistration then checks that this deferred entry resolves
 * once loading has run.
 */
package com.lordador.moremaces;

import static org.junit.jupiter.api.Assertions.*;

import com.lordador.moremaces.helper.registry.UniversalRegistryObject;
import com.lordador.moremaces.platform.Services;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.HeavyCoreBlock;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.fml.loading.ExampleHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static final Identifier CHIME = Identifier.fromNamespaceAndPath(Constants.MOD_ID, "chime");
    private static UniversalRegistryObject<SoundEvent, SoundEvent> chime;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // Registered before the mod attaches its registers to the bus, as the mod's own entries are.
        chime = CommonClass.REGISTRY.register(BuiltInRegistries.SOUND_EVENT, CHIME, () -> new SoundEvent(CHIME));
        // Before loading, the entry is only deferred, so reading it throws; this shows that
        // registration waits for the load.
        assertThrows(NullPointerException.class, chime::get);
        ExampleHost.load(MoreMaces.class);
    }

    @Test
    void registersTheCoresTheMacesAndTheLootModifierCodec() {
        for (String core : List.of("heavy_nether_core", "heavy_end_core", "heavy_wither_core")) {
            Identifier id = Identifier.fromNamespaceAndPath(Constants.MOD_ID, core);
            // A missing id gives null here, and that fails with a NullPointerException on the next
            // line; a different block type fails the cast instead.
            HeavyCoreBlock block = (HeavyCoreBlock) BuiltInRegistries.BLOCK.getValue(id);
            assertEquals(MapColor.COLOR_ORANGE, block.properties.mapColor);
            assertSame(block, ((BlockItem) BuiltInRegistries.ITEM.getValue(id)).getBlock());
            assertEquals(Rarity.EPIC, BuiltInRegistries.ITEM.getValue(id).properties.rarity);
        }
        // BuiltInRegistries hold no vanilla entries here, so these exact counts cover only what
        // was registered. Any extra or missing registration breaks them.
        assertEquals(3, BuiltInRegistries.BLOCK.keySet().size());
        assertEquals(7, BuiltInRegistries.ITEM.keySet().size());
        Item nether = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(Constants.MOD_ID, "nether_mace"));
        // The cast also checks that the registered nether mace is a MaceItemCustom.
        assertSame(CommonClass.NETHER_MACE.get(), (MaceItemCustom) nether);
        assertEquals(200, nether.properties.durability);
        assertSame(Items.BLAZE_ROD, nether.properties.repairable);
        // Only the first modifier in the list is checked, so reordering the modifiers would break
        // this.
        assertEquals(4.0, nether.properties.attributes.modifiers().get(0).modifier().amount());
        // The registry must hold the very CODEC instance, not just an equal one.
        assertSame(AddTableLootModifier.CODEC, ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(Identifier.fromNamespaceAndPath(Constants.MOD_ID, "add_table")));
    }

    @Test
    void fillsOnlyTheCombatAndIngredientsTabs() {
        // List equality makes order matter: the maces must come in exactly this order.
        assertEquals(List.of(CommonClass.ANVIL_MACE.get(), CommonClass.NETHER_MACE.get(), CommonClass.END_MACE.get(), CommonClass.WITHER_MACE.get()),
                ExampleHost.buildTab("combat"));
        assertEquals(List.of(CommonClass.HEAVY_NETHER_CORE_ITEM.get(), CommonClass.HEAVY_END_CORE_ITEM.get(), CommonClass.HEAVY_WITHER_CORE_ITEM.get()),
                ExampleHost.buildTab("ingredients"));
        // A tab the mod does not fill must come back empty.
        assertEquals(List.of(), ExampleHost.buildTab("building_blocks"));
    }

    @Test
    void answersPlatformQueries() {
        assertEquals("Forge", Services.PLATFORM.getPlatformName());
        assertTrue(Services.PLATFORM.isModLoaded(Constants.MOD_ID));
        assertFalse(Services.PLATFORM.isModLoaded("nosuchmod"));
        assertEquals("development", Services.PLATFORM.getEnvironmentName());
        // The name must be recomputed on every call for this to pass. The property is never
        // cleared, so later tests in the same JVM see it set.
        System.setProperty("fml.production", "true");
        assertEquals("production", Services.PLATFORM.getEnvironmentName());
    }

    @Test
    void resolvesAnotherRegistrysEntryAfterRegistration() {
        // After loading, the registry lookup and the deferred handle must give the same instance,
        // and the handle reports the right id, holder and registry.
        assertSame(BuiltInRegistries.SOUND_EVENT.getValue(CHIME), chime.get());
        assertEquals(CHIME, chime.id());
        assertSame(chime.get(), chime.holder().value());
        assertSame(BuiltInRegistries.SOUND_EVENT, chime.registry());
    }
}
