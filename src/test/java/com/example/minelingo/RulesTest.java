/*
 * Checks the rules beneath the jobs directly: QuizQueue ordering and de-duplication, alternative
 * requirements in ItemLockService, defaults and skipping in QuestionJsonLoader, the conditions in
 * QuizTriggerService, how QuizSessionFactory picks wrong answers, and refusal of bad answers.
 * Tests that change QuestionRegistry reload it in finally from a plain MinecraftServer so the
 * change does not carry into later tests. Tests that need the managers and lock data set up first
 * open and close a Play.
 */
package com.example.minelingo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.minelingo.client.ClientActiveQuizStore;
import com.example.minelingo.client.ClientQuizNetworkSender;
import com.example.minelingo.data.LocalizedText;
import com.example.minelingo.data.QuestionJsonLoader;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.lock.ItemLockService;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.manager.UnlockManager;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQuestion;
import com.example.minelingo.quiz.QuizQueue;
import com.example.minelingo.quiz.QuizRequest;
import com.example.minelingo.quiz.QuizSessionFactory;
import com.example.minelingo.quiz.QuizState;
import com.example.minelingo.quiz.QuizTriggerService;
import com.example.minelingo.quiz.TriggerSource;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3300;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules, branches and error paths the jobs rest on.
 */
class RulesTest {

    /**
     * Every request built here is a pickup request.
     */
    private static QuizRequest request(UUID playerId, String itemId, String learningUnitId, String questionId) {
        return new QuizRequest(playerId, itemId, learningUnitId, questionId, TriggerSource.PICKUP);
    }

    @Test
    void quizQueueKeepsOneQuizPerUnitRequeuesThePausedOneAndRemovesByUnit() {
        UUID id = UUID.randomUUID();
        QuizQueue queue = new QuizQueue();
        assertTrue(queue.addQuiz(request(id, "minecraft:oak_log", "LOG", "log_001")));
        // Refused although its item differs: the queue keeps one quiz per learning unit.
        assertFalse(queue.addQuiz(request(id, "minecraft:birch_log", "LOG", "log_001")));
        queue.addQuiz(request(id, "minecraft:stone", "STONE", "stone_001"));
        queue.addQuiz(request(id, "minecraft:stick", "STICK", "stick_001"));

        QuizRequest log = queue.pollNextQuiz();
        // Polling makes the log active; activating stone by item id pauses the log and moves it
        // behind stick, so the order becomes stone, stick, oak_log.
        QuizRequest stone = queue.activateQuizByItemId("minecraft:stone");
        assertEquals(QuizState.PAUSED, log.getState());
        assertEquals(QuizState.ACTIVE, stone.getState());
        assertEquals(List.of("minecraft:stone", "minecraft:stick", "minecraft:oak_log"), queue.getUnresolvedItemIds());
        // An item not in the queue gives null and stone stays active.
        assertNull(queue.activateQuizByItemId("minecraft:dirt"));
        assertEquals(stone, queue.getActiveQuiz());

        // Removing by unit returns the removed item ids; removing the active quiz's unit leaves no
        // quiz active.
        assertEquals(List.of("minecraft:stone"), queue.removeByLearningUnitId("STONE"));
        assertFalse(queue.hasActiveQuiz());
        assertEquals(List.of("minecraft:stick", "minecraft:oak_log"), queue.getUnresolvedItemIds());
    }

    @Test
    void itemLockAlternativesAnySatisfiedOneUnlocksAndTheFewestMissingIsReported(@TempDir Path world) {
        new Play(world).close();
        UUID id = UUID.randomUUID();
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(id);
        profile.completeLearningUnit("CHARCOAL");
        profile.completeLearningUnit("SOUL_SOIL");
        // soul_torch: COAL|CHARCOAL + STICK + SOUL_SAND|SOUL_SOIL; the last alternative misses only STICK.
        assertEquals(List.of("STICK"), ItemLockService.getMissingLearningRequirements(id, "minecraft:soul_torch"));
        assertTrue(ItemLockService.shouldBlockCrafting(id, "minecraft:lever"));

        profile.completeLearningUnit("BLACKSTONE");
        profile.completeLearningUnit("STICK");
        // With BLACKSTONE and STICK complete, stone_pickaxe has nothing missing and lever crafting
        // is no longer blocked.
        assertEquals(List.of(), ItemLockService.getMissingLearningRequirements(id, "minecraft:stone_pickaxe"));
        assertFalse(ItemLockService.shouldBlockCrafting(id, "minecraft:lever"));
    }

