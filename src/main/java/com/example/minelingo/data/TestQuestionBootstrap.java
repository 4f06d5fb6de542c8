/*
 * Builds one sample quiz question with English and Japanese text, a correct answer and three wrong
 * answers, each held as LocalizedText, and adds it to QuestionRegistry. The question is tied to
 * eight log item ids, so item lookups in the registry can find it through any of them.
 * QuestionRegistry.initialize clears the list, so registerTestQuestions must run after it. Calling
 * registerTestQuestions twice registers the question twice.
 */
package com.example.minelingo.data;

import com.example.minelingo.player.LanguageCode;
import com.example.minelingo.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TestQuestionBootstrap {
    private TestQuestionBootstrap() {
    }

    public static void registerTestQuestions() {
        LocalizedText questionText =
                new LocalizedText();

        questionText.put(
                LanguageCode.EN,
                "What is this item called in Japanese?"
        );

        questionText.put(
                LanguageCode.JP,
                "このアイテムは日本語で何と言いますか？"
        );

        LocalizedText correctAnswer =
                new LocalizedText();

        correctAnswer.put(
                LanguageCode.EN,
                "Log"
        );

        correctAnswer.put(
                LanguageCode.JP,
                "丸太"
        );

        // Wrong answers are built through createAnswer, which fills in both languages so each
        // option has text in English and Japanese.
        List<LocalizedText> wrongAnswers =
                new ArrayList<>();

        wrongAnswers.add(
                createAnswer(
                        "Stone",
                        "石"
                )
        );

        wrongAnswers.add(
                createAnswer(
                        "Dirt",
                        "土"
                )
        );

        wrongAnswers.add(
                createAnswer(
                        "Iron",
                        "鉄"
                )
        );

        // The registry's item lookups test this id list through containsItem. An item not listed
        // here gets no question from this entry.
        QuizQuestion logQuestion =
                new QuizQuestion(
                        "log_basic_001",
                        "LOG",
                        Arrays.asList(
                                "minecraft:oak_log",
                                "minecraft:spruce_log",
                                "minecraft:birch_log",
                                "minecraft:jungle_log",
                                "minecraft:acacia_log",
                                "minecraft:dark_oak_log",
                                "minecraft:mangrove_log",
                                "minecraft:cherry_log"
                        ),
                        questionText,
                        correctAnswer,
                        wrongAnswers,
                        true
                );

        QuestionRegistry.registerQuestion(
                logQuestion
        );
    }

    /**
     * Pairs the two strings in a fresh LocalizedText, putting EN first and then JP. Each call
     * creates a separate object, so no two answers share a map.
     */
    private static LocalizedText createAnswer(
            String english,
            String japanese
    ) {
        LocalizedText answer =
                new LocalizedText();

        answer.put(
                LanguageCode.EN,
                english
        );

        answer.put(
                LanguageCode.JP,
                japanese
        );

        return answer;
    }
}
