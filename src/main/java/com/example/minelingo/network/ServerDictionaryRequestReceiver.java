/*
 * Answers a RequestDictionaryPayload by running ServerDictionarySender.sendDictionary for the
 * requesting player through context.server().execute. The payload's contents are not read, so the
 * request itself is the trigger.
 */
package com.example.minelingo.network;

import com.example.minelingo.network.payload.RequestDictionaryPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ServerDictionaryRequestReceiver {

    private ServerDictionaryRequestReceiver() {
    }

    public static void initialize() {
        ServerPlayNetworking.registerGlobalReceiver(
                RequestDictionaryPayload.ID,
                (payload, context) -> context.server().execute(() -> ServerDictionarySender.sendDictionary(context.player()))
        );
    }
}
