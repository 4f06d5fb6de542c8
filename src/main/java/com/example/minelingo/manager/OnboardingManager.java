/*
 * Shows a welcome to players who have not finished onboarding and marks them as done on request.
 * The flag lives in the shared runtime profile from PlayerProfileManager. checkOnboarding only
 * reads that flag, so the two welcome lines and the intro screen repeat on every call until
 * completeOnboarding sets it.
 */
package com.example.minelingo.manager;

import com.example.minelingo.MineLingo;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.ServerIntroScreenSender;
import com.example.minelingo.player.PlayerProfile;

import net.minecraft.class_3222;

public final class OnboardingManager {

    private OnboardingManager() {
    }

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] OnboardingManager initialized.");
    }

    /**
     * The profile is created if missing, and the method returns before sending anything once the
     * onboarding flag is true.
     */
    public static void checkOnboarding(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());

        if (profile.isOnboardingComplete()) {
            return;
        }

        PlayerMessageService.sendSystemMessage(
                player,
                "[MineLingo] Welcome to MineLingo!"
        );
        PlayerMessageService.sendSystemMessage(
                player,
                "[MineLingo] Learn languages by unlocking Minecraft items."
        );
        ServerIntroScreenSender.sendIntroScreen(player);
    }

    /**
     * Sets the flag without checking it first, so a second call just sends the closing message
     * again. The flag stays in memory until PlayerProfileManager.saveToWorld writes it out.
     */
    public static void completeOnboarding(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        profile.setOnboardingComplete(true);

        PlayerMessageService.sendSystemMessage(
                player,
                "[MineLingo] Onboarding complete. Good luck!"
        );
    }
}