    @Test
    void questionJsonDefaultsFillGapsMalformedQuestionsAreSkippedAndFilesWithoutQuestionsLoadNothing(@TempDir Path folder)
            throws Exception {
        Path questions = Files.createDirectories(folder.resolve("data/minelingo/questions"));
        // q1 takes every default; broken has no learningUnitId and is skipped; q2 overrides each
        // default.
        Files.writeString(questions.resolve("a.json"), """
                {"defaults": {"stage": 3, "questionType": "ITEM_NAME", "category": "TEST_FAMILY", "groupUnlock": false},
                 "questions": [
                  {"id": "q1", "learningUnitId": "U1", "itemIds": ["minecraft:a"], "correctAnswer": {"en": "A", "jp": "エー"}},
                  {"id": "broken", "itemIds": ["minecraft:b"], "correctAnswer": {"en": "B"}},
                  {"id": "q2", "learningUnitId": "U2", "stage": 1, "category": "OTHER", "groupUnlock": true,
                   "itemIds": ["minecraft:c"], "correctAnswer": {"en": "C"}}
                 ]}""");
        // b.json has no questions array, so only q1 and q2 are loaded, for a count of 2.
        Files.writeString(questions.resolve("b.json"), "{\"entries\": [{\"id\": \"q3\"}]}");
        // A null parent keeps this loader to the folder alone, and the server below returns a
        // class_3300 built on it, so loading reads only these files.
        URLClassLoader dataPack = new URLClassLoader(new URL[]{folder.toUri().toURL()}, null);
        MinecraftServer server = new MinecraftServer(folder) {
            @Override
            public class_3300 method_34864() {
                return new class_3300(dataPack);
            }
        };
        try {
            QuestionJsonLoader.loadFromServer(server);
            assertEquals(2, QuestionRegistry.getQuestionCount());
            QuizQuestion first = QuestionRegistry.findQuestionById("q1");
            assertEquals(3, first.getStage());
            assertEquals("ITEM_NAME", first.getQuestionType());
            assertEquals("TEST_FAMILY", first.getCategory());
            assertFalse(first.isGroupUnlock());
            QuizQuestion second = QuestionRegistry.findQuestionById("q2");
            assertEquals(1, second.getStage());
            assertEquals("OTHER", second.getCategory());
            assertTrue(second.isGroupUnlock());
        } finally {
            QuestionJsonLoader.loadFromServer(new MinecraftServer(folder));
        }
    }

    @Test
    void triggerSkipsUnmetPrerequisitesAndUnlockedItems(@TempDir Path world) {
        new Play(world).close();
        UUID id = UUID.randomUUID();
        // iron_pickaxe is skipped while STICK is not complete and queued once it is.
        assertFalse(QuizTriggerService.tryCreateQuizForItem(id, "minecraft:iron_pickaxe", TriggerSource.PICKUP));
        PlayerProfileManager.getOrCreateProfile(id).completeLearningUnit("STICK");
        assertTrue(QuizTriggerService.tryCreateQuizForItem(id, "minecraft:iron_pickaxe", TriggerSource.PICKUP));

        UnlockManager.unlockItem(id, "minecraft:diamond");
        // An item already unlocked gets no quiz.
        assertFalse(QuizTriggerService.tryCreateQuizForItem(id, "minecraft:diamond", TriggerSource.PICKUP));
    }

    private static LocalizedText jp(String word) {
        LocalizedText text = new LocalizedText();
        text.put("jp", word);
        return text;
    }

    /**
     * The id and learning unit are both unit; the answer and the three wrong answers are Japanese,
     * and the category is shared by all questions built with it.
     */
    private static QuizQuestion question(String unit, String category, String answer, String... wrongAnswers) {
        return new QuizQuestion(unit, unit, 1, "ITEM_NAME", category, List.of(), List.of("minecraft:" + unit),
                new LocalizedText(), jp(answer), List.of(jp(wrongAnswers[0]), jp(wrongAnswers[1]), jp(wrongAnswers[2])), true);
    }

    @Test
    void wrongAnswersComeFromTheCategoryWithThreeOtherWordsElseFromTheQuestion(@TempDir Path folder) {
        UUID id = UUID.randomUUID();
        // The registry is re-initialized before the six questions below are registered.
        QuestionRegistry.initialize();
        try {
            for (String word : List.of("a", "b", "c", "d")) {
                QuestionRegistry.registerQuestion(question(word, "BIG_FAMILY", word.toUpperCase(), "X", "Y", "Z"));
            }
            QuestionRegistry.registerQuestion(question("e", "SMALL_FAMILY", "E", "X", "Y", "Z"));
            QuestionRegistry.registerQuestion(question("f", "SMALL_FAMILY", "F", "X", "Y", "Z"));

            // BIG_FAMILY has four questions, so a's wrong options are the other answers B, C and D
            // instead of its own X, Y and Z.
            List<String> big = QuizSessionFactory.createSession(request(id, "minecraft:a", "a", "a")).getAnswerOptions();
            assertEquals(Set.of("A", "B", "C", "D"), new HashSet<>(big));
            // SMALL_FAMILY holds only e and f, one other word where three are needed, so e falls
            // back to its own X, Y and Z.
            List<String> small = QuizSessionFactory.createSession(request(id, "minecraft:e", "e", "e")).getAnswerOptions();
            assertEquals(Set.of("E", "X", "Y", "Z"), new HashSet<>(small));
        } finally {
            QuestionJsonLoader.loadFromServer(new MinecraftServer(folder));
        }
    }

    @Test
    void answersWithoutAQuizOrOutOfRangeAreRefusedAndChangeNothing(@TempDir Path world) {
        try (Play play = Play.joined(world, "Clumsy")) {
            // The client test screen has no server session, so the server refuses the click and
            // the client drops its quiz.
            play.run("/minelingoclienttest", "click 1. 石");
            assertTrue(play.said("You do not have an active quiz."));
            assertFalse(ClientActiveQuizStore.hasActiveQuiz());

            play.run("give minecraft:oak_log");
            // Index 5 lies outside the four options; the tick lets the server handle it, and the
            // session, progress and screen stay as they were.
            ClientQuizNetworkSender.sendAnswer(5);
            play.game.tick();
            assertTrue(play.said("Invalid answer choice."));
            assertTrue(QuizSessionManager.hasActiveSession(play.profile().getPlayerId()));
            assertFalse(play.profile().isLearningUnitCompleted("LOG"));
            assertEquals("MineLingo Quiz", play.screen());
        }
    }
}
