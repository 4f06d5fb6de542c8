/*
 * Registers the "minelingo" command tree through Fabric's command registration event, with eight
 * subcommands that take no arguments and act on the player who ran them. Each subcommand is built
 * by subcommand(), which turns a Consumer of the executing player into a Brigadier executes
 * handler. Problems inside an action are reported to the player by chat, not through the command
 * result. The resume and clear actions work across the per-player queue in QuizManager, the active
 * session in QuizSessionManager, the player's profile and the client.
 */
package com.example.minelingo.command;

import com.example.minelingo.MineLingo;
import com.example.minelingo.debug.DebugTest;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.message.PlayerMessageService;
import com.example.minelingo.network.ClientQuizClearSender;
import com.example.minelingo.network.ServerOnboardingScreenSender;
import com.example.minelingo.network.ServerProgressTreeSender;
import com.example.minelingo.network.ServerQuizScreenSender;
import com.example.minelingo.quiz.QuizQueue;
import com.example.minelingo.quiz.QuizRequest;
import com.example.minelingo.quiz.QuizSession;
import com.example.minelingo.quiz.QuizSessionFactory;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public final class MineLingoCommandRegistrar {

    private MineLingoCommandRegistrar() {
    }

    /**
     * The log line below runs when the callback is registered, before any dispatcher exists; the
     * tree itself is added each time Fabric raises the registration event.
     */
    public static void initialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("minelingo")
                        .then(subcommand("resume", MineLingoCommandRegistrar::resume))
                        .then(subcommand("settings", ServerOnboardingScreenSender::sendSettingsScreen))
                        .then(subcommand("setup", ServerOnboardingScreenSender::sendInitialOnboardingScreen))
                        .then(subcommand("progress", ServerProgressTreeSender::sendProgressTree))
                        .then(subcommand("reset", player -> {
                            // Confirms with a localized message; unlike clear and cleanup, this
                            // lambda does not itself call saveToWorld.
                            MineLingo.resetProgress(player, player.method_64396().method_9211());
                            PlayerMessageService.sendLocalizedSystemMessage(player, "message_progress_reset");
                        }))
                        .then(subcommand("clear", MineLingoCommandRegistrar::clear))
                        .then(subcommand("cleanup", player -> {
                            // The returned count of removed profiles goes into the chat line, and
                            // saveToWorld writes the removal to the world. The requires check
                            // after this lambda gates the node on method_9259(2): in job14 a
                            // player at level 0 gets "Unknown or incomplete command" and one at
                            // level 4 can run it.
                            int removedCount = PlayerProfileManager.cleanupProfilesExcept(player.method_5667());
                            PlayerProfileManager.saveToWorld(player.method_64396().method_9211());
                            PlayerMessageService.sendSystemMessage(player, "[MineLingo] Removed " + removedCount + " old profile(s).");
                        }).requires(source -> source.method_9259(2)))
                        .then(subcommand("debugtest", player -> {
                            // Results are not collected here; the chat line only points the player
                            // at the log.
                            DebugTest.runStartupTests();
                            PlayerMessageService.sendSystemMessage(player, "[MineLingo] Debug tests ran. See the log for the results.");
                        }))
        ));

        MineLingo.LOGGER.info("[MineLingo] MineLingoCommandRegistrar initialized.");
    }

    /**
     * context.getSource().method_9207() supplies the player. The handler returns
     * Command.SINGLE_SUCCESS (1) once the action returns normally, so every subcommand reports a
     * result of 1.
     */
    private static LiteralArgumentBuilder<class_2168> subcommand(String name, Consumer<class_3222> action) {
        return class_2170.method_9247(name).executes(context -> {
            action.accept(context.getSource().method_9207());
            return Command.SINGLE_SUCCESS;
        });
    }

    /**
     * Three cases, checked in order: an active session is reopened as it is; with no session and
     * an empty queue the player is told nothing is pending; otherwise the next queued quiz is
     * activated and a new session is built for it. Checking the session first means a minimized
     * quiz is reopened instead of the next queued one; job06 reaches all three messages.
     */
    private static void resume(class_3222 player) {
        UUID playerId = player.method_5667();
        QuizQueue queue = QuizManager.getOrCreateQueue(playerId);
        QuizSession activeSession = QuizSessionManager.getActiveSession(playerId);

        if (activeSession != null) {
            // No new session is made here; the queue is told to resume and the same session object
            // is sent to the client again.
            queue.resumeActiveQuiz();
            ServerQuizScreenSender.sendQuizScreen(player, activeSession);
            PlayerMessageService.sendLocalizedSystemMessage(player, "message_resumed_quiz");
            return;
        }

        if (!queue.hasQueuedQuizzes()) {
            PlayerMessageService.sendLocalizedSystemMessage(player, "message_no_pending_quiz");
            return;
        }

        QuizRequest request = QuizManager.activateNextQuiz(playerId);
        QuizSession session = QuizSessionFactory.createSession(request);
        // A null session is never stored, so in this case QuizSessionManager holds no active
        // session for the player and only the failure text is sent.
        if (session == null) {
            PlayerMessageService.sendSystemMessage(player, "[MineLingo] Failed to create quiz session.");
            return;
        }

        // The session is stored before the screen is sent, so an answer the client sends back
        // finds a session to match.
        QuizSessionManager.setActiveSession(playerId, session);
        ServerQuizScreenSender.sendQuizScreen(player, session);
        PlayerMessageService.sendLocalizedSystemMessage(player, "message_pending_quiz_opened");
    }

    /**
     * Clears each place a pending quiz is held (server queue, active session, the profile's
     * pending list, the client) and saves only after all of them. Learning progress is untouched;
     * job14 checks LOG stays completed.
     */
    private static void clear(class_3222 player) {
        UUID playerId = player.method_5667();
        QuizManager.clearPlayerQueue(playerId);
        QuizSessionManager.clearActiveSession(playerId);
        // The pending list is the part of the profile that is saved; job13 shows saved pending
        // items are restored on the next join, so without this line cleared quizzes would come
        // back.
        PlayerProfileManager.getOrCreateProfile(playerId).clearPendingQuizItems();
        // The server-side clears above do not reach the client, so its own quiz state is dropped
        // by this separate send.
        ClientQuizClearSender.clearClientQuiz(player);
        PlayerProfileManager.saveToWorld(player.method_64396().method_9211());
        PlayerMessageService.sendLocalizedSystemMessage(player, "message_quiz_cleared");
    }
}
