package com.example.minelingo.client;

import com.example.minelingo.MineLingo;

/**
 * Handles player answer selection on the client side.
 *
 * Client-side responsibilities:
 * - receive a selected answer number from the quiz UI
 * - log it clearly for debugging
 * - send the selected answer to the server
 * - clear the locally stored quiz after submission
 *
 * Important:
 * - this class does NOT check correctness
 * - this class does NOT decide rewards, progression, or error effects
 */
public final class ClientQuizAnswerHandler {

    private ClientQuizAnswerHandler() {
    }

    public static void submitAnswer(int answerNumber) {
        MineLingo.LOGGER.info("[MineLingo] Client selected quiz answer: {}", answerNumber);
        ClientQuizNetworkSender.sendAnswer(answerNumber);
        ClientActiveQuizStore.clear();
    }
}
