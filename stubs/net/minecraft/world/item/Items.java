// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class Items {
    public static final Item ANVIL = item("anvil");
    public static final Item BLAZE_ROD = item("blaze_rod");
    public static final Item END_ROD = item("end_rod");
    public static final Item BONE = item("bone");

    /**
     * Creates the item without registering it, unlike Minecraft.
     */
    private static Item item(String name) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
    }
}
