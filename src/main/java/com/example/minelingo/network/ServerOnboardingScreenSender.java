/*
 * Opens the onboarding screen on a client, with every public method going through one private
 * builder. The first-time variant sends settingsMode false with the defaults from LanguageCode and
 * GameplayMode. The settings variants send settingsMode true with the values stored in the
 * player's profile. One overload swaps in a given interface language while keeping the stored
 * learning language and gameplay mode.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.network.payload.OpenOnboardingScreenPayload;
import com.example.minelingo.player.GameplayMode;
import com.example.minelingo.player.LanguageCode;
import com.example.minelingo.player.PlayerProfile;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerOnboardingScreenSender {

    private ServerOnboardingScreenSender() {
    }

    /**
     * Reads no profile, so it shows the defaults even to a player who already has saved settings.
     */
    public static void sendInitialOnboardingScreen(class_3222 player) {
        sendOnboardingScreen(
                player,
                false,
                LanguageCode.getDefaultInterfaceLanguage(),
                LanguageCode.getDefaultLearningLanguage(),
                GameplayMode.getDefault()
        );
    }

    public static void sendSettingsScreen(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        sendOnboardingScreen(
                player,
                true,
                profile.getInterfaceLanguage(),
                profile.getLearningLanguage(),
                profile.getGameplayMode()
        );
    }

    /**
     * Sends the given interface language in place of the stored one. The profile itself is not
     * changed here.
     */
    public static void sendSettingsScreen(class_3222 player, LanguageCode interfaceLanguage) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        sendOnboardingScreen(
                player,
                true,
                interfaceLanguage,
                profile.getLearningLanguage(),
                profile.getGameplayMode()
        );
    }

    private static void sendOnboardingScreen(
            class_3222 player,
            boolean settingsMode,
            LanguageCode interfaceLanguage,
            LanguageCode learningLanguage,
            GameplayMode gameplayMode
    ) {
        ServerPlayNetworking.send(player, new OpenOnboardingScreenPayload(
                settingsMode,
                interfaceLanguage,
                learningLanguage,
                gameplayMode
        ));
    }
}
