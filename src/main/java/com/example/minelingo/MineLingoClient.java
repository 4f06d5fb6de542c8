/*
 * Client-side startup run once through Fabric's client initializer. It registers the client packet
 * receivers, the debug client commands and the inventory button, then hooks two HUD overlays into
 * the HUD render callback. The receivers only install handlers here; the client stores and screens
 * they feed change later, when matching server packets arrive.
 */
package com.example.minelingo;

import com.example.minelingo.client.ClientIntroScreenReceiver;
import com.example.minelingo.client.ClientMissingRequirementsReceiver;
import com.example.minelingo.client.ClientOnboardingScreenReceiver;
import com.example.minelingo.client.ClientPendingQuizHubReceiver;
import com.example.minelingo.client.ClientProgressTreeReceiver;
import com.example.minelingo.client.ClientQuizClearReceiver;
import com.example.minelingo.client.ClientQuizQueueCountReceiver;
import com.example.minelingo.client.ClientQuizScreenReceiver;
import com.example.minelingo.client.DebugClientCommands;
import com.example.minelingo.client.InventoryMineLingoButtonRegistrar;
import com.example.minelingo.client.MissingRequirementsHud;
import com.example.minelingo.client.QuizPendingHud;
import com.example.minelingo.network.ClientNetworkHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class MineLingoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MineLingo.LOGGER.info("[MineLingo] Client initialized successfully.");

        // Each initialize call only registers handlers, so their order here does not affect which
        // payloads get handled.
        DebugClientCommands.initialize();
        ClientQuizScreenReceiver.initialize();
        ClientQuizClearReceiver.initialize();
        ClientQuizQueueCountReceiver.initialize();
        ClientMissingRequirementsReceiver.initialize();
        ClientProgressTreeReceiver.initialize();
        ClientPendingQuizHubReceiver.initialize();
        ClientOnboardingScreenReceiver.initialize();
        ClientNetworkHandler.initialize();
        ClientIntroScreenReceiver.initialize();

        InventoryMineLingoButtonRegistrar.initialize();

        // Both overlays are drawn on every HUD render pass, QuizPendingHud first and
        // MissingRequirementsHud after it, so the second draws over the first where they overlap;
        // tickDelta is not used.
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            QuizPendingHud.render(drawContext);
            MissingRequirementsHud.render(drawContext);
        });

        MineLingo.LOGGER.info("[MineLingo] Debug client commands initialized.");
        MineLingo.LOGGER.info("[MineLingo] Quiz pending HUD initialized.");
    }
}
