/*
 * Registers a client receiver for open-quiz payloads. On the client executor, it builds a
 * ClientQuizData from the item id, question, options, language and queued count. It stores that
 * quiz as the active one and then opens a QuizScreen on it.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.OpenQuizScreenPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

/**
 * Receives quiz screen packets sent from server.
 *
 * Client responsibility:
 * - convert packet data to ClientQuizData
 * - store it in ClientActiveQuizStore
 * - open QuizScreen
 */
public final class ClientQuizScreenReceiver {

    private ClientQuizScreenReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                OpenQuizScreenPayload.ID,
                (payload, context) -> {
                    context.client().execute(() -> {
                        MineLingo.LOGGER.info("[MineLingo] Opening quiz screen from server packet.");

                        // This constructor leaves the pending item list empty, so this quiz
                        // carries no pending ids.
                        ClientActiveQuizStore.setActiveQuiz(new ClientQuizData(
                                payload.itemId(),
                                payload.questionText(),
                                payload.options(),
                                payload.interfaceLanguage(),
                                payload.queuedQuizCount()
                        ));

                        // The screen reads the quiz back from the store, so setActiveQuiz has to
                        // run first.
                        class_310.method_1551().method_1507(
                                new QuizScreen(ClientActiveQuizStore.getActiveQuiz())
                        );
                    });
                }
        );

        MineLingo.LOGGER.info("[MineLingo] ClientQuizScreenReceiver initialized.");
    }
}
