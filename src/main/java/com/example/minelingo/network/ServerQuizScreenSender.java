/*
 * Opens the quiz screen on a player's client by sending the session's item id, question text and
 * answer options, with the profile's interface language and the current queue size.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.network.payload.OpenQuizScreenPayload;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizSession;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerQuizScreenSender {
    private ServerQuizScreenSender() {}

    /**
     * Options go out in session order, so the 1-based number the client later returns maps back
     * onto the same list in ServerQuizNetworkReceiver.
     */
    public static void sendQuizScreen(class_3222 player, QuizSession session) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());

        ServerPlayNetworking.send(
                player,
                new OpenQuizScreenPayload(
                        profile.getInterfaceLanguage(),
                        session.getItemId(),
                        session.getQuestionText(),
                        session.getAnswerOptions(),
                        QuizManager.getOrCreateQueue(player.method_5667()).getQueueSize()
                )
        );
    }
}
