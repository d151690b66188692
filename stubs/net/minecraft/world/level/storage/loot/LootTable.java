// Stand-in for Minecraft's LootTable: pools of item entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.*;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(new JsonObject());
    private final JsonObject json;
    public LootTable(JsonObject json) { this.json = json; }

    public void getRandomItemsRaw(LootContext context, Consumer<ItemStack> output) {
        if (!json.has("pools")) { return; }
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            var entries = pool.getAsJsonObject().getAsJsonArray("entries");
            for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
                // Minecraft weighs entries, applies conditions and functions, and allows ranged
                // rolls; here rolls are a fixed int and each entry is equally likely.
                JsonObject entry = entries.get(context.random.nextInt(entries.size())).getAsJsonObject();
                output.accept(new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.get("name").getAsString()))));
            }
        }
    }

    // Rolls the table, then lets every global loot modifier change the result.
    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        getRandomItemsRaw(context, loot::add);
        for (IGlobalLootModifier modifier : LootModifierManager.MODIFIERS) { loot = modifier.apply(loot, context); }
        return loot;
    }
}
