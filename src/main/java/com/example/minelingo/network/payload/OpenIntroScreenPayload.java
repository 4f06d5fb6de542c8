/*
 * Field-less custom network message; its identifier, minelingo:open_intro_screen, is all that is
 * sent.
 */
package com.example.minelingo.network.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenIntroScreenPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenIntroScreenPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("minelingo", "open_intro_screen")
    );

    /**
     * Nothing is written or read; every decode yields this one shared instance, which works
     * because an empty record carries no state.
     */
    public static final class_9139<class_9129, OpenIntroScreenPayload> CODEC =
            class_9139.method_56431(new OpenIntroScreenPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
