/*
 * Builds a shuffled list of exactly four answer options, the correct answer plus up to three of
 * the question's own wrong answers for the given language.
 */
package com.example.minelingo.quiz;

import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WrongAnswerGenerator {

    private static final int TOTAL_OPTION_COUNT = 4;

    private WrongAnswerGenerator() {
    }

    public static List<String> generateOptions(QuizQuestion question, LanguageCode learningLanguage) {
        List<String> options = new ArrayList<>();
        String correctAnswer = question.getCorrectAnswer(learningLanguage);

        options.add(correctAnswer);

        List<String> wrongAnswers = question.getWrongAnswers(learningLanguage);

        // Skips entries equal to the correct answer and duplicates, stopping at four options. For
        // correct "A" and wrong answers ["A","B","B"], the list becomes ["A","B"] and is then
        // padded to ["A","B","?","?"] before shuffling.
        for (String wrongAnswer : wrongAnswers) {
            if (options.size() >= TOTAL_OPTION_COUNT) {
                break;
            }

            if (wrongAnswer.equals(correctAnswer)) {
                continue;
            }

            if (!options.contains(wrongAnswer)) {
                options.add(wrongAnswer);
            }
        }

        // Pad with placeholders when there are not enough distinct wrong answers.
        while (options.size() < TOTAL_OPTION_COUNT) {
            options.add("?");
        }

        Collections.shuffle(options);

        return options;
    }
}
