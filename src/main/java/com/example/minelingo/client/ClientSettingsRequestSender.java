/*
 * Sends a RequestSettingsPayload to the server with the caller's interface language through Fabric
 * client networking. Nothing here waits for or handles the reply.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.RequestSettingsPayload;
import com.example.minelingo.player.LanguageCode;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Sends settings requests to the server.
 * Requests current player settings.
 */
public final class ClientSettingsRequestSender {

    private ClientSettingsRequestSender() {
    }

    /**
     * The caller chooses the language that goes into the payload.
     */
    public static void requestSettings(LanguageCode interfaceLanguage) {
        ClientPlayNetworking.send(new RequestSettingsPayload(interfaceLanguage));
    }
}
