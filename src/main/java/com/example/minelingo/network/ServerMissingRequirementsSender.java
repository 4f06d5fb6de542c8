/*
 * Tells one player why an item is blocked. It sends a ShowMissingRequirementsPayload with the
 * blocked item id, the missing-requirement list as given, and the interface language from the
 * player's profile, which getOrCreateProfile creates if the player has none.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.network.payload.ShowMissingRequirementsPayload;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerMissingRequirementsSender {

    private ServerMissingRequirementsSender() {
    }

    public static void sendMissingRequirements(class_3222 player, String blockedItemId, List<String> missingRequirements) {
        ServerPlayNetworking.send(
                player,
                new ShowMissingRequirementsPayload(
                        PlayerProfileManager.getOrCreateProfile(player.method_5667()).getInterfaceLanguage(),
                        blockedItemId,
                        missingRequirements
                )
        );
    }
}
