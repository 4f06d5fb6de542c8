/*
 * Mixes into class_1734 so that its method_7674 check first asks CraftingLockHandler, for
 * class_3222 players only, whether the slot's item and count are blocked; a block returns false,
 * otherwise the superclass decision stands.
 */
package com.example.minelingo.mixin;

import com.example.minelingo.lock.CraftingLockHandler;
import com.example.minelingo.util.ItemIdUtil;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1734.class)
public abstract class CraftingResultSlotMixin extends class_1735 {

    public CraftingResultSlotMixin(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    // Prevents a server player from taking the crafting result while that item is still locked.
    @Override
    public boolean method_7674(class_1657 playerEntity) {
        if (playerEntity instanceof class_3222 serverPlayer) {
            class_1799 resultStack = this.method_7677();
            String resultItemId = ItemIdUtil.getItemId(resultStack);
            // The item id and the stack's method_7947 count both go to tryBlockCrafting; a true
            // result returns false before the superclass check runs.
            if (CraftingLockHandler.tryBlockCrafting(serverPlayer, resultItemId, resultStack.method_7947())) {
                return false;
            }

            return super.method_7674(playerEntity);
        }
        // Any other player type skips the lock check entirely.
        return super.method_7674(playerEntity);
    }
}
