/*
 * Registers a client receiver for the clear-quiz payload. Each time one arrives, it empties
 * ClientActiveQuizStore and logs the action, with both steps handed to the client's executor.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.ClearClientQuizPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Receives server packets that clear the current quiz on the client.
 */
public final class ClientQuizClearReceiver {

    private ClientQuizClearReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                ClearClientQuizPayload.ID,
                (payload, context) -> {
                    // The store is only touched inside the task given to the client executor,
                    // never directly in the networking callback.
                    context.client().execute(() -> {
                        ClientActiveQuizStore.clear();
                        MineLingo.LOGGER.info("[MineLingo] Client quiz cleared.");
                    });
                }
        );
    }
}
