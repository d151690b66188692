// The start: plays the host's part (load the mod, fire registration, build tabs, roll loot, smash a mob).
package net.minecraftforge.fml.loading;

import com.lordador.moremaces.MoreMaces;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class ExampleHost {
    public static final List<String> MACES = List.of("moremaces:anvil_mace", "moremaces:nether_mace", "moremaces:end_mace", "moremaces:wither_mace");
    public record Smash(ServerLevel level, ServerPlayer player, LivingEntity target, LivingEntity nearby, float bonus, float damage) {}

    // Constructs the @Mod class, fires registration registry by registry, blocks first, then loads the loot modifiers.
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        ModList.get().mods.add(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        // Only these four registries get registration, blocks first; Forge fires a RegisterEvent
        // for every registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT, ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) {
            context.getModBusGroup().registerListeners.forEach(listener -> listener.accept(registry));
        }
        LootModifierManager.load();
    }

    public static List<Item> buildTab(String name) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)));
        BuildCreativeModeTabContentsEvent.BUS.post(event);
        return event.entries;
    }

    public static List<ItemStack> roll(String table) {
        Identifier id = Identifier.parse(table);
        LootContext context = new LootContext(id);
        return context.get(ResourceKey.create(Registries.LOOT_TABLE, id)).map(Holder::value).orElse(LootTable.EMPTY).getRandomItems(context);
    }

    // A falling player hits a mob, as the game does: damage is the base attack damage plus the bonus, then hurtEnemy. Another mob stands nearby.
    public static Smash smash(String mace, double fallDistance, boolean targetInAir) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = spawn(new ServerPlayer(level), 0, 1, 0);
        player.fallDistance = fallDistance;
        player.setDeltaMovement(new Vec3(0, -1.5, 0));
        LivingEntity target = spawn(new LivingEntity(level), 0.5, 0, 0.5);
        target.onGround = !targetInAir;
        LivingEntity nearby = spawn(new LivingEntity(level), 2.5, 0, 0.5);
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(mace));
        // The 1 is the player's base attack damage; the game also adds enchantments, effects and
        // the critical multiplier, which this host leaves out.
        float base = 1 + (float) item.properties.attributes.modifiers().stream()
                .filter(e -> e.attribute().equals(Attributes.ATTACK_DAMAGE)).mapToDouble(e -> e.modifier().amount()).sum();
        float bonus = item.getAttackDamageBonus(target, base, new DamageSource(player));
        // The target is never hurt before hurtEnemy runs, unlike the game's attack, which applies
        // the damage first.
        item.hurtEnemy(new ItemStack(item), target, player);
        return new Smash(level, player, target, nearby, bonus, base + bonus);
    }

    private static <E extends Entity> E spawn(E entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(MoreMaces.class);
        for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
            Block block = BuiltInRegistries.BLOCK.getValue(id);
            System.out.println("block " + id + " " + block.getClass().getSimpleName() + " mapColor=" + block.properties.mapColor);
        }
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            Item item = BuiltInRegistries.ITEM.getValue(id);
            Item.Properties p = item.properties;
            System.out.printf("item %s %s rarity=%s durability=%d enchantable=%d repairable=%s descriptionPrefix=%s components=%s attributes=%s%n", id,
                    item.getClass().getSimpleName(), p.rarity, p.durability, p.enchantable, p.repairable, p.useBlockDescriptionPrefix, p.components.values(), p.attributes);
        }
        System.out.println("loot modifier codecs " + ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.keySet());
        List.of("building_blocks", "combat", "ingredients").forEach(tab -> System.out.println("tab " + tab + " " + buildTab(tab)));
        List.of("bastion_treasure", "end_city_treasure", "nether_bridge", "simple_dungeon").forEach(chest -> System.out.println("loot " + chest + " " + roll("chests/" + chest)));
        for (String mace : args.length > 0 ? List.of(args[0]) : MACES) {
            Smash hit = smash(mace, args.length > 1 ? Double.parseDouble(args[1]) : 6, args.length > 2 && args[2].equals("air"));
            Map<String, Integer> particles = new TreeMap<>();
            hit.level().particles.forEach(p -> particles.merge(p.type().name(), 1, Integer::sum));
            System.out.printf("smash %s fall=%s bonus=%s damage=%s sounds=%s effects=%s fireTicks=%d particles=%s nearbyMotion=%s playerMotion=%s packets=%s%n",
                    mace, hit.player().fallDistance, hit.bonus(), hit.damage(), hit.level().sounds, hit.target().activeEffects, hit.target().remainingFireTicks,
                    particles, hit.nearby().getDeltaMovement(), hit.player().getDeltaMovement(), hit.player().connection.sent);
        }
    }
}
