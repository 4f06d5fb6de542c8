/*
 * Static, single-slot holder for the quiz the client currently shows, plus a flag saying whether
 * that quiz view is minimized. Receivers replace or clear the quiz, and the update methods rebuild
 * it with one field changed. Setting or clearing the quiz resets minimized to false, while a
 * positive queue count or a non-empty pending list forces it to true.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.List;

public final class ClientActiveQuizStore {
    /**
     * Null means no active quiz, and every update method returns early without doing anything
     * while it stays null.
     */
    private static ClientQuizData activeQuizData = null;
    private static boolean minimized = false;

    private ClientActiveQuizStore() {
    }

    /**
     * A new quiz always starts expanded, even if the previous one was minimized.
     */
    public static void setActiveQuiz(ClientQuizData quizData) {
        activeQuizData = quizData;
        minimized = false;
    }

    public static ClientQuizData getActiveQuiz() {
        return activeQuizData;
    }

    public static boolean hasActiveQuiz() {
        return activeQuizData != null;
    }

    public static boolean isMinimized() {
        return minimized;
    }

    public static void setMinimized(boolean minimizedValue) {
        minimized = minimizedValue;
    }

    public static void updateInterfaceLanguage(LanguageCode interfaceLanguage) {
        if (activeQuizData == null) {
            return;
        }

        // A new ClientQuizData replaces the old one instead of being edited in place, copying
        // every field except the interface language.
        activeQuizData = new ClientQuizData(
                activeQuizData.getItemId(),
                activeQuizData.getQuestionText(),
                activeQuizData.getAnswerOptions(),
                interfaceLanguage,
                activeQuizData.getQueuedQuizCount(),
                activeQuizData.getPendingItemIds()
        );
    }

    public static void updateQueuedQuizCount(int queuedQuizCount) {
        if (activeQuizData == null) {
            return;
        }

        activeQuizData = new ClientQuizData(
                activeQuizData.getItemId(),
                activeQuizData.getQuestionText(),
                activeQuizData.getAnswerOptions(),
                activeQuizData.getInterfaceLanguage(),
                queuedQuizCount,
                activeQuizData.getPendingItemIds()
        );

        // A zero or negative count leaves minimized as it was; for example, a count of 3 stores 3
        // and sets minimized, while 0 stores 0 and changes nothing else.
        if (queuedQuizCount > 0) {
            minimized = true;
        }
    }

    public static void updatePendingItems(
            int queuedQuizCount,
            List<String> pendingItemIds
    ) {
        if (activeQuizData == null) {
            return;
        }

        activeQuizData = new ClientQuizData(
                activeQuizData.getItemId(),
                activeQuizData.getQuestionText(),
                activeQuizData.getAnswerOptions(),
                activeQuizData.getInterfaceLanguage(),
                queuedQuizCount,
                pendingItemIds
        );

        // pendingItemIds must not be null, because isEmpty is called on it after the quiz has
        // already been replaced.
        if (!pendingItemIds.isEmpty()) {
            minimized = true;
        }
    }

    public static void clear() {
        activeQuizData = null;
        minimized = false;
    }
}
