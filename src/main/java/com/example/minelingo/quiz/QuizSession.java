/*
 * Holds a question as shown to one player, with its text, correct answer and answer options
 * already resolved to strings, plus the ids of the player, item, question and learning unit.
 * QuizAnswerService reads it to grade an answer and to decide what to unlock.
 */
package com.example.minelingo.quiz;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class QuizSession {
    private final UUID playerId;
    private final String itemId;
    private final String questionId;
    private final String questionText;
    private final String correctAnswer;
    private final List<String> answerOptions;
    private final String learningUnitId;

    public QuizSession(
            UUID playerId,
            String itemId,
            String questionId,
            String learningUnitId,
            String questionText,
            String correctAnswer,
            List<String> answerOptions
    ) {
        this.playerId = playerId;
        this.itemId = itemId;
        this.questionId = questionId;
        this.learningUnitId = learningUnitId;
        this.questionText = questionText;
        this.correctAnswer = correctAnswer;
        // The options are copied here and again in getAnswerOptions, so callers cannot change the
        // stored order or contents.
        this.answerOptions = new ArrayList<>(answerOptions);
    }

    public UUID getPlayerId() {
        return playerId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public List<String> getAnswerOptions() {
        return new ArrayList<>(answerOptions);
    }

    public String getLearningUnitId() {
        return learningUnitId;
    }

    /**
     * Calls equals on the stored answer, so correctAnswer must be non-null. A null selection
     * returns false, and "Stone" does not match "stone".
     */
    public boolean isCorrectAnswer(String selectedAnswer) {
        return correctAnswer.equals(selectedAnswer);
    }
}
