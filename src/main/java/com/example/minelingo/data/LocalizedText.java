/*
 * Stores one text per language code string and reads it back with a fallback. get tries the
 * requested language, then the "en" entry, then returns an empty string, so a missing translation
 * never yields null. Storing a second value under the same code replaces the first.
 */
package com.example.minelingo.data;

import com.example.minelingo.player.LanguageCode;

import java.util.HashMap;
import java.util.Map;

public class LocalizedText {
    private final Map<String, String> values =
            new HashMap<>();
    
    public void put(
            LanguageCode languageCode,
            String value
    ) {
        values.put(
                languageCode.getCode(),
                value
        );
    }
    
    public void put(
            String languageCode,
            String value
    ) {
        values.put(
                languageCode,
                value
        );
    }
    
    public String get(
            LanguageCode languageCode
    ) {
        String value =
                values.get(
                        languageCode.getCode()
                );
        
        if (value != null) {
            return value;
        }
        
        return values.getOrDefault(
                "en",
                ""
        );
    }
    
    /**
     * Checks only the exact language, without the "en" fallback that get applies.
     */
    public boolean has(
            LanguageCode languageCode
    ) {
        return values.containsKey(
                languageCode.getCode()
        );
    }
    
    /**
     * Returns the live map, not a copy, so changes made through it alter this object.
     */
    public Map<String, String> getAllValues() {
        return values;
    }
}
