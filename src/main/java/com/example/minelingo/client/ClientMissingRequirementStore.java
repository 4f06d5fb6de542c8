/*
 * Holds the last missing-requirements notice: the blocked item, the learning units still missing,
 * the interface language and when the notice was shown. show fills it, and shouldRender limits
 * display to five seconds after that.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;
import java.util.List;

public final class ClientMissingRequirementStore {
    private static LanguageCode interfaceLanguage = LanguageCode.getDefaultInterfaceLanguage();
    private static String blockedItemId = "";
    private static List<String> missingLearningUnitIds = new ArrayList<>();
    private static long shownAtMillis = 0L;

    private ClientMissingRequirementStore() {
    }

    public static void show(
            List<String> missingRequirements,
            LanguageCode language,
            String itemId
    ) {
        // Copying the list keeps later changes to the caller's list out of the store, and lets
        // clear empty it without touching the caller's list.
        missingLearningUnitIds = new ArrayList<>(missingRequirements);
        interfaceLanguage = language;
        blockedItemId = itemId;
        // The timestamp restarts the five-second window on every call, even if the same notice is
        // shown again.
        shownAtMillis = System.currentTimeMillis();
    }

    public static List<String> getMissingLearningUnitIds() {
        return new ArrayList<>(missingLearningUnitIds);
    }

    public static LanguageCode getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public static String getBlockedItemId() {
        return blockedItemId;
    }

    /**
     * A notice shown at time t renders until t plus 4999 ms and stops at t plus 5000 ms; an empty
     * list never renders, whatever the time.
     */
    public static boolean shouldRender() {
        return !missingLearningUnitIds.isEmpty()
                && System.currentTimeMillis() - shownAtMillis < 5000L;
    }

    public static void clear() {
        // interfaceLanguage is not reset, so it keeps the last language that show set.
        missingLearningUnitIds.clear();
        blockedItemId = "";
        shownAtMillis = 0L;
    }
}
