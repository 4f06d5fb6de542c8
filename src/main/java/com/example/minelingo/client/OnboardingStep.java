/*
 * Steps of the onboarding wizard, in the order the screen walks through them.
 */
package com.example.minelingo.client;

public enum OnboardingStep {
    INTERFACE_LANGUAGE,
    LEARNING_LANGUAGE,
    GAMEPLAY_MODE,
    BOOKS_HELP,
    CONFIRM
}
