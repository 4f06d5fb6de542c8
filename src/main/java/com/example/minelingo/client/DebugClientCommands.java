/*
 * Registers two client-only debug commands that store a fixed sample quiz in ClientActiveQuizStore
 * and request either the quiz screen or the pending quiz hub screen. Each command only stores the
 * quiz and raises a static flag. A handler that runs at the end of every client tick checks each
 * flag, clears it and builds the requested screen from the stored quiz. The store is the state
 * both halves share, so the tick handler opens nothing if it finds no active quiz.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.player.LanguageCode;
import com.mojang.brigadier.Command;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public final class DebugClientCommands {
    /**
     * Set by the minelingoclienttest command and cleared by the tick handler, which carries the
     * request from the command callback to the tick that opens the screen.
     */
    private static boolean openQuizScreenNextTick = false;
    /**
     * Same hand-off as the flag above, for the minelingohubtest command.
     */
    private static boolean openPendingHubNextTick = false;

    private DebugClientCommands() {
    }

    /**
     * Each call adds another registration of both commands and of the tick handler.
     */
    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] Registering debug client commands.");

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("minelingoclienttest")
                    .executes(context -> {
                        MineLingo.LOGGER.info("[MineLingo] Client quiz test command executed.");

                        // Stores a fixed sample: an item id, a prompt, four answer choices, a
                        // language, the integer 2 and three item ids, in the constructor's order.
                        ClientActiveQuizStore.setActiveQuiz(new ClientQuizData(
                                "minecraft:oak_log",
                                "What is this item called in Japanese?",
                                Arrays.asList("石", "原木", "土", "鉄"),
                                LanguageCode.EN,
                                2,
                                Arrays.asList(
                                        "minecraft:oak_log",
                                        "minecraft:stone",
                                        "minecraft:oak_planks"
                                )
                        ));

                        // The screen is not built here; the tick handler opens it at the end of
                        // the next client tick.
                        openQuizScreenNextTick = true;

                        context.getSource()
                                .sendFeedback(class_2561.method_43470("[MineLingo] Opening quiz test screen."));
                        return Command.SINGLE_SUCCESS;
                    }));

            dispatcher.register(ClientCommandManager.literal("minelingohubtest")
                    .executes(context -> {
                        MineLingo.LOGGER.info("[MineLingo] Pending quiz hub test command executed.");

                        // Uses the same sample quiz as the other command, so both screens can be
                        // tried on identical data.
                        ClientActiveQuizStore.setActiveQuiz(new ClientQuizData(
                                "minecraft:oak_log",
                                "What is this item called in Japanese?",
                                Arrays.asList("石", "原木", "土", "鉄"),
                                LanguageCode.EN,
                                2,
                                Arrays.asList(
                                        "minecraft:oak_log",
                                        "minecraft:stone",
                                        "minecraft:oak_planks"
                                )
                        ));

                        openPendingHubNextTick = true;

                        context.getSource()
                                .sendFeedback(class_2561.method_43470("[MineLingo] Opening pending quiz hub test screen."));
                        return Command.SINGLE_SUCCESS;
                    }));
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openQuizScreenNextTick) {
                openQuizScreenNextTick = false;

                // Returning here leaves the whole tick callback, so a hub request raised in the
                // same tick stays pending and is handled on the following tick.
                if (!ClientActiveQuizStore.hasActiveQuiz()) {
                    MineLingo.LOGGER.error("[MineLingo] Tried to open quiz screen, but no client quiz data exists.");
                    return;
                }

                MineLingo.LOGGER.info("[MineLingo] Opening client quiz test screen on client tick.");
                // The screen is built from the quiz stored at this tick, not the one stored when
                // the command ran.
                class_310.method_1551().method_1507(new QuizScreen(ClientActiveQuizStore.getActiveQuiz()));
            }

            if (openPendingHubNextTick) {
                openPendingHubNextTick = false;

                if (!ClientActiveQuizStore.hasActiveQuiz()) {
                    MineLingo.LOGGER.error("[MineLingo] Tried to open pending quiz hub, but no client quiz data exists.");
                    return;
                }

                MineLingo.LOGGER.info("[MineLingo] Opening pending quiz hub test screen on client tick.");
                class_310.method_1551().method_1507(new PendingQuizHubScreen(ClientActiveQuizStore.getActiveQuiz()));
            }
        });
    }
}
