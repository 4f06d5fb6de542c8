/*
 * Registers a client receiver for queue updates, which carry a queued count, pending item ids and
 * an interface language. If ClientActiveQuizStore already holds a quiz, the task refreshes that
 * quiz's language, count and pending items. Otherwise, when items are pending, it stores a
 * placeholder quiz for the first one. With no active quiz and an empty pending list, only the log
 * line runs.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.UpdateClientQuizQueueCountPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Receives queue-count and pending item updates from server.
 */
public final class ClientQuizQueueCountReceiver {

    private ClientQuizQueueCountReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                UpdateClientQuizQueueCountPayload.ID,
                (payload, context) -> {
                    int queuedQuizCount = payload.queuedQuizCount();
                    List<String> pendingItemIds = payload.pendingItemIds();

                    context.client().execute(() -> {
                        // When a quiz is active but the pending list is empty, the count and items
                        // are still updated, and the minimized flag keeps its current value.
                        if (ClientActiveQuizStore.hasActiveQuiz()) {
                            // Update interface language of the existing quiz
                            ClientActiveQuizStore.updateInterfaceLanguage(payload.interfaceLanguage());
                            // Update the pending items and count
                            ClientActiveQuizStore.updatePendingItems(queuedQuizCount, pendingItemIds);
                            // If there are pending items and a quiz is showing, show minimized
                            if (!pendingItemIds.isEmpty()) {
                                ClientActiveQuizStore.setMinimized(true);
                            }
                        } else if (!pendingItemIds.isEmpty()) {
                            // Auto-set minimized quiz with first pending item
                            ClientActiveQuizStore.setActiveQuiz(new ClientQuizData(pendingItemIds.get(0), "", new ArrayList<>(), payload.interfaceLanguage(), queuedQuizCount, pendingItemIds));
                            // The placeholder has empty question text and no options. For example,
                            // pending [a, b] with count 2 stores item a, count 2 and both ids as
                            // pending, then shows it minimized.
                            ClientActiveQuizStore.setMinimized(true);
                        }

                        MineLingo.LOGGER.info("[MineLingo] Client quiz queue updated. Count: {} | Items: {} | Language: {}", queuedQuizCount, pendingItemIds, payload.interfaceLanguage());
                    });
                }
        );

        // This line is logged once at registration, apart from the log line for each packet inside
        // the task.
        MineLingo.LOGGER.info("[MineLingo] ClientQuizQueueCountReceiver initialized.");
    }
}
