/*
 * Holds sixteen fixed identifiers, each built once by class_2960.method_60655 from the namespace
 * "minelingo" and a lowercase snake_case path. The class is static-only, and the private
 * constructor stops it from being instantiated.
 */
package com.example.minelingo.network;

import net.minecraft.class_2960;

public final class NetworkConstants {

    /**
     * Every constant shares the "minelingo" namespace and differs only in its path. If one of
     * these names a channel, client and server must build the same namespace and path for the two
     * sides to match.
     */
    public static final class_2960 SUBMIT_QUIZ_ANSWER =
            class_2960.method_60655("minelingo", "submit_quiz_answer");

    public static final class_2960 OPEN_QUIZ_SCREEN =
            class_2960.method_60655("minelingo", "open_quiz_screen");

    public static final class_2960 SUBMIT_ONBOARDING_SETTINGS =
            class_2960.method_60655("minelingo", "submit_onboarding_settings");

    public static final class_2960 OPEN_ONBOARDING_SCREEN =
            class_2960.method_60655("minelingo", "open_onboarding_screen");

    public static final class_2960 CLEAR_CLIENT_QUIZ =
            class_2960.method_60655("minelingo", "clear_client_quiz");

    public static final class_2960 UPDATE_CLIENT_QUIZ_QUEUE_COUNT =
            class_2960.method_60655("minelingo", "update_client_quiz_queue_count");

    public static final class_2960 OPEN_PENDING_QUIZ_HUB =
            class_2960.method_60655("minelingo", "open_pending_quiz_hub");

    public static final class_2960 SELECT_PENDING_QUIZ =
            class_2960.method_60655("minelingo", "select_pending_quiz");

    public static final class_2960 REQUEST_PENDING_QUIZ_HUB =
            class_2960.method_60655("minelingo", "request_pending_quiz_hub");

    public static final class_2960 SHOW_MISSING_REQUIREMENTS =
            class_2960.method_60655("minelingo", "show_missing_requirements");

    public static final class_2960 OPEN_PROGRESS_TREE =
            class_2960.method_60655("minelingo", "open_progress_tree");

    public static final class_2960 OPEN_DICTIONARY =
            class_2960.method_60655("minelingo", "open_dictionary");

    public static final class_2960 REQUEST_DICTIONARY =
            class_2960.method_60655("minelingo", "request_dictionary");

    public static final class_2960 REQUEST_SETTINGS =
            class_2960.method_60655("minelingo", "request_settings");

    public static final class_2960 REQUEST_RESET_PROGRESS =
            class_2960.method_60655("minelingo", "request_reset_progress");

    /**
     * The path strings are the only part that differs between constants, so adding a new one means
     * choosing a path not used by any other constant here.
     */
    public static final class_2960 OPEN_INTRO_SCREEN =
            class_2960.method_60655("minelingo", "open_intro_screen");

    private NetworkConstants() {
    }
}
