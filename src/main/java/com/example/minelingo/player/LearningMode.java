/*
 * Holds the learning modes; NORMAL is the only value and the default.
 */
package com.example.minelingo.player;

public enum LearningMode {
    NORMAL;

    public static LearningMode getDefault() {
        return NORMAL;
    }
}
