/*
 * Describes one quiz question: ids, stage, type, category, prerequisite units, the items it
 * covers, localized question text, correct answer, reading, romaji and wrong answers, plus whether
 * a correct answer unlocks all its items. Four constructors chain down to the full one, and each
 * fills in what it omits. Lists are copied on the way in and on the way out, so the stored lists
 * cannot be changed through a list passed to the question or returned from it.
 */
package com.example.minelingo.quiz;

import com.example.minelingo.data.LocalizedText;
import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestion {
    private final String id;
    private final String learningUnitId;
    private final int stage;
    private final String questionType;
    private final String category;
    private final List<String> prerequisiteLearningUnitIds;
    private final List<String> itemIds;
    private final LocalizedText questionText;
    private final LocalizedText correctAnswer;
    private final LocalizedText answerReading;
    private final LocalizedText answerRomaji;
    private final List<LocalizedText> wrongAnswers;
    private final boolean groupUnlock;

    /**
     * Shortest form: stage 1, type ITEM_CATEGORY, a blank category, no prerequisites, and fresh
     * empty LocalizedText objects for reading and romaji.
     */
    public QuizQuestion(
            String id,
            String learningUnitId,
            List<String> itemIds,
            LocalizedText questionText,
            LocalizedText correctAnswer,
            List<LocalizedText> wrongAnswers,
            boolean groupUnlock
    ) {
        this(
                id,
                learningUnitId,
                1,
                QuestionType.ITEM_CATEGORY,
                "",
                new ArrayList<>(),
                itemIds,
                questionText,
                correctAnswer,
                new LocalizedText(),
                new LocalizedText(),
                wrongAnswers,
                groupUnlock
        );
    }

    /**
     * Same defaults as above, except that the stage and the question type are given.
     */
    public QuizQuestion(
            String id,
            String learningUnitId,
            int stage,
            String questionType,
            List<String> itemIds,
            LocalizedText questionText,
            LocalizedText correctAnswer,
            List<LocalizedText> wrongAnswers,
            boolean groupUnlock
    ) {
        this(
                id,
                learningUnitId,
                stage,
                questionType,
                "",
                new ArrayList<>(),
                itemIds,
                questionText,
                correctAnswer,
                new LocalizedText(),
                new LocalizedText(),
                wrongAnswers,
                groupUnlock
        );
    }

    /**
     * Takes a category and prerequisites, but still creates empty reading and romaji texts.
     */
    public QuizQuestion(
            String id,
            String learningUnitId,
            int stage,
            String questionType,
            String category,
            List<String> prerequisiteLearningUnitIds,
            List<String> itemIds,
            LocalizedText questionText,
            LocalizedText correctAnswer,
            List<LocalizedText> wrongAnswers,
            boolean groupUnlock
    ) {
        this(
                id,
                learningUnitId,
                stage,
                questionType,
                category,
                prerequisiteLearningUnitIds,
                itemIds,
                questionText,
                correctAnswer,
                new LocalizedText(),
                new LocalizedText(),
                wrongAnswers,
                groupUnlock
        );
    }

    /**
     * Every other constructor ends here. All list arguments must be non-null, since each one is
     * copied with new ArrayList.
     */
    public QuizQuestion(
            String id,
            String learningUnitId,
            int stage,
            String questionType,
            String category,
            List<String> prerequisiteLearningUnitIds,
            List<String> itemIds,
            LocalizedText questionText,
            LocalizedText correctAnswer,
            LocalizedText answerReading,
            LocalizedText answerRomaji,
            List<LocalizedText> wrongAnswers,
            boolean groupUnlock
    ) {
        this.id = id;
        this.learningUnitId = learningUnitId;
        this.stage = stage;
        this.questionType = questionType;
        this.category = category;
        // Because of the copy, a later change to the caller's list, such as adding an item id,
        // does not reach this question.
        this.prerequisiteLearningUnitIds = new ArrayList<>(prerequisiteLearningUnitIds);
        this.itemIds = new ArrayList<>(itemIds);
        this.questionText = questionText;
        this.correctAnswer = correctAnswer;
        this.answerReading = answerReading;
        this.answerRomaji = answerRomaji;
        this.wrongAnswers = new ArrayList<>(wrongAnswers);
        this.groupUnlock = groupUnlock;
    }

    public String getId() {
        return id;
    }

    public String getLearningUnitId() {
        return learningUnitId;
    }

    public int getStage() {
        return stage;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns a new list on each call, so callers may sort or edit it freely.
     */
    public List<String> getPrerequisiteLearningUnitIds() {
        return new ArrayList<>(prerequisiteLearningUnitIds);
    }

    /**
     * Reads the stored list directly, without the copy the getter makes.
     */
    public boolean hasPrerequisites() {
        return !prerequisiteLearningUnitIds.isEmpty();
    }

    public List<String> getItemIds() {
        return new ArrayList<>(itemIds);
    }

    /**
     * Checks the stored list without copying it; ids are compared with String.equals.
     */
    public boolean containsItem(String itemId) {
        return itemIds.contains(itemId);
    }

    /**
     * The text objects are shared rather than copied; each localized getter passes its language
     * argument straight to LocalizedText.get.
     */
    public String getQuestionText(LanguageCode interfaceLanguage) {
        return questionText.get(interfaceLanguage);
    }

    public String getCorrectAnswer(LanguageCode learningLanguage) {
        return correctAnswer.get(learningLanguage);
    }

    public String getAnswerReading(LanguageCode languageCode) {
        return answerReading.get(languageCode);
    }

    public String getAnswerRomaji(LanguageCode languageCode) {
        return answerRomaji.get(languageCode);
    }

    /**
     * Looks up each wrong answer in the given language and keeps the stored order, so the result
     * has exactly one entry per stored wrong answer.
     */
    public List<String> getWrongAnswers(LanguageCode learningLanguage) {
        List<String> translatedWrongAnswers = new ArrayList<>();
        for (LocalizedText wrongAnswer : wrongAnswers) {
            translatedWrongAnswers.add(wrongAnswer.get(learningLanguage));
        }
        return translatedWrongAnswers;
    }

    /**
     * When true, QuizAnswerService unlocks every id in itemIds on a correct answer rather than
     * only the quizzed item.
     */
    public boolean isGroupUnlock() {
        return groupUnlock;
    }
}
