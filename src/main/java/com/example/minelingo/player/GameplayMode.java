/*
 * Names the gameplay modes, each with an English and a Japanese label, and sets LIVE_QUIZ as the
 * default that new profiles and save data start with.
 */
package com.example.minelingo.player;

public enum GameplayMode {
    LIVE_QUIZ("Live Quiz", "ライブクイズ"),
    QUEUE_ONLY("Quiz Queue", "クイズ一覧"),
    SMART_QUEUE("Smart Queue", "スマートクイズ一覧");

    private final String englishDisplayName;
    private final String japaneseDisplayName;

    GameplayMode(String englishDisplayName, String japaneseDisplayName) {
        this.englishDisplayName = englishDisplayName;
        this.japaneseDisplayName = japaneseDisplayName;
    }

    public String getDisplayName() {
        return englishDisplayName;
    }

    /**
     * Only JP selects the Japanese label; EN, and null too, fall through to the English one.
     */
    public String getDisplayName(LanguageCode interfaceLanguage) {
        return interfaceLanguage == LanguageCode.JP ? japaneseDisplayName : englishDisplayName;
    }

    public static GameplayMode getDefault() {
        return LIVE_QUIZ;
    }
}
