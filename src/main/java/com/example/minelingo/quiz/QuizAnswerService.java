/*
 * Checks a submitted answer against a quiz session. When the answer matches, it records the reward
 * through UnlockManager and then logs the outcome; a wrong answer is only logged and changes no
 * state.
 */
package com.example.minelingo.quiz;

import com.example.minelingo.MineLingo;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.UnlockManager;

public final class QuizAnswerService {
    private QuizAnswerService() {
    }

    public static boolean submitAnswer(QuizSession quizSession, String selectedAnswer) {
        // An exact, case-sensitive string match through QuizSession.isCorrectAnswer.
        boolean isCorrect = quizSession.isCorrectAnswer(selectedAnswer);

        if (isCorrect) {
            handleCorrectAnswer(quizSession);
            MineLingo.LOGGER.info(
                    "[MineLingo] Correct answer submitted. Player: {} | Item: {} | Answer: {}",
                    quizSession.getPlayerId(),
                    quizSession.getItemId(),
                    quizSession.getCorrectAnswer()
            );
            return true;
        }

        MineLingo.LOGGER.info(
                "[MineLingo] Wrong answer submitted. Player: {} | Item: {} | Selected: {} | Correct: {}",
                quizSession.getPlayerId(),
                quizSession.getItemId(),
                selectedAnswer,
                quizSession.getCorrectAnswer()
        );
        return false;
    }

    /**
     * Looks up the question for the session's item. If no question is found, only that item is
     * unlocked and no learning unit is completed. A group question unlocks every item id it lists
     * instead of only the session's item. The completed unit comes from the question, not from the
     * session.
     */
    private static void handleCorrectAnswer(QuizSession quizSession) {
        QuizQuestion question = QuestionRegistry.findQuestionForItem(quizSession.getItemId());

        if (question == null) {
            UnlockManager.unlockItem(quizSession.getPlayerId(), quizSession.getItemId());
            return;
        }

        if (question.isGroupUnlock()) {
            for (String itemId : question.getItemIds()) {
                UnlockManager.unlockItem(quizSession.getPlayerId(), itemId);
            }
        } else {
            UnlockManager.unlockItem(quizSession.getPlayerId(), quizSession.getItemId());
        }

        UnlockManager.completeLearningUnit(quizSession.getPlayerId(), question.getLearningUnitId());
    }
}
