/*
 * Handles a player's pick from the pending quiz hub. On the server executor, it asks QuizManager
 * to activate the quiz for the chosen item id and builds a QuizSession from the returned request.
 * It then stores that session as the player's active one and sends the quiz screen.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.payload.SelectPendingQuizPayload;
import com.example.minelingo.quiz.QuizRequest;
import com.example.minelingo.quiz.QuizSession;
import com.example.minelingo.quiz.QuizSessionFactory;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ServerPendingQuizSelectionReceiver {

    private ServerPendingQuizSelectionReceiver() {
    }

    public static void initialize() {
        ServerPlayNetworking.registerGlobalReceiver(
                SelectPendingQuizPayload.ID,
                (payload, context) -> context.server().execute(() -> {
                    QuizRequest request = QuizManager.activateQuizByItemId(
                            context.player().method_5667(),
                            payload.itemId()
                    );

                    // A null request ends handling with no message to the player.
                    if (request == null) {
                        return;
                    }

                    QuizSession session = QuizSessionFactory.createSession(request);
                    // A failed session build is reported to the player as a system message. The
                    // request returned by activateQuizByItemId is left as it is.
                    if (session == null) {
                        PlayerMessageService.sendSystemMessage(
                                context.player(),
                                "[MineLingo] Failed to create selected quiz session."
                        );
                        return;
                    }

                    // The session is stored before the screen is sent, so it is already in place
                    // when the client shows the quiz.
                    QuizSessionManager.setActiveSession(context.player().method_5667(), session);
                    ServerQuizScreenSender.sendQuizScreen(context.player(), session);
                })
        );
    }
}
