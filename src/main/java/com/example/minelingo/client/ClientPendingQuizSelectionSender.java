/*
 * Tells the server which pending quiz the player picked, by sending its item ID in a
 * SelectPendingQuizPayload.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.SelectPendingQuizPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientPendingQuizSelectionSender {
    private ClientPendingQuizSelectionSender() {
    }

    public static void selectPendingQuiz(String itemId) {
        ClientPlayNetworking.send(
                new SelectPendingQuizPayload(itemId)
        );
    }
}
