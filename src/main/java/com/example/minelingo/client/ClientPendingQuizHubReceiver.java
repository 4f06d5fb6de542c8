/*
 * Registers the handler for OpenPendingQuizHubPayload. It builds a ClientQuizData with no active
 * question, carrying only the interface language, the unresolved item IDs and a derived queue
 * count. It then opens PendingQuizHubScreen with that data on the client thread.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.OpenPendingQuizHubPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

public final class ClientPendingQuizHubReceiver {
    private ClientPendingQuizHubReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                OpenPendingQuizHubPayload.ID,
                (payload, context) -> {
                    // The list and its size are read in the network callback and captured for the
                    // task queued below.
                    List<String> unresolvedItemIds = payload.unresolvedItemIds();
                    int unresolvedCount = unresolvedItemIds.size();

                    context.client().execute(() -> {
                        MineLingo.LOGGER.info(
                                "[MineLingo] Opening pending quiz hub. Items: {}",
                                unresolvedItemIds
                        );

                        // The empty item ID, empty question text and empty answer list mark that
                        // the hub shows no single question, only the pending items.
                        ClientQuizData quizData = new ClientQuizData(
                                "",
                                "",
                                new ArrayList<>(),
                                payload.interfaceLanguage(),
                                Math.max(0, unresolvedCount - 1),
                                unresolvedItemIds
                        );

                        class_310.method_1551().method_1507(
                                new PendingQuizHubScreen(quizData)
                        );
                    });
                }
        );

        MineLingo.LOGGER.info(
                "[MineLingo] ClientPendingQuizHubReceiver initialized."
        );
    }
}
