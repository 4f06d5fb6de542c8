/*
 * Holds one quiz question as the client shows it: the item id, question text, answer options,
 * interface language, queued count and pending item ids. Every field is final. The shorter
 * constructors pass to the full one, filling in an empty item id, zero queued quizzes, an empty
 * pending list and, where no language is given, the default interface language. Both lists are
 * copied when the object is built and again by their getters.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one quiz question sent from server to client.
 *
 * This is transfer/UI data only.
 * It does not contain:
 * - correct answer
 * - reward data
 * - skill logic
 */
public class ClientQuizData {

    private final String itemId;
    private final String questionText;
    private final List<String> answerOptions;
    private final LanguageCode interfaceLanguage;
    /**
     * Stays zero whenever a constructor without this argument is used.
     */
    private final int queuedQuizCount;
    /**
     * ClientQuizQueueCountReceiver builds a placeholder quiz from the first id in this list.
     */
    private final List<String> pendingItemIds;

    public ClientQuizData(String questionText, List<String> answerOptions) {
        this("", questionText, answerOptions, LanguageCode.getDefaultInterfaceLanguage(), 0, new ArrayList<>());
    }

    public ClientQuizData(String questionText, List<String> answerOptions, LanguageCode interfaceLanguage) {
        this("", questionText, answerOptions, interfaceLanguage, 0, new ArrayList<>());
    }

    public ClientQuizData(String itemId, String questionText, List<String> answerOptions, LanguageCode interfaceLanguage) {
        this(itemId, questionText, answerOptions, interfaceLanguage, 0, new ArrayList<>());
    }

    public ClientQuizData(String itemId, String questionText, List<String> answerOptions, LanguageCode interfaceLanguage, int queuedQuizCount) {
        this(itemId, questionText, answerOptions, interfaceLanguage, queuedQuizCount, new ArrayList<>());
    }

    public ClientQuizData(String itemId, String questionText, List<String> answerOptions, LanguageCode interfaceLanguage, int queuedQuizCount, List<String> pendingItemIds) {
        this.itemId = itemId;
        this.questionText = questionText;
        // Because of this copy, a null list throws NullPointerException, and later edits to the
        // caller's list do not reach this object.
        this.answerOptions = new ArrayList<>(answerOptions);
        this.interfaceLanguage = interfaceLanguage;
        this.queuedQuizCount = queuedQuizCount;
        this.pendingItemIds = new ArrayList<>(pendingItemIds);
    }

    public String getItemId() {
        return itemId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public List<String> getAnswerOptions() {
        // Each call returns a new copy, so a caller's edits never change the stored options.
        return new ArrayList<>(answerOptions);
    }

    public LanguageCode getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public int getQueuedQuizCount() {
        return queuedQuizCount;
    }

    public List<String> getPendingItemIds() {
        return new ArrayList<>(pendingItemIds);
    }
}
