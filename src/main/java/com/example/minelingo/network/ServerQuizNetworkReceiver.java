/*
 * Judges a client's quiz answer on the server thread and updates quiz state to match. handleAnswer
 * maps the 1-based answer number to an option of the player's active QuizSession and lets
 * QuizAnswerService judge it. The correct or wrong branch then changes the player's PlayerProfile
 * and QuizQueue and saves profiles. It then sends the client a queue count, a clear, or the same
 * quiz screen again. initialize registers the receiver and is meant to be called once.
 */
package com.example.minelingo.network;

import com.example.minelingo.MineLingo;
import com.example.minelingo.craft.PendingCraftRewardManager;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.payload.SubmitQuizAnswerPayload;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizAnswerService;
import com.example.minelingo.quiz.QuizQueue;
import com.example.minelingo.quiz.QuizSession;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerQuizNetworkReceiver {
    private ServerQuizNetworkReceiver() {}

    public static void initialize() {
        // execute moves the handling onto the server thread, so session, profile and queue state
        // are not touched from the networking thread.
        ServerPlayNetworking.registerGlobalReceiver(
                SubmitQuizAnswerPayload.ID,
                (payload, context) -> context.server().execute(
                        () -> handleAnswer(context.player(), payload.answerNumber())
                )
        );

        MineLingo.LOGGER.info("[MineLingo] ServerQuizNetworkReceiver initialized.");
    }

    private static void handleAnswer(class_3222 player, int answerNumber) {
        // The clear packet is sent as well, so a quiz still shown on the client is closed.
        if (!QuizSessionManager.hasActiveSession(player.method_5667())) {
            PlayerMessageService.sendLocalizedSystemMessage(player, "message_no_active_quiz");
            ClientQuizClearSender.clearClientQuiz(player);
            return;
        }

        QuizSession session = QuizSessionManager.getActiveSession(player.method_5667());
        // Client numbers start at 1: with four options, 4 maps to index 3, while 0 or 5 give -1 or
        // 4 and are rejected below.
        int optionIndex = answerNumber - 1;

        // The session stays active here, so the player may answer again.
        if (optionIndex < 0 || optionIndex >= session.getAnswerOptions().size()) {
            PlayerMessageService.sendLocalizedSystemMessage(player, "message_invalid_answer");
            return;
        }

        String selectedAnswer = session.getAnswerOptions().get(optionIndex);
        boolean correct = QuizAnswerService.submitAnswer(session, selectedAnswer);

        if (correct) {
            handleCorrectAnswer(player, session);
            return;
        }

        handleWrongAnswer(player, session);
    }

    private static void handleCorrectAnswer(class_3222 player, QuizSession session) {
        PlayerMessageService.sendLocalizedSystemMessage(player, "message_correct_unlocked");
        PendingCraftRewardManager.clearReward(player.method_5667());

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        QuizQueue queue = QuizManager.getOrCreateQueue(player.method_5667());

        // Every queued quiz sharing this learning unit id is dropped, and each removed item id
        // also leaves the profile's pending list.
        List<String> removedItemIds = queue.removeByLearningUnitId(session.getLearningUnitId());
        for (String removedItemId : removedItemIds) {
            profile.removePendingQuizItem(removedItemId);
        }

        PlayerProfileManager.saveToWorld(player.method_64396().method_9211());
        QuizSessionManager.clearActiveSession(player.method_5667());

        if (queue.hasQueuedQuizzes()) {
            ServerQuizQueueCountSender.sendQueueCount(player);
        } else {
            ClientQuizClearSender.clearClientQuiz(player);
        }
    }

    private static void handleWrongAnswer(class_3222 player, QuizSession session) {
        PlayerMessageService.sendLocalizedSystemMessage(player, "message_wrong_answer");

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        // The item is recorded as pending and the queue's active quiz is paused, but the session
        // stays active; the same screen is resent so the player can retry.
        profile.addPendingQuizItem(session.getItemId());

        QuizQueue queue = QuizManager.getOrCreateQueue(player.method_5667());
        queue.pauseActiveQuiz();

        PlayerProfileManager.saveToWorld(player.method_64396().method_9211());
        ServerQuizQueueCountSender.sendQueueCount(player);
        ServerQuizScreenSender.sendQuizScreen(player, session);
        ServerQuizQueueCountSender.sendQueueCount(player);
    }
}
