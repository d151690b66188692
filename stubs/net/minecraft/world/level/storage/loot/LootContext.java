// Stand-in for Minecraft's LootContext: the queried table's id; also the resolver of tables in the data.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootContext {
    public final Random random = new Random();
    private final Identifier queriedLootTableId;
    public LootContext(Identifier queriedLootTableId) { this.queriedLootTableId = queriedLootTableId; }
    public Identifier getQueriedLootTableId() { return queriedLootTableId; }
    public LootContext getResolver() { return this; }

    @SuppressWarnings("unchecked")
    public <T> Optional<Holder<T>> get(ResourceKey<T> key) {
        Identifier id = key.location();
        // Unlike Minecraft's resolver, this reads the table's JSON from the classpath anew on
        // every call.
        JsonObject json = LootModifierManager.read("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json");
        return Optional.ofNullable(json).map(table -> new Holder<>((T) new LootTable(table)));
    }
}
