/*
 * Mixin interface on Items that exposes its registerBlock method as a static invoker, so mod code
 * can register block items the game's way.
 */
package com.lordador.moremaces.mixin;

import net.minecraft.references.BlockItemId;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Items.class)
public interface ItemsAccessor {
	@Invoker("registerBlock")
	static Item _MoreMaces$invokeRegisterBlock(BlockItemId blockItemId, Block block, Item.Properties properties) {
		// Mixin replaces this body at load time, so the throw runs only if the mixin was not
		// applied.
		throw new AssertionError();
	}
}
