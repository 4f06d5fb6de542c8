/*
 * Enumerates the states a quiz can be in: queued, active or paused.
 */
package com.example.minelingo.quiz;

public enum QuizState {
    QUEUED,
    ACTIVE,
    PAUSED
}
