/*
 * Sends a RequestResetProgressPayload to the server with the caller's interface language through
 * Fabric client networking. Nothing here waits for or handles a reply.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.RequestResetProgressPayload;
import com.example.minelingo.player.LanguageCode;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Sends progress reset requests from client to server.
 */
public final class ClientResetProgressRequestSender {

    private ClientResetProgressRequestSender() {
    }

    /**
     * The caller chooses the language that goes into the payload.
     */
    public static void requestResetProgress(LanguageCode interfaceLanguage) {
        ClientPlayNetworking.send(new RequestResetProgressPayload(interfaceLanguage));
    }
}
