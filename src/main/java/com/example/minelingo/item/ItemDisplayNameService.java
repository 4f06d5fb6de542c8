/*
 * Turns an item id string into readable name text by resolving it through the game's registry,
 * wrapping the result in a stack and reading that stack's name.
 */
package com.example.minelingo.item;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ItemDisplayNameService {

    private ItemDisplayNameService() {
    }

    public static String getDisplayName(String itemId, LanguageCode interfaceLanguage) {
        try {
            class_2960 identifier = class_2960.method_60654(itemId);
            class_1792 item = class_7923.field_41178.method_63535(identifier);
            class_1799 stack = new class_1799(item);

            class_2561 name = stack.method_7964();
            return name.getString();
        } catch (Exception exception) {
            return itemId;
        }
    }
}
