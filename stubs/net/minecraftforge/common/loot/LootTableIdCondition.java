// Stand-in for Forge's LootTableIdCondition (forge:loot_table_id).
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(Identifier targetLootTableId) implements LootItemCondition {
    /**
     * Reads loot_table_id without checking the entry's condition type, unlike Forge.
     */
    public static final Codec<LootItemCondition> CODEC = json -> new LootTableIdCondition(Identifier.parse(json.getAsJsonObject().get("loot_table_id").getAsString()));
    @Override public boolean test(LootContext context) { return context.getQueriedLootTableId().equals(targetLootTableId); }
}
