/*
 * Hooks the player join event so that each joining player gets an onboarding check and has quiz
 * requests rebuilt from the item ids stored as pending in their profile. The rebuild clears the
 * player's live quiz queue and creates one request for each id that still has a registered
 * question. It then sends the queue count to the player and reports the number of accepted
 * requests in a system message.
 */
package com.example.minelingo.event;

import com.example.minelingo.MineLingo;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.OnboardingManager;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.ServerQuizQueueCountSender;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQuestion;
import com.example.minelingo.quiz.QuizRequest;
import com.example.minelingo.quiz.TriggerSource;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public final class PlayerJoinHandler {

    private PlayerJoinHandler() {
    }

    public static void initialize() {
        // On each join, onboarding runs before the restore, and both use the player taken from the
        // connection handler.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();

            OnboardingManager.checkOnboarding(player);
            restorePendingQuizzes(player);
        });

        MineLingo.LOGGER.info("[MineLingo] PlayerJoinHandler initialized.");
    }

    private static void restorePendingQuizzes(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());

        // With nothing pending, the queue is left untouched and no count or message is sent.
        if (profile.getPendingQuizItemIds().isEmpty()) {
            return;
        }

        // The queue is emptied first so the rebuilt requests replace whatever it held instead of
        // being added on top of it.
        QuizManager.clearPlayerQueue(player.method_5667());
        int restoredCount = 0;

        for (String itemId : profile.getPendingQuizItemIds()) {
            QuizQuestion question = QuestionRegistry.findQuestionForItem(itemId);

            // Ids with no registered question are skipped without a log line and are not counted.
            if (question == null) {
                continue;
            }

            // Every restored request is tagged PICKUP, whatever first created it.
            QuizRequest request = new QuizRequest(
                    player.method_5667(),
                    itemId,
                    question.getLearningUnitId(),
                    question.getId(),
                    TriggerSource.PICKUP
            );

            // Only accepted adds are counted. For example, three pending ids where one has no
            // question and one add returns false give a count of 1.
            if (QuizManager.addQuizRequest(request)) {
                restoredCount++;
            }

            MineLingo.LOGGER.info(
                    "[MineLingo] Restored pending quiz. Player: {} | Item: {}",
                    player.method_5667(),
                    itemId
            );
        }

        // Sent once after the loop, so the player receives the count for the rebuilt queue.
        ServerQuizQueueCountSender.sendQueueCount(player);

        PlayerMessageService.sendSystemMessage(
                player,
                "[MineLingo] Restored " + restoredCount + " pending quiz(es)."
        );
    }
}
