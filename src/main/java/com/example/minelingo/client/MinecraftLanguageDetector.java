package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_310;

/**
 * Translate Minecraft's language setting into MineLingo's LanguageCode.
 *
 * The setting holds a value like "ja_jp" or "en_us".
 *
 * Only two interface languages are recognized:
 * - Japanese
 * - English
 *
 * Any other language falls back to the default interface language.
 */
public final class MinecraftLanguageDetector {
    private MinecraftLanguageDetector() {
    }

    public static LanguageCode detectInterfaceLanguage() {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1690 == null) {
            return LanguageCode.getDefaultInterfaceLanguage();
        }

        String minecraftLanguage = client.field_1690.field_1883;
        if (minecraftLanguage == null || minecraftLanguage.isBlank()) {
            return LanguageCode.getDefaultInterfaceLanguage();
        }

        String normalizedLanguage = minecraftLanguage.toLowerCase();

        if (normalizedLanguage.startsWith("ja")) {
            return LanguageCode.JP;
        }

        if (normalizedLanguage.startsWith("en")) {
            return LanguageCode.EN;
        }

        return LanguageCode.getDefaultInterfaceLanguage();
    }
}
