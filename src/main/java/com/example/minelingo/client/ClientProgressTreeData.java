/*
 * Read-only snapshot used by the progress tree screen: the interface language and the set of
 * completed learning unit IDs, checked one at a time through isCompleted.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.HashSet;
import java.util.Set;

public class ClientProgressTreeData {
    private final LanguageCode interfaceLanguage;
    private final Set<String> completedLearningUnitIds;

    public ClientProgressTreeData(
            LanguageCode interfaceLanguage,
            Set<String> completedLearningUnitIds
    ) {
        this.interfaceLanguage = interfaceLanguage;
        // The set is copied, so changes the caller makes to its own set later do not change which
        // units count as completed.
        this.completedLearningUnitIds = new HashSet<>(completedLearningUnitIds);
    }

    public LanguageCode getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public boolean isCompleted(String learningUnitId) {
        return completedLearningUnitIds.contains(learningUnitId);
    }
}
