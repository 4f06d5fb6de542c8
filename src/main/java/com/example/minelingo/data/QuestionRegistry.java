/*
 * Keeps every quiz question in one static list in registration order and answers lookups over it
 * by item, id, category and stage. initialize empties the list, so it must run before questions
 * are registered or it discards them. registerQuestion appends without checking for duplicates.
 * Single lookups return the first registered match or null, list lookups build new lists, and the
 * category helpers combine those lists with a player profile to report progress.
 */
package com.example.minelingo.data;

import com.example.minelingo.MineLingo;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class QuestionRegistry {
    private static final List<QuizQuestion>
            QUESTIONS =
            new ArrayList<>();
    
    private QuestionRegistry() {
    }
    
    public static void initialize() {
        QUESTIONS.clear();
        
        MineLingo.LOGGER.info(
                "[MineLingo] QuestionRegistry initialized."
        );
    }
    
    public static void registerQuestion(
            QuizQuestion question
    ) {
        QUESTIONS.add(question);
        
        MineLingo.LOGGER.info(
                "[MineLingo] Registered quiz question: {}",
                question.getId()
        );
    }
    
    /**
     * Scans in registration order and returns the first question that contains the item, or null.
     * Later questions for the same item are never returned here.
     */
    public static QuizQuestion findQuestionForItem(
            String itemId
    ) {
        for (QuizQuestion question :
                QUESTIONS) {
            if (question.containsItem(itemId)) {
                return question;
            }
        }
        
        return null;
    }

    public static QuizQuestion getQuestionByItem(
            String itemId
    ) {
        return findQuestionForItem(itemId);
    }

    public static QuizQuestion findQuestionById(
            String questionId
    ) {
        for (QuizQuestion question : QUESTIONS) {
            if (question.getId().equals(questionId)) {
                return question;
            }
        }

        return null;
    }

    /**
     * Collects every question for the item and sorts them by stage in ascending order. The sort is
     * stable, so questions with equal stages keep their registration order.
     */
    public static List<QuizQuestion> findQuestionsForItem(
            String itemId
    ) {
        List<QuizQuestion> matches = new ArrayList<>();

        for (QuizQuestion question : QUESTIONS) {
            if (question.containsItem(itemId)) {
                matches.add(question);
            }
        }

        matches.sort((first, second) ->
                Integer.compare(
                        first.getStage(),
                        second.getStage()
                )
        );

        return matches;
    }

    public static List<QuizQuestion> findQuestionsByCategory(
            String category
    ) {
        List<QuizQuestion> matches = new ArrayList<>();

        // A null or empty category returns an empty list instead of matching questions whose
        // category is empty.
        if (category == null || category.isEmpty()) {
            return matches;
        }

        for (QuizQuestion question : QUESTIONS) {
            if (category.equals(question.getCategory())) {
                matches.add(question);
            }
        }

        return matches;
    }

    /**
     * Builds the result in two passes into a LinkedHashSet, which drops repeats. The first pass
     * adds the preferred categories that have at least one question, in preferred order. The
     * second adds the remaining non-empty categories in first-registration order. For example,
     * questions registered with ORE_FAMILY, CUSTOM and OVERWORLD_WOOD_FAMILY give
     * OVERWORLD_WOOD_FAMILY, ORE_FAMILY, CUSTOM.
     */
    public static Set<String> getAllCategories() {
        Set<String> discoveredCategories = new LinkedHashSet<>();

        for (String orderedCategory : getPreferredCategoryOrder()) {
            if (hasCategory(orderedCategory)) {
                discoveredCategories.add(orderedCategory);
            }
        }

        for (QuizQuestion question : QUESTIONS) {
            if (!question.getCategory().isEmpty()) {
                discoveredCategories.add(question.getCategory());
            }
        }

        return discoveredCategories;
    }

    /**
     * Sets a fixed display order for known categories. getAllCategories leaves out any name here
     * that no question uses.
     */
    private static List<String> getPreferredCategoryOrder() {
        List<String> categories = new ArrayList<>();

        categories.add("OVERWORLD_WOOD_FAMILY");
        categories.add("WOOD_COMPONENT_FAMILY");
        categories.add("OVERWORLD_STONE_FAMILY");
        categories.add("ORE_FAMILY");
        categories.add("OVERWORLD_MATERIAL_FAMILY");
        categories.add("TOOL_FAMILY");
        categories.add("ARMOR_FAMILY");
        categories.add("FOOD_FAMILY");
        categories.add("NETHER_STONE_FAMILY");
        categories.add("NETHER_WOOD_FAMILY");
        categories.add("END_FAMILY");

        return categories;
    }

    private static boolean hasCategory(String category) {
        for (QuizQuestion question : QUESTIONS) {
            if (category.equals(question.getCategory())) {
                return true;
            }
        }

        return false;
    }

    public static int getCategoryTotalCount(
            String category
    ) {
        return findQuestionsByCategory(category).size();
    }

    /**
     * Counts the questions in the category whose learning unit the profile marks as completed.
     * Questions that share a learning unit id are each counted. An empty or unknown category
     * returns 0 without touching the profile.
     */
    public static int getCategoryCompletedCount(
            String category,
            PlayerProfile profile
    ) {
        int completedCount = 0;

        for (QuizQuestion question :
                findQuestionsByCategory(category)) {
            if (profile.isLearningUnitCompleted(
                    question.getLearningUnitId()
            )) {
                completedCount++;
            }
        }

        return completedCount;
    }

    public static boolean hasQuestionForItem(
            String itemId
    ) {
        return findQuestionForItem(itemId) != null;
    }

    /**
     * Returns a copy, so callers can change the returned list without altering the registry.
     */
    public static List<QuizQuestion> getAllQuestions() {
        return new ArrayList<>(QUESTIONS);
    }

    public static int getQuestionCount() {
        return QUESTIONS.size();
    }
}
