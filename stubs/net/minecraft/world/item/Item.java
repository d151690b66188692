// Stand-in for Minecraft's Item and its Properties.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Item {
    protected static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    protected static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    public final Properties properties;
    public Item(Properties properties) { Objects.requireNonNull(properties.id, "Item id not set"); this.properties = properties; }
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}
    public float getAttackDamageBonus(Entity target, float baseAttackDamage, DamageSource damageSource) { return 0; }
    @Override public String toString() { return properties.id.location().toString(); }

    /**
     * These properties only store values in public fields, whereas Minecraft turns them into item
     * data components.
     */
    public static class Properties {
        public ResourceKey<Item> id;
        public int durability;
        public int enchantable;
        public Rarity rarity = Rarity.COMMON;
        public boolean useBlockDescriptionPrefix;
        public Item repairable;
        public ItemAttributeModifiers attributes;
        public final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        /**
         * This only records the number, whereas Minecraft also limits the stack size to one and
         * sets damage to zero.
         */
        public Properties durability(int durability) { this.durability = durability; return this; }
        public Properties enchantable(int enchantable) { this.enchantable = enchantable; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties useBlockDescriptionPrefix() { useBlockDescriptionPrefix = true; return this; }
        public Properties repairable(Item repairable) { this.repairable = repairable; return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
    }
}
