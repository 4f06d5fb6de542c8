/*
 * Tells one player's client to open the intro screen by sending an empty OpenIntroScreenPayload.
 */
package com.example.minelingo.network;

import com.example.minelingo.network.payload.OpenIntroScreenPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerIntroScreenSender {

    private ServerIntroScreenSender() {
    }

    public static void sendIntroScreen(class_3222 player) {
        ServerPlayNetworking.send(player, new OpenIntroScreenPayload());
    }
}
