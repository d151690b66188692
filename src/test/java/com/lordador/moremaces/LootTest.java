/*
 * Loads the mod into ExampleHost, rolls vanilla chest tables and checks that each heavy core lands
 * only in its own chest. The nether core is in bastion treasure, the end core in end city
 * treasure, the wither core in nether bridge, and none is in a simple dungeon.
 */
package com.lordador.moremaces;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ExampleHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        ExampleHost.load(MoreMaces.class);
    }

    @Test
    void bastionTreasureHoldsTheHeavyNetherCore() {
        // Comparing with a one-element list means any extra stack in the roll fails the test.
        assertEquals(List.of(new ItemStack(CommonClass.HEAVY_NETHER_CORE_ITEM.get())), ExampleHost.roll("minecraft:chests/bastion_treasure"));
    }

    @Test
    void eachCoreStaysInItsOwnChest() {
        assertEquals(List.of(new ItemStack(CommonClass.HEAVY_END_CORE_ITEM.get())), ExampleHost.roll("minecraft:chests/end_city_treasure"));
        assertEquals(List.of(new ItemStack(CommonClass.HEAVY_WITHER_CORE_ITEM.get())), ExampleHost.roll("minecraft:chests/nether_bridge"));
        assertEquals(List.of(), ExampleHost.roll("minecraft:chests/simple_dungeon"));
    }
}
