/*
 * Keeps the question-type names as plain string constants in a class that cannot be instantiated;
 * QuizQuestion's seven-argument constructor defaults to ITEM_CATEGORY.
 */
package com.example.minelingo.quiz;

public final class QuestionType {
    public static final String ITEM_CATEGORY = "ITEM_CATEGORY";
    public static final String ITEM_NAME = "ITEM_NAME";
    public static final String FULL_ITEM_NAME = "FULL_ITEM_NAME";
    public static final String ITEM_FUNCTION = "ITEM_FUNCTION";

    private QuestionType() {
    }
}
