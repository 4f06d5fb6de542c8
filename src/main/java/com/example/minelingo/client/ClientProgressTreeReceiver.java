/*
 * Registers the handler for OpenProgressTreePayload. On the client thread it copies the completed
 * learning units into a set, wraps them with the interface language in ClientProgressTreeData, and
 * passes a new ProgressTreeScreen to method_1507 on the client.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.OpenProgressTreePayload;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientProgressTreeReceiver {
    private ClientProgressTreeReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                OpenProgressTreePayload.ID,
                (payload, context) -> context.client().execute(() -> {
                    // Building a HashSet from the payload list drops duplicate unit IDs, so an ID
                    // listed twice counts as one completed unit.
                    Set<String> completedLearningUnits = new HashSet<>(
                            payload.completedLearningUnits()
                    );

                    ClientProgressTreeData data = new ClientProgressTreeData(
                            payload.interfaceLanguage(),
                            completedLearningUnits
                    );

                    // The screen is opened inside the queued task, after the data is built, so it
                    // always gets a finished ClientProgressTreeData.
                    context.client().method_1507(
                            new ProgressTreeScreen(data)
                    );

                    MineLingo.LOGGER.info(
                            "[MineLingo] Opened Progress Tree screen."
                    );
                })
        );

        MineLingo.LOGGER.info(
                "[MineLingo] ClientProgressTreeReceiver initialized."
        );
    }
}
