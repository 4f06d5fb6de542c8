/*
 * Defines the supported languages, each with a short code, display names and the name to show for
 * it under each interface language. The static defaults start a fresh profile with an English
 * interface while learning Japanese.
 */
package com.example.minelingo.player;

public enum LanguageCode {
    EN("en", "English", "English", "English", "英語"),
    JP("jp", "Japanese", "日本語", "Japanese", "日本語");

    private final String code;
    private final String englishDisplayName;
    private final String nativeDisplayName;
    private final String nameInEnglishInterface;
    private final String nameInJapaneseInterface;

    LanguageCode(String code, String englishDisplayName, String nativeDisplayName, String nameInEnglishInterface, String nameInJapaneseInterface) {
        this.code = code;
        this.englishDisplayName = englishDisplayName;
        this.nativeDisplayName = nativeDisplayName;
        this.nameInEnglishInterface = nameInEnglishInterface;
        this.nameInJapaneseInterface = nameInJapaneseInterface;
    }

    public String getCode() {
        return code;
    }

    public String getEnglishDisplayName() {
        return englishDisplayName;
    }

    public String getNativeDisplayName() {
        return nativeDisplayName;
    }

    /**
     * Chooses by the viewer's interface language, not by this constant: JP.getNameForInterface(EN)
     * returns "Japanese", and any non-JP argument, null included, gets the English-interface name.
     */
    public String getNameForInterface(LanguageCode interfaceLanguage) {
        return interfaceLanguage == JP ? nameInJapaneseInterface : nameInEnglishInterface;
    }

    public static LanguageCode getDefaultInterfaceLanguage() {
        return EN;
    }

    public static LanguageCode getDefaultLearningLanguage() {
        return JP;
    }
}
