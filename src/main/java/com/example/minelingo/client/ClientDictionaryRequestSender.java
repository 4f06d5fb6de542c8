/*
 * Asks the server for dictionary data by sending an empty RequestDictionaryPayload on the play
 * channel.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.RequestDictionaryPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientDictionaryRequestSender {
    private ClientDictionaryRequestSender() {
    }

    public static void requestDictionary() {
        ClientPlayNetworking.send(new RequestDictionaryPayload());
    }
}
