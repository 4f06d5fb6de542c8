/*
 * Turns an item event into a queued quiz and, depending on the player's gameplay mode, opens a
 * quiz screen. The player overload calls the UUID overload to choose a question and enqueue a
 * QuizRequest, then records the pending item in the profile, saves profiles to the world, notifies
 * the player and opens either that item's quiz or the next queued one. Each return path of the
 * player overload sends the current queue count to the client first. Question selection takes the
 * first registered question for the item whose learning unit is not completed and whose
 * prerequisites are.
 */
package com.example.minelingo.quiz;

import com.example.minelingo.MineLingo;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.manager.UnlockManager;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.ServerQuizQueueCountSender;
import com.example.minelingo.network.ServerQuizScreenSender;
import com.example.minelingo.player.GameplayMode;
import com.example.minelingo.player.PlayerProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_3222;

public final class QuizTriggerService {

    private QuizTriggerService() {
    }

    public static boolean tryCreateQuizForItem(class_3222 player, String itemId, TriggerSource source) {
        MineLingo.LOGGER.info(
                "[MineLingo DEBUG] Try create quiz for item. Player: {} | Item: {} | Source: {}",
                player.method_5667(),
                itemId,
                source
        );

        boolean created = tryCreateQuizForItem(player.method_5667(), itemId, source);

        MineLingo.LOGGER.info(
                "[MineLingo DEBUG] Quiz created result. Item: {} | Created: {}",
                itemId,
                created
        );

        // When nothing was queued the profile is left untouched, but the queue count is still sent
        // so the client display stays current.
        if (!created) {
            ServerQuizQueueCountSender.sendQueueCount(player);
            return false;
        }

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());

        // The pending item is stored and saved before any screen opens, so it is persisted even if
        // opening the quiz fails afterwards.
        profile.addPendingQuizItem(itemId);
        PlayerProfileManager.saveToWorld(player.method_64396().method_9211());

        PlayerMessageService.sendQuizQueuedMessage(player, itemId);

        GameplayMode mode = profile.getGameplayMode();

        // In QUEUE_ONLY mode the quiz stays queued and no screen is opened.
        if (mode == GameplayMode.QUEUE_ONLY) {
            ServerQuizQueueCountSender.sendQueueCount(player);
            return true;
        }

        // Pickup and crafting open the quiz for this exact item; other sources open the next queued one.
        if (source == TriggerSource.PICKUP || source == TriggerSource.CRAFTING) {
            openSpecificQuiz(player, itemId);
        } else {
            openNextQuizIfPossible(player);
        }

        ServerQuizQueueCountSender.sendQueueCount(player);
        return true;
    }

    /**
     * Returns false when no eligible question exists or the item is already unlocked; otherwise
     * returns whatever QuizManager.addQuizRequest reports.
     */
    public static boolean tryCreateQuizForItem(UUID playerId, String itemId, TriggerSource source) {
        QuizQuestion question = findBestQuestionForItem(playerId, itemId);

        if (question == null) {
            MineLingo.LOGGER.info("[MineLingo] Quiz skipped because no question exists for item. Player: {} | Item: {}", playerId, itemId);
            return false;
        }

        if (UnlockManager.isItemUnlocked(playerId, itemId)) {
            MineLingo.LOGGER.info("[MineLingo] Quiz skipped because item is already unlocked. Player: {} | Item: {}", playerId, itemId);
            return false;
        }

        QuizRequest request = new QuizRequest(
                playerId,
                itemId,
                question.getLearningUnitId(),
                question.getId(),
                source
        );

        return QuizManager.addQuizRequest(request);
    }

    /**
     * Activates the queued request for this item and does nothing if there is none. A null session
     * means createSession rejected the request, which it does for unmet prerequisites or an
     * unknown question id.
     */
    private static void openSpecificQuiz(class_3222 player, String itemId) {
        var request = QuizManager.activateQuizByItemId(player.method_5667(), itemId);

        if (request == null) {
            return;
        }

        var session = QuizSessionFactory.createSession(request);

        if (session == null) {
            PlayerMessageService.sendSystemMessage(player, "[MineLingo] Learn the required vocabulary before this item.");
            return;
        }

        QuizSessionManager.setActiveSession(player.method_5667(), session);
        ServerQuizScreenSender.sendQuizScreen(player, session);
    }

    /**
     * Returns early while the player has an active session or an active quiz, so opening never
     * replaces a quiz already in progress.
     */
    private static void openNextQuizIfPossible(class_3222 player) {
        if (QuizSessionManager.hasActiveSession(player.method_5667())) {
            return;
        }

        if (QuizManager.getActiveQuiz(player.method_5667()) != null) {
            return;
        }

        var request = QuizManager.activateNextQuiz(player.method_5667());

        if (request == null) {
            return;
        }

        var session = QuizSessionFactory.createSession(request);

        if (session == null) {
            PlayerMessageService.sendSystemMessage(player, "[MineLingo] Failed to create quiz session.");
            return;
        }

        QuizSessionManager.setActiveSession(player.method_5667(), session);
        ServerQuizScreenSender.sendQuizScreen(player, session);
    }

    /**
     * The registry's list order decides which question wins; null means every question's unit is
     * completed or blocked by prerequisites.
     */
    private static QuizQuestion findBestQuestionForItem(UUID playerId, String itemId) {
        List<QuizQuestion> questions = QuestionRegistry.findQuestionsForItem(itemId);

        for (QuizQuestion question : questions) {
            if (isLearningUnitCompleted(playerId, question.getLearningUnitId())) {
                continue;
            }

            if (!arePrerequisitesSatisfied(playerId, question)) {
                continue;
            }

            return question;
        }

        return null;
    }

    /**
     * An empty prerequisite list yields true, so no separate hasPrerequisites check is needed
     * here.
     */
    private static boolean arePrerequisitesSatisfied(UUID playerId, QuizQuestion question) {
        for (String requiredUnitId : question.getPrerequisiteLearningUnitIds()) {
            if (!isLearningUnitCompleted(playerId, requiredUnitId)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each call fetches the profile again, creating it if it is absent.
     */
    private static boolean isLearningUnitCompleted(UUID playerId, String learningUnitId) {
        return PlayerProfileManager.getOrCreateProfile(playerId)
                .isLearningUnitCompleted(learningUnitId);
    }
}
