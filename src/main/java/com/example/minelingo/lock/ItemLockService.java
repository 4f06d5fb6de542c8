/*
 * Answers lock questions for a player and item from two independent sources. An item is
 * quiz-locked when QuestionRegistry has a question for it and UnlockManager has no unlock recorded
 * for that player. Separately, ItemUnlockRequirementRegistry may list alternative requirements,
 * each a set of learning units, and completing every unit of any one alternative satisfies the
 * item. Crafting checks both sources, while usage checks only the quiz lock.
 */
package com.example.minelingo.lock;

import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.UnlockManager;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ItemLockService {

    private ItemLockService() {
    }

    public static boolean requiresUnlock(String itemId) {
        QuizQuestion question = QuestionRegistry.findQuestionForItem(itemId);
        return question != null;
    }

    public static boolean isLockedForPlayer(UUID playerId, String itemId) {
        if (!requiresUnlock(itemId)) {
            return false;
        }

        return !UnlockManager.isItemUnlocked(playerId, itemId);
    }

    public static boolean shouldBlockUsage(UUID playerId, String itemId) {
        return isLockedForPlayer(playerId, itemId);
    }

    public static boolean shouldBlockCrafting(UUID playerId, String itemId) {
        if (isLockedForPlayer(playerId, itemId)) {
            return true;
        }

        return !areItemRequirementsSatisfied(playerId, itemId);
    }

    /**
     * Stops at the first alternative whose units are all completed. An alternative with no units
     * is satisfied at once, while a registered item with an empty alternatives list yields false.
     */
    private static boolean areItemRequirementsSatisfied(UUID playerId, String itemId) {
        if (!ItemUnlockRequirementRegistry.hasRequirement(itemId)) {
            return true;
        }

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(playerId);
        List<ItemUnlockRequirement> requirements = ItemUnlockRequirementRegistry.getRequirements(itemId);

        for (ItemUnlockRequirement requirement : requirements) {
            boolean allSatisfied = true;

            for (String learningUnitId : requirement.getRequiredLearningUnitIds()) {
                if (!profile.isLearningUnitCompleted(learningUnitId)) {
                    allSatisfied = false;
                    break;
                }
            }

            if (allSatisfied) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty result means learning does not hold the item back: either nothing is registered,
     * one alternative is fully completed, or the alternatives list is empty. Example: alternatives
     * {a,b,c} and {d} with only a completed give [b,c], then [d], and [d] is returned.
     */
    public static List<String> getMissingLearningRequirements(UUID playerId, String itemId) {
        List<String> missing = new ArrayList<>();

        if (!ItemUnlockRequirementRegistry.hasRequirement(itemId)) {
            return missing;
        }

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(playerId);
        List<ItemUnlockRequirement> requirements = ItemUnlockRequirementRegistry.getRequirements(itemId);

        for (ItemUnlockRequirement requirement : requirements) {
            List<String> currentMissing = new ArrayList<>();

            for (String learningUnitId : requirement.getRequiredLearningUnitIds()) {
                if (!profile.isLearningUnitCompleted(learningUnitId)) {
                    currentMissing.add(learningUnitId);
                }
            }

            if (currentMissing.isEmpty()) {
                return new ArrayList<>();
            }

            // Report the alternative requirement with the fewest missing units
            if (missing.isEmpty() || currentMissing.size() < missing.size()) {
                missing = currentMissing;
            }
        }

        return missing;
    }
}
