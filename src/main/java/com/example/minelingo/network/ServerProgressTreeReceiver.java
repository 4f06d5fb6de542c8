/*
 * Answers a RequestProgressTreePayload by running ServerProgressTreeSender.sendProgressTree for
 * the requesting player through context.server().execute. The payload's contents are not read.
 */
package com.example.minelingo.network;

import com.example.minelingo.network.payload.RequestProgressTreePayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ServerProgressTreeReceiver {

    private ServerProgressTreeReceiver() {
    }

    public static void initialize() {
        ServerPlayNetworking.registerGlobalReceiver(
                RequestProgressTreePayload.ID,
                (payload, context) -> context.server().execute(() ->
                        ServerProgressTreeSender.sendProgressTree(context.player())
                )
        );
    }
}
