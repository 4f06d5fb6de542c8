/*
 * Decides whether a player's craft attempt is intercepted. It asks ItemLockService whether the
 * item is quiz-locked and which learning units are still missing, and if either applies, it stores
 * the craft as a pending reward for that player before notifying them. Missing learning
 * requirements take priority: the player gets a message and the list of missing units, and no quiz
 * is created. Otherwise a locked-item message is sent and a quiz with the crafting trigger source
 * is requested. Messages follow the player's interface language, and every value other than JP
 * gets English.
 */
package com.example.minelingo.lock;

import com.example.minelingo.MineLingo;
import com.example.minelingo.craft.PendingCraftReward;
import com.example.minelingo.craft.PendingCraftRewardManager;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.ServerMissingRequirementsSender;
import com.example.minelingo.quiz.QuizTriggerService;
import com.example.minelingo.quiz.TriggerSource;

import java.util.List;

import net.minecraft.class_3222;

public final class CraftingLockHandler {

    private CraftingLockHandler() {
    }

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] CraftingLockHandler initialized.");
    }

    /**
     * Returns true when the craft must be stopped and false when it may proceed. The count is
     * carried unchanged into the pending reward so the intercepted craft can be described later.
     */
    public static boolean tryBlockCrafting(class_3222 player, String itemId, int count) {
        boolean itemLocked = ItemLockService.isLockedForPlayer(player.method_5667(), itemId);
        List<String> missingRequirements = ItemLockService.getMissingLearningRequirements(player.method_5667(), itemId);

        if (!itemLocked && missingRequirements.isEmpty()) {
            return false;
        }

        // The reward is stored before branching, so both the requirement path and the quiz path
        // leave a pending reward for this player.
        PendingCraftRewardManager.setReward(player.method_5667(), new PendingCraftReward(itemId, count));

        // An item can be both quiz-locked and missing learning units; in that case only the
        // requirement path runs and no quiz is started until the units are completed.
        if (!missingRequirements.isEmpty()) {
            sendMissingRequirementMessage(player);
            ServerMissingRequirementsSender.sendMissingRequirements(player, itemId, missingRequirements);
            return true;
        }

        sendLockedCraftQuizMessage(player);
        QuizTriggerService.tryCreateQuizForItem(player, itemId, TriggerSource.CRAFTING);
        return true;
    }

    private static void sendMissingRequirementMessage(class_3222 player) {
        switch (PlayerProfileManager.getOrCreateProfile(player.method_5667()).getInterfaceLanguage()) {
            case JP -> PlayerMessageService.sendSystemMessage(
                    player,
                    "[MineLingo] 必要な学習がまだ未習得です。"
            );
            default -> PlayerMessageService.sendSystemMessage(
                    player,
                    "[MineLingo] Required learning is still locked."
            );
        }
    }

    private static void sendLockedCraftQuizMessage(class_3222 player) {
        switch (PlayerProfileManager.getOrCreateProfile(player.method_5667()).getInterfaceLanguage()) {
            case JP -> PlayerMessageService.sendSystemMessage(
                    player,
                    "[MineLingo] このアイテムはまだ未習得です。クイズに正解すると作成できます。"
            );
            default -> PlayerMessageService.sendSystemMessage(
                    player,
                    "[MineLingo] This item is still locked. Answer the quiz to craft it."
            );
        }
    }
}
