/*
 * Tracks at most one QuizSession per player in a static map. setActiveSession overwrites any
 * earlier session for that id, and getActiveSession returns null when there is none. Unlike
 * QuizManager, reads here never create entries, so hasActiveSession stays false until a session is
 * set.
 */
package com.example.minelingo.manager;

import com.example.minelingo.MineLingo;
import com.example.minelingo.quiz.QuizSession;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class QuizSessionManager {

    private static final Map<UUID, QuizSession> ACTIVE_SESSIONS = new HashMap<>();

    private QuizSessionManager() {
    }

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] QuizSessionManager initialized.");
    }

    public static void setActiveSession(UUID playerId, QuizSession session) {
        ACTIVE_SESSIONS.put(playerId, session);
        MineLingo.LOGGER.info("[MineLingo] Active quiz session set for player: {}", playerId);
    }

    public static QuizSession getActiveSession(UUID playerId) {
        return ACTIVE_SESSIONS.get(playerId);
    }

    public static boolean hasActiveSession(UUID playerId) {
        return ACTIVE_SESSIONS.containsKey(playerId);
    }

    /**
     * Removing an id that has no session changes nothing apart from the log line.
     */
    public static void clearActiveSession(UUID playerId) {
        ACTIVE_SESSIONS.remove(playerId);
        MineLingo.LOGGER.info("[MineLingo] Active quiz session cleared for player: {}", playerId);
    }
}
