/*
 * Builds a QuizSession from a queued QuizRequest by looking up the question, checking the player's
 * prerequisite learning units, localizing the prompt and assembling a shuffled list of answer
 * options. createSession returns null when the question id is unknown or a prerequisite unit is
 * not completed, so callers must check for null. Wrong answers come from other questions in the
 * same category when at least three exist, and otherwise from the question's own list.
 */
package com.example.minelingo.quiz;

import com.example.minelingo.client.ClientText;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.player.LanguageCode;
import com.example.minelingo.player.PlayerProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuizSessionFactory {

    private QuizSessionFactory() {
    }

    /**
     * Looks up the question before the profile, so an unknown id returns null without creating a
     * profile; otherwise the profile is fetched or created.
     */
    public static QuizSession createSession(QuizRequest quizRequest) {
        QuizQuestion question = QuestionRegistry.findQuestionById(quizRequest.getQuestionId());

        if (question == null) {
            return null;
        }

        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(quizRequest.getPlayerId());

        if (!arePrerequisitesSatisfied(profile, question)) {
            return null;
        }

        LanguageCode interfaceLanguage = profile.getInterfaceLanguage();
        LanguageCode learningLanguage = profile.getLearningLanguage();

        String questionText = ClientText.getWithLanguage(
                "quiz_item_name_prompt",
                interfaceLanguage,
                learningLanguage
        );

        String correctAnswerText = question.getCorrectAnswer(learningLanguage);

        List<String> answerOptions = new ArrayList<>();
        answerOptions.add(correctAnswerText);
        answerOptions.addAll(getWrongAnswers(question, learningLanguage));
        // Shuffling the combined list keeps the correct answer from always sitting first.
        Collections.shuffle(answerOptions);

        return new QuizSession(
                quizRequest.getPlayerId(),
                quizRequest.getItemId(),
                question.getId(),
                question.getLearningUnitId(),
                questionText,
                correctAnswerText,
                answerOptions
        );
    }

    /**
     * With three or more distinct category answers it returns three picked at random; with fewer
     * (say two) it ignores them and returns the question's own wrong answers, shuffled, in
     * whatever number that list holds. The returned subList is a view backed by the shuffled list.
     */
    private static List<String> getWrongAnswers(QuizQuestion question, LanguageCode learningLanguage) {
        List<String> sameCategoryWrongAnswers = getCategoryWrongAnswers(question, learningLanguage);

        if (sameCategoryWrongAnswers.size() >= 3) {
            Collections.shuffle(sameCategoryWrongAnswers);
            return sameCategoryWrongAnswers.subList(0, 3);
        }

        List<String> fallbackWrongAnswers = question.getWrongAnswers(learningLanguage);
        Collections.shuffle(fallbackWrongAnswers);

        return fallbackWrongAnswers;
    }

    /**
     * Gathers the correct answers of every question in the same category, skipping any equal to
     * this question's answer (which also skips the question itself) and any already collected.
     */
    private static List<String> getCategoryWrongAnswers(QuizQuestion question, LanguageCode learningLanguage) {
        List<String> wrongAnswers = new ArrayList<>();
        String correctAnswer = question.getCorrectAnswer(learningLanguage);

        for (QuizQuestion other : QuestionRegistry.findQuestionsByCategory(question.getCategory())) {
            String otherAnswer = other.getCorrectAnswer(learningLanguage);

            if (otherAnswer.equals(correctAnswer)) {
                continue;
            }

            if (wrongAnswers.contains(otherAnswer)) {
                continue;
            }

            wrongAnswers.add(otherAnswer);
        }

        return wrongAnswers;
    }

    /**
     * A question without prerequisites passes at once; otherwise every listed unit must be
     * completed in the profile.
     */
    private static boolean arePrerequisitesSatisfied(PlayerProfile profile, QuizQuestion question) {
        if (!question.hasPrerequisites()) {
            return true;
        }

        for (String requiredUnitId : question.getPrerequisiteLearningUnitIds()) {
            if (!profile.isLearningUnitCompleted(requiredUnitId)) {
                return false;
            }
        }

        return true;
    }
}
