/*
 * Answers a RequestPendingQuizHubPayload by running ServerPendingQuizHubSender.sendPendingQuizHub
 * for the requesting player through context.server().execute. The payload's contents are not read.
 */
package com.example.minelingo.network;

import com.example.minelingo.network.payload.RequestPendingQuizHubPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ServerPendingQuizHubRequestReceiver {

    private ServerPendingQuizHubRequestReceiver() {
    }

    public static void initialize() {
        ServerPlayNetworking.registerGlobalReceiver(
                RequestPendingQuizHubPayload.ID,
                (payload, context) -> context.server().execute(() ->
                        ServerPendingQuizHubSender.sendPendingQuizHub(context.player())
                )
        );
    }
}
