/*
 * Applies the settings a client submits at onboarding. On the server executor, it writes the
 * submitted interface language, learning language and gameplay mode into the player's profile. It
 * then calls OnboardingManager.completeOnboarding and finally PlayerProfileManager.saveToWorld.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.OnboardingManager;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.network.payload.SubmitOnboardingSettingsPayload;
import com.example.minelingo.player.PlayerProfile;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ServerOnboardingNetworkReceiver {

    private ServerOnboardingNetworkReceiver() {
    }

    public static void initialize() {
        ServerPlayNetworking.registerGlobalReceiver(
                SubmitOnboardingSettingsPayload.ID,
                (payload, context) -> {
                    context.server().execute(() -> {
                        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(context.player().method_5667());
                        profile.setInterfaceLanguage(payload.interfaceLanguage());
                        profile.setLearningLanguage(payload.learningLanguage());
                        profile.setGameplayMode(payload.gameplayMode());

                        OnboardingManager.completeOnboarding(context.player());
                        // Saving comes after completeOnboarding, so whatever that call changes is
                        // part of the same write as the new settings.
                        PlayerProfileManager.saveToWorld(context.server());
                    });
                }
        );
    }
}
