/*
 * Asks the server to open the pending quiz hub by sending an empty RequestPendingQuizHubPayload.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.RequestPendingQuizHubPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientPendingQuizHubRequestSender {
    private ClientPendingQuizHubRequestSender() {
    }

    public static void requestPendingQuizHub() {
        ClientPlayNetworking.send(new RequestPendingQuizHubPayload());
    }
}
