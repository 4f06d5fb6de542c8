/*
 * Keeps pending quizzes as a FIFO of QuizRequest objects, plus at most one active request held
 * outside the queue. Requests come in through addQuiz, which rejects a second request for a
 * learning unit that is already active or queued. pollNextQuiz and activateQuizByItemId move a
 * request into the active slot and set its state; removeByLearningUnitId and clearActiveQuiz take
 * requests out. Lookups compare ids with equals, and no method is synchronized.
 */
package com.example.minelingo.quiz;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class QuizQueue {
    private final Queue<QuizRequest> queue;
    private QuizRequest activeQuiz;

    public QuizQueue() {
        this.queue = new LinkedList<>();
        this.activeQuiz = null;
    }

    /**
     * Returns false without adding when the unit is already active or queued, so two requests for
     * the same unit never both enter through this method.
     */
    public boolean addQuiz(QuizRequest quizRequest) {
        if (containsLearningUnit(quizRequest.getLearningUnitId())) {
            return false;
        }

        queue.add(quizRequest);
        return true;
    }

    /**
     * The previous active request is replaced without being requeued and without a state change.
     * On an empty queue the active slot becomes null.
     */
    public QuizRequest pollNextQuiz() {
        activeQuiz = queue.poll();

        if (activeQuiz != null) {
            activeQuiz.setState(QuizState.ACTIVE);
        }

        return activeQuiz;
    }

    /**
     * Drains the queue to pull out the first request for the item, then rebuilds the rest in their
     * original order. Example: with queue [A, B, C] and X active, activating B makes B active and
     * leaves the queue as [A, C, X], with X marked PAUSED. If no request matches, the queue keeps
     * its order and the active request is untouched.
     */
    public QuizRequest activateQuizByItemId(String itemId) {
        if (activeQuiz != null && activeQuiz.getItemId().equals(itemId)) {
            activeQuiz.setState(QuizState.ACTIVE);
            return activeQuiz;
        }

        List<QuizRequest> remainingQuizzes = new ArrayList<>();
        QuizRequest selectedQuiz = null;

        while (!queue.isEmpty()) {
            QuizRequest quizRequest = queue.poll();

            if (selectedQuiz == null && quizRequest.getItemId().equals(itemId)) {
                selectedQuiz = quizRequest;
            } else {
                remainingQuizzes.add(quizRequest);
            }
        }

        queue.addAll(remainingQuizzes);

        if (selectedQuiz == null) {
            return null;
        }

        if (activeQuiz != null) {
            activeQuiz.setState(QuizState.PAUSED);
            queue.add(activeQuiz);
        }

        activeQuiz = selectedQuiz;
        activeQuiz.setState(QuizState.ACTIVE);
        return activeQuiz;
    }

    public QuizRequest getActiveQuiz() {
        return activeQuiz;
    }

    /**
     * Changes only the state; the request stays in the active slot.
     */
    public void pauseActiveQuiz() {
        if (activeQuiz != null) {
            activeQuiz.setState(QuizState.PAUSED);
        }
    }

    public void resumeActiveQuiz() {
        if (activeQuiz != null) {
            activeQuiz.setState(QuizState.ACTIVE);
        }
    }

    /**
     * Drops the active request without changing its state or returning it to the queue.
     */
    public void clearActiveQuiz() {
        activeQuiz = null;
    }

    public boolean hasActiveQuiz() {
        return activeQuiz != null;
    }

    public boolean hasQueuedQuizzes() {
        return !queue.isEmpty();
    }

    public int getQueueSize() {
        return queue.size();
    }

    public List<String> getQueuedItemIds() {
        List<String> itemIds = new ArrayList<>();
        for (QuizRequest quizRequest : queue) {
            itemIds.add(quizRequest.getItemId());
        }
        return itemIds;
    }

    /**
     * The active item, if there is one, comes first, followed by the queued items in queue order.
     */
    public List<String> getUnresolvedItemIds() {
        List<String> itemIds = new ArrayList<>();

        if (activeQuiz != null) {
            itemIds.add(activeQuiz.getItemId());
        }

        for (QuizRequest quizRequest : queue) {
            itemIds.add(quizRequest.getItemId());
        }

        return itemIds;
    }

    public boolean containsItem(String itemId) {
        if (activeQuiz != null && activeQuiz.getItemId().equals(itemId)) {
            return true;
        }

        for (QuizRequest quizRequest : queue) {
            if (quizRequest.getItemId().equals(itemId)) {
                return true;
            }
        }

        return false;
    }

    public boolean containsLearningUnit(String learningUnitId) {
        if (activeQuiz != null && activeQuiz.getLearningUnitId().equals(learningUnitId)) {
            return true;
        }

        for (QuizRequest quizRequest : queue) {
            if (quizRequest.getLearningUnitId().equals(learningUnitId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes every matching request, the active one first and then the queued ones, and returns
     * their item ids in that order; the remaining requests keep their order.
     */
    public List<String> removeByLearningUnitId(String learningUnitId) {
        List<String> removedItemIds = new ArrayList<>();

        if (activeQuiz != null && activeQuiz.getLearningUnitId().equals(learningUnitId)) {
            removedItemIds.add(activeQuiz.getItemId());
            activeQuiz = null;
        }

        List<QuizRequest> remainingQuizzes = new ArrayList<>();

        while (!queue.isEmpty()) {
            QuizRequest quizRequest = queue.poll();

            if (quizRequest.getLearningUnitId().equals(learningUnitId)) {
                removedItemIds.add(quizRequest.getItemId());
            } else {
                remainingQuizzes.add(quizRequest);
            }
        }

        queue.addAll(remainingQuizzes);
        return removedItemIds;
    }
}
