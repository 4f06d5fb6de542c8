/*
 * Binds a client handler for OpenIntroScreenPayload. When it arrives, the handler logs and opens a
 * new MineLingoIntroScreen on the client thread through execute, ignoring the payload's contents.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.network.payload.OpenIntroScreenPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

public final class ClientIntroScreenReceiver {
    private ClientIntroScreenReceiver() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                OpenIntroScreenPayload.ID,
                (payload, context) -> context.client().execute(() -> {
                    MineLingo.LOGGER.info(
                            "[MineLingo] Opening intro screen."
                    );

                    class_310.method_1551().method_1507(new MineLingoIntroScreen());
                })
        );

        MineLingo.LOGGER.info("[MineLingo] ClientIntroScreenReceiver initialized.");
    }
}
