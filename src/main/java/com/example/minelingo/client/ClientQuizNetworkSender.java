package com.example.minelingo.client;

import com.example.minelingo.network.payload.SubmitQuizAnswerPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Sends player answer submissions from the client to the server.
 *
 * Client responsibility:
 * - send only the player's selected answer
 */
public final class ClientQuizNetworkSender {

    private ClientQuizNetworkSender() {
    }

    public static void sendAnswer(int answerNumber) {
        ClientPlayNetworking.send(new SubmitQuizAnswerPayload(answerNumber));
    }
}
