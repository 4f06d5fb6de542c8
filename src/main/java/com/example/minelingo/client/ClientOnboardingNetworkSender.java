/*
 * Sends the interface language, learning language and gameplay mode chosen during onboarding to
 * the server as one SubmitOnboardingSettingsPayload.
 */
package com.example.minelingo.client;

import com.example.minelingo.network.payload.SubmitOnboardingSettingsPayload;
import com.example.minelingo.player.GameplayMode;
import com.example.minelingo.player.LanguageCode;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientOnboardingNetworkSender {
    private ClientOnboardingNetworkSender() {
    }

    public static void sendSettings(
            LanguageCode interfaceLanguage,
            LanguageCode learningLanguage,
            GameplayMode gameplayMode
    ) {
        // The three values travel together in one packet, so the server receives all of them at
        // once.
        ClientPlayNetworking.send(
                new SubmitOnboardingSettingsPayload(
                        interfaceLanguage,
                        learningLanguage,
                        gameplayMode
                )
        );
    }
}
