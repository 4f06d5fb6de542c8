/*
 * Maps an item stack to the string form of its item's registry key.
 */
package com.example.minelingo.util;

import net.minecraft.class_1799;
import net.minecraft.class_7923;

/**
 * アイテムID取得ユーティリティ
 */
public final class ItemIdUtil {

    private ItemIdUtil() {
        // インスタンス化防止
    }

    /**
     * ItemStackから名前空間付きアイテムIDを取得する。
     * 例: minecraft:iron_ingot
     */
    public static String getItemId(class_1799 stack) {
    	
        // A null or empty stack yields "", so callers must read "" as meaning no item.
        if (stack == null || stack.method_7960()) {
        	
            return "";
            
        }

        // Looks up the stack's item in the item registry and formats its key.
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }
}
