/*
 * Bundles the interface language with category summaries and entries, all kept as private copies.
 * The getters return fresh copies, and a filter selects entries by category id. None of these
 * touch the stored lists, so an instance never changes after construction.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;
import java.util.List;

public class DictionaryData {
    private final LanguageCode interfaceLanguage;
    private final List<DictionaryCategoryData> categories;
    private final List<DictionaryEntryData> entries;

    public DictionaryData(
            LanguageCode interfaceLanguage,
            List<DictionaryCategoryData> categories,
            List<DictionaryEntryData> entries
    ) {
        this.interfaceLanguage = interfaceLanguage;
        // Copying means later edits to the caller's lists don't show up here. A null list throws
        // NullPointerException at this point.
        this.categories = new ArrayList<>(categories);
        this.entries = new ArrayList<>(entries);
    }

    public LanguageCode getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public List<DictionaryCategoryData> getCategories() {
        return new ArrayList<>(categories);
    }

    public List<DictionaryEntryData> getEntries() {
        return new ArrayList<>(entries);
    }

    /**
     * Keeps entries whose category id exactly equals the argument, in stored order, in a new list
     * that is empty when none match. An entry with a null category id throws NullPointerException.
     */
    public List<DictionaryEntryData> getEntriesForCategory(String categoryId) {
        List<DictionaryEntryData> matches = new ArrayList<>();

        for (DictionaryEntryData entry : entries) {
            if (entry.getCategoryId().equals(categoryId)) {
                matches.add(entry);
            }
        }

        return matches;
    }
}
