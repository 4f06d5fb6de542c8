/*
 * Binds a client handler for OpenOnboardingScreenPayload that builds an OnboardingScreen from the
 * packet's fields. execute defers opening it to the client thread, since packet handlers run off
 * that thread.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.OpenOnboardingScreenPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

public final class ClientOnboardingScreenReceiver {
    private ClientOnboardingScreenReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                OpenOnboardingScreenPayload.ID,
                (payload, context) -> context.client().execute(() -> {
                    MineLingo.LOGGER.info(
                            "[MineLingo] Opening onboarding/settings screen from server packet."
                    );

                    // The log line names both onboarding and settings. The four payload fields,
                    // settingsMode included, go unchanged and in this order to the constructor,
                    // and OnboardingScreen decides how to use them.
                    class_310.method_1551().method_1507(
                            new OnboardingScreen(
                                    payload.settingsMode(),
                                    payload.interfaceLanguage(),
                                    payload.learningLanguage(),
                                    payload.gameplayMode()
                            )
                    );
                })
        );

        MineLingo.LOGGER.info(
                "[MineLingo] ClientOnboardingScreenReceiver initialized."
        );
    }
}
