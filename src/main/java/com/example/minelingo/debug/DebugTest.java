/*
 * Runs a fixed sequence of startup self-checks on the quiz pipeline for one fixed debug player id,
 * logging PASSED or FAILED lines instead of throwing. The checks follow the same path: a question
 * registry lookup, QuizTriggerService creating a request, QuizManager activating it,
 * QuizSessionFactory building a session, and QuizAnswerService grading it, after which
 * UnlockManager is queried. The checks share per-player state in QuizManager and UnlockManager, so
 * unlocks are reset between checks and the active quiz is cleared after some of them. A failed
 * step logs an error and returns early, which skips the rest of that check.
 */
package com.example.minelingo.debug;

import com.example.minelingo.MineLingo;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.UnlockManager;
import com.example.minelingo.quiz.QuizAnswerService;
import com.example.minelingo.quiz.QuizQuestion;
import com.example.minelingo.quiz.QuizRequest;
import com.example.minelingo.quiz.QuizSession;
import com.example.minelingo.quiz.QuizSessionFactory;
import com.example.minelingo.quiz.QuizTriggerService;
import com.example.minelingo.quiz.TriggerSource;

import java.util.UUID;

public final class DebugTest {

    /**
     * Every check uses this one id, so all quiz and unlock state for the checks lands under a
     * single player.
     */
    private static final UUID DEBUG_PLAYER_ID =
            UUID.fromString("00000000-0000-0000-0000-000000000001");

    private DebugTest() {
    }

    /**
     * The checks run in a fixed order. A failure in one check is only logged, so the later checks
     * still run.
     */
    public static void runStartupTests() {
        // Clears runtime unlocks for the debug player before the first check, so unlocks left from
        // earlier activity do not affect it.
        UnlockManager.resetRuntimeUnlocks(DEBUG_PLAYER_ID);

        testFindOakLogQuestion();
        testCreateQuizRequest();

        // Reset again so that unlock state from the previous check does not carry into the next
        // one.
        UnlockManager.resetRuntimeUnlocks(DEBUG_PLAYER_ID);

        testCreateQuizSession();

        // Same reset before the answer check, which is the only check that reads unlock state.
        UnlockManager.resetRuntimeUnlocks(DEBUG_PLAYER_ID);

        testCorrectAnswerUnlocksLogs();
    }

    /**
     * Checks only the registry lookup. No quiz state is created, so there is nothing to clear
     * afterwards.
     */
    private static void testFindOakLogQuestion() {
        String itemId = "minecraft:oak_log";

        QuizQuestion question = QuestionRegistry.findQuestionForItem(itemId);

        if (question == null) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: No question found for item {}",
                    itemId
            );
            return;
        }

        MineLingo.LOGGER.info(
                "[MineLingo] DEBUG TEST PASSED: Found question '{}' for item {}",
                question.getId(),
                itemId
        );
    }

    private static void testCreateQuizRequest() {
        String itemId = "minecraft:oak_log";

        // Asks the trigger service to create a request for the item, tagged with the DEBUG source.
        // If this returns false, the check stops and nothing is activated.
        boolean created = QuizTriggerService.tryCreateQuizForItem(
                DEBUG_PLAYER_ID,
                itemId,
                TriggerSource.DEBUG
        );

        if (!created) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Quiz request was not created for item {}",
                    itemId
            );
            return;
        }

        // Takes the player's next request and makes it active. A null result means nothing could
        // be activated.
        QuizRequest activeRequest = QuizManager.activateNextQuiz(DEBUG_PLAYER_ID);

        if (activeRequest == null) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Quiz request could not be activated."
            );
            return;
        }

        MineLingo.LOGGER.info(
                "[MineLingo] DEBUG TEST PASSED: Quiz request created and activated. Item: {} | Unit: {} | Source: {}",
                activeRequest.getItemId(),
                activeRequest.getLearningUnitId(),
                activeRequest.getTriggerSource()
        );

        // Clears the active quiz so this request does not stay active for the player when the next
        // check runs.
        QuizManager.clearActiveQuiz(DEBUG_PLAYER_ID);
    }

    /**
     * Repeats request creation and activation, then builds a session from the active request and
     * logs its question, correct answer and options.
     */
    private static void testCreateQuizSession() {
        String itemId = "minecraft:oak_log";

        boolean created = QuizTriggerService.tryCreateQuizForItem(
                DEBUG_PLAYER_ID,
                itemId,
                TriggerSource.DEBUG
        );

        if (!created) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Quiz request was not created for session test."
            );
            return;
        }

        QuizRequest activeRequest = QuizManager.activateNextQuiz(DEBUG_PLAYER_ID);

        if (activeRequest == null) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: No active request for session test."
            );
            return;
        }

        QuizSession session = QuizSessionFactory.createSession(activeRequest);

        if (session == null) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Quiz session was null."
            );
            // The request is already active at this point, so it is cleared before returning on
            // this failure path.
            QuizManager.clearActiveQuiz(DEBUG_PLAYER_ID);
            return;
        }

        MineLingo.LOGGER.info(
                "[MineLingo] DEBUG TEST PASSED: Quiz session created."
        );

        MineLingo.LOGGER.info(
                "[MineLingo] DEBUG QUESTION: {}",
                session.getQuestionText()
        );

        MineLingo.LOGGER.info(
                "[MineLingo] DEBUG CORRECT ANSWER: {}",
                session.getCorrectAnswer()
        );

        MineLingo.LOGGER.info(
                "[MineLingo] DEBUG OPTIONS: {}",
                session.getAnswerOptions()
        );

        QuizManager.clearActiveQuiz(DEBUG_PLAYER_ID);
    }

    /**
     * Drives the full path through grading by submitting the session's own correct answer, then
     * checks the unlock state of two log items.
     */
    private static void testCorrectAnswerUnlocksLogs() {
        String itemId = "minecraft:oak_log";

        boolean created = QuizTriggerService.tryCreateQuizForItem(
                DEBUG_PLAYER_ID,
                itemId,
                TriggerSource.DEBUG
        );

        if (!created) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Quiz request was not created for answer test."
            );
            return;
        }

        QuizRequest activeRequest = QuizManager.activateNextQuiz(DEBUG_PLAYER_ID);

        if (activeRequest == null) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: No active request for answer test."
            );
            return;
        }

        QuizSession session = QuizSessionFactory.createSession(activeRequest);

        if (session == null) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Quiz session was null for answer test."
            );
            QuizManager.clearActiveQuiz(DEBUG_PLAYER_ID);
            return;
        }

        // The answer passed in is the session's own correct answer, so a false result comes from
        // grading and not from the input.
        boolean correct = QuizAnswerService.submitAnswer(
                session,
                session.getCorrectAnswer()
        );

        if (!correct) {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Correct answer was rejected."
            );
            return;
        }

        // The check passes only if both oak and spruce report unlocked, even though only the oak
        // item was quizzed.
        boolean oakUnlocked = UnlockManager.isItemUnlocked(
                DEBUG_PLAYER_ID,
                "minecraft:oak_log"
        );

        boolean spruceUnlocked = UnlockManager.isItemUnlocked(
                DEBUG_PLAYER_ID,
                "minecraft:spruce_log"
        );

        if (oakUnlocked && spruceUnlocked) {
            MineLingo.LOGGER.info(
                    "[MineLingo] DEBUG TEST PASSED: Correct answer unlocked grouped log items."
            );
        } else {
            MineLingo.LOGGER.error(
                    "[MineLingo] DEBUG TEST FAILED: Group unlock did not unlock all logs."
            );
        }
    }
}
