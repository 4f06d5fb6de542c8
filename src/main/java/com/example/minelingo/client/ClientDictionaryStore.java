/*
 * Static holder for the latest DictionaryData, which starts as an empty placeholder and is
 * replaced whole by setDictionaryData.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;

public final class ClientDictionaryStore {
    /**
     * Two empty lists and the default interface language let callers read the store before any
     * dictionary arrives, without checking for null.
     */
    private static DictionaryData dictionaryData = new DictionaryData(
            LanguageCode.getDefaultInterfaceLanguage(),
            new ArrayList<>(),
            new ArrayList<>()
    );

    private ClientDictionaryStore() {
    }

    public static void setDictionaryData(DictionaryData data) {
        dictionaryData = data;
    }

    public static DictionaryData getDictionaryData() {
        return dictionaryData;
    }
}
