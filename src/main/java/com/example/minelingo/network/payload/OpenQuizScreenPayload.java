/*
 * Carries one quiz question for the quiz screen: language, item id, question text, answer options
 * and the queued quiz count, encoded by CODEC in that field order.
 */
package com.example.minelingo.network.payload;

import com.example.minelingo.player.LanguageCode;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenQuizScreenPayload(
        LanguageCode interfaceLanguage,
        String itemId,
        String questionText,
        List<String> options,
        int queuedQuizCount
) implements class_8710 {
    public static final class_8710.class_9154<OpenQuizScreenPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("minelingo", "open_quiz_screen")
    );

    /**
     * The five field codecs follow the record components in order; options are a list of strings,
     * and the language travels as its enum name, so an unknown name fails in valueOf on decode.
     */
    public static final class_9139<class_9129, OpenQuizScreenPayload> CODEC =
            class_9139.method_56906(
                    class_9135.field_48554.method_56432(LanguageCode::valueOf, LanguageCode::name),
                    OpenQuizScreenPayload::interfaceLanguage,
                    class_9135.field_48554,
                    OpenQuizScreenPayload::itemId,
                    class_9135.field_48554,
                    OpenQuizScreenPayload::questionText,
                    class_9135.field_48554.method_56433(class_9135.method_56363()),
                    OpenQuizScreenPayload::options,
                    class_9135.field_49675,
                    OpenQuizScreenPayload::queuedQuizCount,
                    OpenQuizScreenPayload::new
            );

    /**
     * Returns ID, the channel this payload is identified by.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
