/*
 * Records one quiz request: the player, item, learning unit, question and trigger source, all
 * fixed at construction, plus a mutable state. The state starts as QUEUED, and QuizQueue sets it
 * to ACTIVE or PAUSED as requests move in and out of the active slot.
 */
package com.example.minelingo.quiz;

import java.util.UUID;

public class QuizRequest {
    private final UUID playerId;
    private final String itemId;
    private final String learningUnitId;
    private final String questionId;
    private final TriggerSource triggerSource;
    /**
     * The only mutable field; nothing here restricts which state changes are allowed.
     */
    private QuizState state;

    public QuizRequest(UUID playerId, String itemId, String learningUnitId, String questionId, TriggerSource triggerSource) {
        this.playerId = playerId;
        this.itemId = itemId;
        this.learningUnitId = learningUnitId;
        this.questionId = questionId;
        this.triggerSource = triggerSource;
        this.state = QuizState.QUEUED;
    }

    public UUID getPlayerId() {
        return playerId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLearningUnitId() {
        return learningUnitId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public TriggerSource getTriggerSource() {
        return triggerSource;
    }

    public QuizState getState() {
        return state;
    }

    public void setState(QuizState state) {
        this.state = state;
    }
}
