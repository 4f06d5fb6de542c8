/*
 * Asks the server for progress tree data by sending an empty RequestProgressTreePayload.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.RequestProgressTreePayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientProgressTreeRequestSender {
    private ClientProgressTreeRequestSender() {
    }

    public static void requestProgressTree() {
        ClientPlayNetworking.send(new RequestProgressTreePayload());
    }
}
