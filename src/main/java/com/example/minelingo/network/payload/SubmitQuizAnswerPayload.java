/*
 * Network message carrying one integer answer number, identified as minelingo:submit_quiz_answer.
 */
package com.example.minelingo.network.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SubmitQuizAnswerPayload(int answerNumber) implements class_8710 {
    public static final class_8710.class_9154<SubmitQuizAnswerPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("minelingo", "submit_quiz_answer")
    );

    /**
     * The number is written with a shared integer codec and handed back to the constructor
     * unchanged, so zero, negatives or any other int arrive exactly as sent.
     */
    public static final class_9139<class_9129, SubmitQuizAnswerPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_49675,
                    SubmitQuizAnswerPayload::answerNumber,
                    SubmitQuizAnswerPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
