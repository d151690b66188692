// Stand-in for Forge's LootModifierManager: reads and decodes the global loot modifiers.
package net.minecraftforge.common.loot;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootModifierManager {
    public static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();

    public static void load() {
        // Forge merges this list from every data pack, honouring its replace flag; this stub reads
        // one classpath copy.
        for (JsonElement entry : read("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            Identifier id = Identifier.parse(entry.getAsString());
            JsonObject json = read("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
            MODIFIERS.add(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(Identifier.parse(json.get("type").getAsString())).decode(json));
        }
    }

    public static JsonObject read(String path) {
        try (InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
