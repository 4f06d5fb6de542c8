/*
 * Sets up the mod on the server side. onInitialize starts each subsystem in a fixed sequence and
 * binds two more packet handlers that run on the server thread. It then hooks the server start and
 * stop events so player profiles and question data are loaded once a server exists, and profiles
 * are saved before it shuts down. resetProgress wipes one player's progress across the profile,
 * unlock, quiz-queue and session managers and the client's open quiz. It then writes the profiles
 * back to the world.
 */
package com.example.minelingo;

import com.example.minelingo.command.MineLingoCommandRegistrar;
import com.example.minelingo.data.QuestionJsonLoader;
import com.example.minelingo.event.InventoryEventRegistrar;
import com.example.minelingo.event.PlayerJoinHandler;
import com.example.minelingo.lock.CraftingLockHandler;
import com.example.minelingo.lock.ItemUnlockRequirementLoader;
import com.example.minelingo.lock.LockedItemUseHandler;
import com.example.minelingo.manager.OnboardingManager;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.manager.UnlockManager;
import com.example.minelingo.network.ClientQuizClearSender;
import com.example.minelingo.network.MineLingoPayloadRegistry;
import com.example.minelingo.network.ServerDictionaryRequestReceiver;
import com.example.minelingo.network.ServerOnboardingNetworkReceiver;
import com.example.minelingo.network.ServerOnboardingScreenSender;
import com.example.minelingo.network.ServerPendingQuizHubRequestReceiver;
import com.example.minelingo.network.ServerPendingQuizSelectionReceiver;
import com.example.minelingo.network.ServerProgressTreeReceiver;
import com.example.minelingo.network.ServerQuizNetworkReceiver;
import com.example.minelingo.network.payload.RequestResetProgressPayload;
import com.example.minelingo.network.payload.RequestSettingsPayload;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.sound.MineLingoSounds;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MineLingo implements ModInitializer {
    public static final String MOD_ID = "minelingo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shared Gson instance.
     */
    public static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    /**
     * Only registers handlers and listeners here; no world data is read until SERVER_STARTED
     * fires, because no server exists yet at this point.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("[MineLingo] Mod initialized successfully.");

        PlayerProfileManager.initialize();
        OnboardingManager.initialize();
        QuizManager.initialize();
        QuizSessionManager.initialize();
        UnlockManager.initialize();

        InventoryEventRegistrar.initialize();
        PlayerJoinHandler.initialize();

        LockedItemUseHandler.initialize();
        CraftingLockHandler.initialize();

        ItemUnlockRequirementLoader.initialize();
        MineLingoCommandRegistrar.initialize();
        MineLingoSounds.initialize();

        // Payload types are registered before any receiver below is bound, since Fabric refuses a
        // global receiver for a payload type it does not know.
        MineLingoPayloadRegistry.initialize();
        ServerQuizNetworkReceiver.initialize();
        ServerProgressTreeReceiver.initialize();
        ServerDictionaryRequestReceiver.initialize();
        ServerPendingQuizSelectionReceiver.initialize();
        ServerPendingQuizHubRequestReceiver.initialize();
        ServerOnboardingNetworkReceiver.initialize();

        // Each handler hands its work to context.server().execute, moving it off the network
        // thread so that screens are sent and profiles are changed on the server thread.
        ServerPlayNetworking.registerGlobalReceiver(
                RequestSettingsPayload.ID,
                (payload, context) -> context.server().execute(() -> {
                    ServerOnboardingScreenSender.sendSettingsScreen(
                            context.player(),
                            payload.interfaceLanguage()
                    );
                })
        );

        ServerPlayNetworking.registerGlobalReceiver(
                RequestResetProgressPayload.ID,
                (payload, context) -> context.server().execute(() ->
                        resetProgress(context.player(), context.server())
                )
        );

        // Profiles load before question data; both loaders need the running server, which is why
        // they wait for this event.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            LOGGER.info("[MineLingo] Server started. Loading MineLingo world player profiles.");
            PlayerProfileManager.loadFromWorld(server);

            LOGGER.info("[MineLingo] Server started. Loading MineLingo question data.");
            QuestionJsonLoader.loadFromServer(server);
        });

        // Saving on SERVER_STOPPING runs while the world is still open, so profile changes made
        // during play are written out.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            LOGGER.info("[MineLingo] Server stopping. Saving MineLingo world player profiles.");
            PlayerProfileManager.saveToWorld(server);
        });

        LOGGER.info("[MineLingo] Foundation loaded.");
    }

    /**
     * Reached from the reset-progress packet handler on the server thread; a player with no
     * profile gets one created and then immediately reset.
     */
    public static void resetProgress(class_3222 player, MinecraftServer server) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(
                player.method_5667()
        );

        profile.resetProgress();
        // Every store is keyed by the same player id. Clearing only the profile would leave
        // runtime unlocks, queued quizzes or an active session still live for that player.
        UnlockManager.resetRuntimeUnlocks(player.method_5667());
        QuizManager.clearPlayerQueue(player.method_5667());
        QuizSessionManager.clearActiveSession(player.method_5667());
        // The client is told to drop its quiz after the server state is cleared, so no stale quiz
        // stays on screen.
        ClientQuizClearSender.clearClientQuiz(player);

        // Saves at once instead of waiting for shutdown, so the reset survives a crash.
        // saveToWorld takes only the server, so it writes the whole profile set, not just this
        // player.
        PlayerProfileManager.saveToWorld(
                server
        );

        LOGGER.info(
                "[MineLingo] Reset progress for player: {}",
                player.method_5477().getString()
        );
    }
}
