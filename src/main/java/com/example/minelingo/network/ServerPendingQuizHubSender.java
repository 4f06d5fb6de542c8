/*
 * Sends one player the pending quiz hub. It takes the interface language from the profile and the
 * unresolved item ids from the player's QuizQueue, both looked up by method_5667 and created if
 * missing, and sends them together in one OpenPendingQuizHubPayload.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.network.payload.OpenPendingQuizHubPayload;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQueue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerPendingQuizHubSender {

    private ServerPendingQuizHubSender() {
    }

    public static void sendPendingQuizHub(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        QuizQueue queue = QuizManager.getOrCreateQueue(player.method_5667());
        List<String> unresolvedItemIds = queue.getUnresolvedItemIds();

        ServerPlayNetworking.send(
                player,
                new OpenPendingQuizHubPayload(profile.getInterfaceLanguage(), unresolvedItemIds)
        );
    }
}
