/*
 * Keeps one QuizQueue per player in a static map and routes quiz requests through it.
 * addQuizRequest enqueues, activateNextQuiz and activateQuizByItemId pull a request out of the
 * queue, getActiveQuiz reads the current one and clearActiveQuiz ends it. Every accessor goes
 * through getOrCreateQueue, so even read-only calls create an empty queue for an unseen player.
 * Duplicate detection and the order of waiting requests are decided by QuizQueue.
 */
package com.example.minelingo.manager;

import com.example.minelingo.MineLingo;
import com.example.minelingo.quiz.QuizQueue;
import com.example.minelingo.quiz.QuizRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class QuizManager {

    private static final Map<UUID, QuizQueue> PLAYER_QUEUES = new HashMap<>();

    private QuizManager() {
    }

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] QuizManager initialized.");
    }

    /**
     * Creates and stores the queue on first use, so every later call for the same player works on
     * the same instance.
     */
    public static QuizQueue getOrCreateQueue(UUID playerId) {
        if (!PLAYER_QUEUES.containsKey(playerId)) {
            PLAYER_QUEUES.put(playerId, new QuizQueue());
            MineLingo.LOGGER.info("[MineLingo] Created quiz queue for player: {}", playerId);
        }

        return PLAYER_QUEUES.get(playerId);
    }

    /**
     * The queue is chosen by the request's own player id. A false from QuizQueue.addQuiz is logged
     * as a duplicate and returned as false; only accepted requests get the detailed log line.
     */
    public static boolean addQuizRequest(QuizRequest request) {
        QuizQueue queue = getOrCreateQueue(request.getPlayerId());
        boolean added = queue.addQuiz(request);

        if (!added) {
            MineLingo.LOGGER.info(
                    "[MineLingo] Quiz request skipped because duplicate already exists. Player: {} | Item: {}",
                    request.getPlayerId(),
                    request.getItemId()
            );
            return false;
        }

        MineLingo.LOGGER.info(
                "[MineLingo] Added quiz request. Player: {} | Item: {} | Unit: {} | Source: {}",
                request.getPlayerId(),
                request.getItemId(),
                request.getLearningUnitId(),
                request.getTriggerSource()
        );
        return true;
    }

    /**
     * Returns null when the queue has nothing to poll, and logs only when a request was actually
     * taken.
     */
    public static QuizRequest activateNextQuiz(UUID playerId) {
        QuizQueue queue = getOrCreateQueue(playerId);
        QuizRequest request = queue.pollNextQuiz();

        if (request != null) {
            MineLingo.LOGGER.info(
                    "[MineLingo] Activated quiz. Player: {} | Item: {} | Source: {}",
                    request.getPlayerId(),
                    request.getItemId(),
                    request.getTriggerSource()
            );
        }

        return request;
    }

    /**
     * Returns null when QuizQueue finds no request for itemId.
     */
    public static QuizRequest activateQuizByItemId(UUID playerId, String itemId) {
        QuizQueue queue = getOrCreateQueue(playerId);
        QuizRequest request = queue.activateQuizByItemId(itemId);

        if (request != null) {
            MineLingo.LOGGER.info(
                    "[MineLingo] Activated quiz by item. Player: {} | Item: {} | Source: {}",
                    request.getPlayerId(),
                    request.getItemId(),
                    request.getTriggerSource()
            );
        }

        return request;
    }

    public static QuizRequest getActiveQuiz(UUID playerId) {
        QuizQueue queue = getOrCreateQueue(playerId);
        return queue.getActiveQuiz();
    }

    /**
     * True if either an active quiz exists or requests are still waiting; a player with neither
     * gets false, though an empty queue is still created.
     */
    public static boolean hasPendingQuizzes(UUID playerId) {
        QuizQueue queue = getOrCreateQueue(playerId);
        return queue.hasActiveQuiz() || queue.hasQueuedQuizzes();
    }

    public static void clearActiveQuiz(UUID playerId) {
        QuizQueue queue = getOrCreateQueue(playerId);
        queue.clearActiveQuiz();

        MineLingo.LOGGER.info("[MineLingo] Cleared active quiz for player: {}", playerId);
    }

    /**
     * Replaces the queue with a new empty one rather than removing the entry, which drops both the
     * waiting requests and any active quiz held by the old queue.
     */
    public static void clearPlayerQueue(UUID playerId) {
        PLAYER_QUEUES.put(playerId, new QuizQueue());
        MineLingo.LOGGER.info("[MineLingo] Cleared quiz queue for player: {}", playerId);
    }
}
