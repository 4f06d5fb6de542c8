/*
 * Sends the client the player's quiz queue size and its unresolved item ids, together with the
 * profile's interface language, getting or creating the profile and queue for the player first.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.network.payload.UpdateClientQuizQueueCountPayload;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQueue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerQuizQueueCountSender {
    private ServerQuizQueueCountSender() {}

    /**
     * Both values come from the same QuizQueue at the moment of sending, so the count and the id
     * list describe one state.
     */
    public static void sendQueueCount(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        QuizQueue queue = QuizManager.getOrCreateQueue(player.method_5667());
        List<String> itemIds = queue.getUnresolvedItemIds();

        ServerPlayNetworking.send(
                player,
                new UpdateClientQuizQueueCountPayload(
                        profile.getInterfaceLanguage(),
                        queue.getQueueSize(),
                        itemIds
                )
        );
    }
}
