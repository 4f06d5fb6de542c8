/*
 * Decides whether a player may use an item and records progress in the player's runtime profile
 * from PlayerProfileManager. An item counts as locked only if QuestionRegistry has a quiz question
 * for it and the profile has not unlocked it.
 */
package com.example.minelingo.manager;

import com.example.minelingo.MineLingo;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQuestion;

import java.util.UUID;

public final class UnlockManager {

    private UnlockManager() {
    }

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] UnlockManager initialized.");
    }

    /**
     * Example: an item with no registered question returns true without touching any profile; an
     * item that has one returns the profile's answer, creating a profile if needed.
     */
    public static boolean isItemUnlocked(UUID playerId, String itemId) {
        QuizQuestion question = QuestionRegistry.getQuestionByItem(itemId);

        // Items without a quiz question are never locked
        if (question == null) {
            return true;
        }

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(playerId);
        return profile.isItemUnlocked(itemId);
    }

    /**
     * QuestionRegistry is not consulted here, so an item with no question can still be recorded as
     * unlocked.
     */
    public static void unlockItem(UUID playerId, String itemId) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(playerId);
        profile.unlockItem(itemId);

        MineLingo.LOGGER.info("[MineLingo] Unlocked item for player. Player: {} | Item: {}", playerId, itemId);
    }

    public static void completeLearningUnit(UUID playerId, String learningUnitId) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(playerId);
        profile.completeLearningUnit(learningUnitId);

        MineLingo.LOGGER.info("[MineLingo] Completed learning unit for player. Player: {} | Unit: {}", playerId, learningUnitId);
    }

    /**
     * Empties the profile's unlocked items, completed learning units and pending quiz items in
     * place. The onboarding flag and interface language are left as they are, and queues held by
     * QuizManager are not touched.
     */
    public static void resetRuntimeUnlocks(UUID playerId) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(playerId);
        profile.getUnlockedItems().clear();
        profile.getCompletedLearningUnits().clear();
        profile.clearPendingQuizItems();

        MineLingo.LOGGER.info("[MineLingo] Reset runtime unlocks for player: {}", playerId);
    }
}
