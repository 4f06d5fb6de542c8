/*
 * Sends one player an empty ClearClientQuizPayload. The payload has no fields, so the packet type
 * alone is the whole message.
 */
package com.example.minelingo.network;

import com.example.minelingo.network.payload.ClearClientQuizPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ClientQuizClearSender {

    private ClientQuizClearSender() {
    }

    public static void clearClientQuiz(class_3222 player) {
        ServerPlayNetworking.send(player, new ClearClientQuizPayload());
    }
}
