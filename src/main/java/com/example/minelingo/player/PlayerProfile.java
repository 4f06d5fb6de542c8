/*
 * Holds one player's mutable settings and progress: languages, modes, onboarding flag, unlocked
 * item ids, completed learning unit ids and an ordered list of pending quiz item ids. A new
 * profile starts from the enum defaults. fromSaveData rebuilds a profile from a
 * PlayerProfileSaveData, and PlayerProfileSaveData's copy constructor turns a profile back into
 * one, so the two classes must keep the same fields. The collection getters return the live
 * collections, so changes made through them alter the profile directly.
 */
package com.example.minelingo.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PlayerProfile {
    private final UUID playerId;
    private LanguageCode interfaceLanguage;
    private LanguageCode learningLanguage;
    private GameplayMode gameplayMode;
    private LearningMode learningMode;
    private boolean onboardingComplete;
    private final Set<String> unlockedItems;
    private final Set<String> completedLearningUnits;
    /**
     * A list rather than a set, so pending quizzes keep the order they were added in;
     * addPendingQuizItem skips ids already present.
     */
    private final List<String> pendingQuizItemIds;

    public PlayerProfile(UUID playerId) {
        this.playerId = playerId;
        this.interfaceLanguage = LanguageCode.getDefaultInterfaceLanguage();
        this.learningLanguage = LanguageCode.getDefaultLearningLanguage();
        this.gameplayMode = GameplayMode.getDefault();
        this.learningMode = LearningMode.getDefault();
        this.onboardingComplete = false;
        this.unlockedItems = new HashSet<>();
        this.completedLearningUnits = new HashSet<>();
        this.pendingQuizItemIds = new ArrayList<>();
    }

    /**
     * Starts from the defaults and then overwrites every field, so null values in the save data
     * replace the defaults as they are. The three collections in saveData must be non-null,
     * because addAll is called on each of them.
     */
    public static PlayerProfile fromSaveData(PlayerProfileSaveData saveData) {
        PlayerProfile profile = new PlayerProfile(saveData.getPlayerId());
        profile.setInterfaceLanguage(saveData.getInterfaceLanguage());
        profile.setLearningLanguage(saveData.getLearningLanguage());
        profile.setGameplayMode(saveData.getGameplayMode());
        profile.setLearningMode(saveData.getLearningMode());
        profile.setOnboardingComplete(saveData.isOnboardingComplete());
        // Goes through the getters because the collection fields are final and the getters return
        // the live collections.
        profile.getUnlockedItems().addAll(saveData.getUnlockedItems());
        profile.getCompletedLearningUnits().addAll(saveData.getCompletedLearningUnits());
        profile.getPendingQuizItemIds().addAll(saveData.getPendingQuizItemIds());
        return profile;
    }

    public UUID getPlayerId() {
        return playerId;
    }

    public LanguageCode getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public void setInterfaceLanguage(LanguageCode interfaceLanguage) {
        this.interfaceLanguage = interfaceLanguage;
    }

    public LanguageCode getLearningLanguage() {
        return learningLanguage;
    }

    public void setLearningLanguage(LanguageCode learningLanguage) {
        this.learningLanguage = learningLanguage;
    }

    public GameplayMode getGameplayMode() {
        return gameplayMode;
    }

    public void setGameplayMode(GameplayMode gameplayMode) {
        this.gameplayMode = gameplayMode;
    }

    public LearningMode getLearningMode() {
        return learningMode;
    }

    public void setLearningMode(LearningMode learningMode) {
        this.learningMode = learningMode;
    }

    public boolean isOnboardingComplete() {
        return onboardingComplete;
    }

    public void setOnboardingComplete(boolean onboardingComplete) {
        this.onboardingComplete = onboardingComplete;
    }

    public Set<String> getUnlockedItems() {
        return unlockedItems;
    }

    public Set<String> getCompletedLearningUnits() {
        return completedLearningUnits;
    }

    public List<String> getPendingQuizItemIds() {
        return pendingQuizItemIds;
    }

    public void unlockItem(String itemId) {
        unlockedItems.add(itemId);
    }

    public boolean isItemUnlocked(String itemId) {
        return unlockedItems.contains(itemId);
    }

    public void completeLearningUnit(String learningUnitId) {
        completedLearningUnits.add(learningUnitId);
    }

    public boolean isLearningUnitCompleted(String learningUnitId) {
        return completedLearningUnits.contains(learningUnitId);
    }

    /**
     * Skips ids already present, so adding "stone" twice leaves a single entry at its first
     * position.
     */
    public void addPendingQuizItem(String itemId) {
        if (!pendingQuizItemIds.contains(itemId)) {
            pendingQuizItemIds.add(itemId);
        }
    }

    /**
     * Removes only the first matching entry; an absent id leaves the list unchanged.
     */
    public void removePendingQuizItem(String itemId) {
        pendingQuizItemIds.remove(itemId);
    }

    public boolean hasPendingQuizItem(String itemId) {
        return pendingQuizItemIds.contains(itemId);
    }

    public void clearPendingQuizItems() {
        pendingQuizItemIds.clear();
    }

    /**
     * Clears progress only; the languages, the modes and the onboarding flag keep their values.
     */
    public void resetProgress() {
        unlockedItems.clear();
        completedLearningUnits.clear();
        pendingQuizItemIds.clear();
    }
}
