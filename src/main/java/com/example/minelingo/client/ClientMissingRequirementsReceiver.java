/*
 * Registers the client handler that turns a ShowMissingRequirementsPayload into a new notice in
 * ClientMissingRequirementStore and logs the missing requirement list.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.ShowMissingRequirementsPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientMissingRequirementsReceiver {
    private ClientMissingRequirementsReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                ShowMissingRequirementsPayload.ID,
                (payload, context) -> context.client().execute(() -> {
                    ClientMissingRequirementStore.show(
                            payload.missingRequirements(),
                            payload.interfaceLanguage(),
                            payload.blockedItemId()
                    );

                    MineLingo.LOGGER.info(
                            "[MineLingo] Client missing requirements updated: {}",
                            payload.missingRequirements()
                    );
                })
        );

        MineLingo.LOGGER.info(
                "[MineLingo] ClientMissingRequirementsReceiver initialized."
        );
    }
}
