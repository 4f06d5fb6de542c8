/*
 * Carries a snapshot of a PlayerProfile's fields for storage: the copy constructor reads a
 * profile, and PlayerProfile.fromSaveData turns a snapshot back into one. The no-argument
 * constructor gives each field the same defaults a new profile gets. There are no setters, and the
 * getters return the stored collections themselves.
 */
package com.example.minelingo.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PlayerProfileSaveData {
    private UUID playerId;
    private LanguageCode interfaceLanguage;
    private LanguageCode learningLanguage;
    private GameplayMode gameplayMode;
    private LearningMode learningMode;
    private boolean onboardingComplete;
    private Set<String> unlockedItems;
    private Set<String> completedLearningUnits;
    private List<String> pendingQuizItemIds;

    public PlayerProfileSaveData() {
        this.playerId = new UUID(0, 0);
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
     * Copies the three collections, so later unlocks or queue changes on the live profile do not
     * alter this snapshot. The enum constants and the UUID are shared rather than copied, which
     * works because they are immutable.
     */
    public PlayerProfileSaveData(PlayerProfile playerProfile) {
        this.playerId = playerProfile.getPlayerId();
        this.interfaceLanguage = playerProfile.getInterfaceLanguage();
        this.learningLanguage = playerProfile.getLearningLanguage();
        this.gameplayMode = playerProfile.getGameplayMode();
        this.learningMode = playerProfile.getLearningMode();
        this.onboardingComplete = playerProfile.isOnboardingComplete();
        // The HashSet and ArrayList copies keep the uniqueness of the sets and the order of the
        // pending list.
        this.unlockedItems = new HashSet<>(playerProfile.getUnlockedItems());
        this.completedLearningUnits = new HashSet<>(playerProfile.getCompletedLearningUnits());
        this.pendingQuizItemIds = new ArrayList<>(playerProfile.getPendingQuizItemIds());
    }

    public UUID getPlayerId() {
        return playerId;
    }

    public LanguageCode getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public LanguageCode getLearningLanguage() {
        return learningLanguage;
    }

    public GameplayMode getGameplayMode() {
        return gameplayMode;
    }

    public LearningMode getLearningMode() {
        return learningMode;
    }

    public boolean isOnboardingComplete() {
        return onboardingComplete;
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
}
