/*
 * Declares every block and item the mod adds through one platform-supplied registry, then groups
 * the items by creative tab. Each entry pairs an identifier with a factory that receives
 * properties and a supplier that builds those properties, so the registry decides when objects are
 * constructed. Static fields initialise in textual order when the class is first touched, so all
 * entries are queued before init hands the loader's event bus to the registry. The three heavy
 * cores are blocks with matching block items, and the four maces are MaceItemCustom instances that
 * differ in damage scaling, sounds, effects, fire and particles.
 */
package com.lordador.moremaces;

import com.lordador.moremaces.helper.registry.UniversalRegistry;
import com.lordador.moremaces.helper.registry.UniversalRegistryObject;
import com.lordador.moremaces.mixin.CreativeModeTabsAccessor;
import com.lordador.moremaces.platform.Services;

import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HeavyCoreBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class CommonClass {
    /**
     * Must stay above the entries below: static fields initialise top to bottom and each entry
     * calls REGISTRY during its own initialisation, so declaring this later would leave it null at
     * that point.
     */
    public static UniversalRegistry REGISTRY  = Services.PLATFORM.createUniversalRegistry();

    /**
     * The first argument scales the inherited smash bonus to about one sixth; the anvil landing
     * sound serves for ground, heavy ground and air smashes, while null effects, zero fire ticks
     * and null particles switch those extras off. The attributes add 3 attack damage and -3.5
     * attack speed in the main hand.
     */
    public static final UniversalRegistryObject<Item, Item> ANVIL_MACE = REGISTRY.registerItem(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"anvil_mace"), (p) -> new MaceItemCustom(
            0.16666667f,
            SoundEvents.ANVIL_LAND,
            SoundEvents.ANVIL_LAND,
            SoundEvents.ANVIL_LAND,
            null,
            0,
            null,
            p
    ), () -> new Item.Properties()
            .durability(100)
            .component(DataComponents.TOOL, MaceItemCustom.createToolComponent())
            .component(DataComponents.WEAPON, new Weapon(1))
            .component(DataComponents.BREAK_SOUND, BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.ANVIL_DESTROY))
            .attributes(MaceItemCustom.createAttributeModifiers(3, -3.5))
            .repairable(Items.ANVIL)
            .enchantable(5)
    );

    /**
     * Copies every property of the vanilla heavy core block and changes only its map colour; the
     * end and wither cores below follow the same pattern.
     */
    public static final UniversalRegistryObject<Block, Block> HEAVY_NETHER_CORE = REGISTRY.registerBlock(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"heavy_nether_core"), HeavyCoreBlock::new, () -> BlockBehaviour.Properties.ofFullCopy(Blocks.HEAVY_CORE).mapColor(MapColor.COLOR_ORANGE));
    /**
     * Reuses the block's identifier, and HEAVY_NETHER_CORE.get() is called inside the factory, so
     * the block is resolved only when the item is built and must be registered by then.
     */
    public static final UniversalRegistryObject<Item, Item>HEAVY_NETHER_CORE_ITEM = REGISTRY.registerItem(HEAVY_NETHER_CORE.id(), (p) -> new BlockItem(HEAVY_NETHER_CORE.get(), p), () -> new Item.Properties().rarity(Rarity.EPIC).useBlockDescriptionPrefix());

    /**
     * Scales the smash bonus to about two thirds, sets a smashed target burning for 300 ticks and
     * sprays flame particles around it, using the vanilla mace sounds.
     */
    public static final UniversalRegistryObject<Item, Item> NETHER_MACE = REGISTRY.registerItem(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"nether_mace"), (p) -> new MaceItemCustom(
            0.6666667f,
            SoundEvents.MACE_SMASH_GROUND,
            SoundEvents.MACE_SMASH_GROUND_HEAVY,
            SoundEvents.MACE_SMASH_AIR,
            null,
            300,
            ParticleTypes.FLAME,
            p
    ), () -> new Item.Properties()
            .rarity(Rarity.EPIC)
            .durability(200)
            .component(DataComponents.TOOL, MaceItemCustom.createToolComponent())
            .component(DataComponents.WEAPON, new Weapon(1))
            .attributes(MaceItemCustom.createAttributeModifiers(4, -3.5))
            .repairable(Items.BLAZE_ROD)
            .enchantable(15)
    );
    public static final UniversalRegistryObject<Block, Block> HEAVY_END_CORE = REGISTRY.registerBlock(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"heavy_end_core"), HeavyCoreBlock::new, () -> BlockBehaviour.Properties.ofFullCopy(Blocks.HEAVY_CORE).mapColor(MapColor.COLOR_ORANGE));
    public static final UniversalRegistryObject<Item, Item>HEAVY_END_CORE_ITEM = REGISTRY.registerItem(HEAVY_END_CORE.id(), (p) -> new BlockItem(HEAVY_END_CORE.get(), p), () -> new Item.Properties().rarity(Rarity.EPIC).useBlockDescriptionPrefix());

    /**
     * Each smash gives the target its own copy of a 300-tick Levitation effect at amplifier 0,
     * with no fire.
     */
    public static final UniversalRegistryObject<Item, Item> END_MACE = REGISTRY.registerItem(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"end_mace"), (p) -> new MaceItemCustom(
            0.6666667f,
            SoundEvents.MACE_SMASH_GROUND,
            SoundEvents.MACE_SMASH_GROUND_HEAVY,
            SoundEvents.MACE_SMASH_AIR,
            List.of(new MobEffectInstance(MobEffects.LEVITATION, 300, 0)),
            0,
            ParticleTypes.END_ROD,
            p
    ), () -> new Item.Properties()
            .rarity(Rarity.EPIC)
            .durability(200)
            .component(DataComponents.TOOL, MaceItemCustom.createToolComponent())
            .component(DataComponents.WEAPON, new Weapon(1))
            .attributes(MaceItemCustom.createAttributeModifiers(4, -3.5))
            .repairable(Items.END_ROD)
            .enchantable(15)
    );

    public static final UniversalRegistryObject<Block, Block> HEAVY_WITHER_CORE = REGISTRY.registerBlock(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"heavy_wither_core"), HeavyCoreBlock::new, () -> BlockBehaviour.Properties.ofFullCopy(Blocks.HEAVY_CORE).mapColor(MapColor.COLOR_ORANGE));
    public static final UniversalRegistryObject<Item, Item>HEAVY_WITHER_CORE_ITEM = REGISTRY.registerItem(HEAVY_WITHER_CORE.id(), (p) -> new BlockItem(HEAVY_WITHER_CORE.get(), p), () -> new Item.Properties().rarity(Rarity.EPIC).useBlockDescriptionPrefix());

    /**
     * Amplifier 1 means Wither II for 300 ticks; durability 150 sits between the anvil mace and
     * the other two.
     */
    public static final UniversalRegistryObject<Item, Item> WITHER_MACE = REGISTRY.registerItem(Identifier.fromNamespaceAndPath(Constants.MOD_ID,"wither_mace"), (p) -> new MaceItemCustom(
            0.6666667f,
            SoundEvents.MACE_SMASH_GROUND,
            SoundEvents.MACE_SMASH_GROUND_HEAVY,
            SoundEvents.MACE_SMASH_AIR,
            List.of(new MobEffectInstance(MobEffects.WITHER, 300, 1)),
            0,
            ParticleTypes.ASH,
            p
    ), () -> new Item.Properties()
            .rarity(Rarity.EPIC)
            .durability(150)
            .component(DataComponents.TOOL, MaceItemCustom.createToolComponent())
            .component(DataComponents.WEAPON, new Weapon(1))
            .attributes(MaceItemCustom.createAttributeModifiers(4, -3.5))
            .repairable(Items.BONE)
            .enchantable(15)
    );

    /**
     * Read by the creative-tab listener, which adds each listed item to the tab with the matching
     * key. Map.of builds an unmodifiable map and throws if both accessor calls return the same
     * key.
     */
    public static Map<ResourceKey<CreativeModeTab>, List<UniversalRegistryObject<Item, ? extends Item>>> CREATIVE_MODE_TAB_ENTRIES = Map.of(
            CreativeModeTabsAccessor._MoreMaces$getCombat(),
            List.of(ANVIL_MACE, NETHER_MACE, END_MACE, WITHER_MACE),
            CreativeModeTabsAccessor._MoreMaces$getIngredients(),
            List.of(HEAVY_NETHER_CORE_ITEM, HEAVY_END_CORE_ITEM, HEAVY_WITHER_CORE_ITEM)
    );


    /**
     * Takes the loader's event bus as a plain Object and passes it unchanged to the registry,
     * which by then holds every entry declared above.
     */
    public static void init(Object eventBus) {
        REGISTRY.init(eventBus);
    }
}
