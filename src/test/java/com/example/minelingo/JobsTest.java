/*
 * Plays each feature end to end through Play: a player joins a fresh temporary world, lines such
 * as "give", "craft", "click" or "/minelingo ..." are run, and the test checks chat, the open
 * screen's title, rendered texts and buttons, the PlayerProfile and the saved
 * player_profiles.json. Each test holds its Play in try-with-resources, so the server stops even
 * when an assertion fails. Expected words and counts come from the question data the game loads at
 * start, such as 丸太 for logs and the units LOG, STICK and PLANKS. Manager state is read through
 * static calls keyed by player id.
 */
package com.example.minelingo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.minelingo.client.ClientActiveQuizStore;
import com.example.minelingo.client.ClientDictionaryStore;
import com.example.minelingo.client.DictionaryCategoryData;
import com.example.minelingo.client.DictionaryData;
import com.example.minelingo.client.DictionaryScreen;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.manager.QuizManager;
import com.example.minelingo.manager.QuizSessionManager;
import com.example.minelingo.player.GameplayMode;
import com.example.minelingo.player.LanguageCode;
import com.example.minelingo.player.LearningMode;
import com.example.minelingo.player.PlayerProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test a job of JOBS.md, played through the stand-in game's start as a player would.
 */
class JobsTest {

    @Test
    void job01_modStartsThroughFabricModJsonAndBothMixinsAct(@TempDir Path world) {
        try (Play play = Play.joined(world, "Starter")) {
            // The number of questions loaded at start; changing the question data changes this
            // count.
            assertEquals(9, QuestionRegistry.getQuestionCount());
            assertTrue(play.game.server().commands.knows("minelingo"));

            // CraftingResultSlotMixin: a locked crafted result cannot be taken.
            play.run("craft minecraft:stone");
            // The craft is refused, so the 36 slots Play.count scans hold no stone.
            assertEquals(0, play.count("minecraft:stone"));

            // HandledScreenAccessor: the MineLingo buttons sit at offsets of the inventory's x/y.
            play.run("inventory");
            class_339 dictionaryButton = play.button("MineLingo Dictionary");
            // In a 640 by 360 window the 176 by 166 inventory starts at x (640-176)/2 = 232 and y
            // (360-166)/2 = 97, so the dictionary button sits at 232+126 = 358, 97+61 = 158, and
            // the quiz button at x 232+148 = 380.
            assertEquals((640 - 176) / 2 + 126, dictionaryButton.method_46426());
            assertEquals((360 - 166) / 2 + 61, dictionaryButton.method_46427());
            assertEquals((640 - 176) / 2 + 148, play.button("MineLingo Quiz").method_46426());
        }
    }

    @Test
    void job02_firstJoinOnboarding(@TempDir Path world) {
        try (Play play = Play.joined(world, "Newcomer")) {
            assertTrue(play.said("Welcome to MineLingo!"));
            assertEquals("MineLingo", play.screen());

            // Each pair is a button to click and a text that must then be on screen; the assertion
            // message names the text that was missing.
            String[][] steps = {
                    {"Continue", "Choose Game Language"},
                    {"English ✓", "Choose Learning Language"},
                    {"日本語 ✓", "Choose Gameplay Mode"},
                    {"Quiz Queue", "MineLingo Books"},
                    {"Next", "Confirm Settings"},
            };
            for (String[] step : steps) {
                play.run("click " + step[0]);
                assertTrue(play.texts().contains(step[1]), step[1]);
            }
            play.run("click Save Settings");

            assertTrue(play.said("Onboarding complete"));
            assertNull(play.screen());
            // Choosing 日本語 and Quiz Queue during onboarding shows up in the profile as
            // LanguageCode.JP and GameplayMode.QUEUE_ONLY.
            assertTrue(play.profile().isOnboardingComplete());
            assertEquals(GameplayMode.QUEUE_ONLY, play.profile().getGameplayMode());
            assertEquals(LanguageCode.JP, play.profile().getLearningLanguage());

            // Chat is cleared first so said("Welcome") can only match a message from the rejoin; a
            // finished onboarding must neither greet again nor open a screen.
            play.client().chat.clear();
            play.run("rejoin");
            assertFalse(play.said("Welcome"));
            assertNull(play.screen());
        }
    }

    @Test
    void job03_pickingUpALockedItemOpensItsQuiz(@TempDir Path world) {
        try (Play play = Play.joined(world, "Picker")) {
            // The player's mode is left as it is after join, and in that state the pickup both
            // queues the quiz and opens its screen.
            play.run("give minecraft:spruce_log");

            assertTrue(play.said("Quiz queued."));
            assertEquals("MineLingo Quiz", play.screen());
            class_332 frame = play.frame();
            assertTrue(frame.of("item").contains("minecraft:spruce_log"));
            assertTrue(frame.texts().contains("What is this item called in Japanese?"));
            // Answer buttons are the labels shaped like "1. word"; other buttons are filtered out,
            // and the four must be numbered 1 to 4 in order.
            List<String> answers = play.buttons().stream().filter(label -> label.matches("\\d\\. .*")).toList();
            assertEquals(4, answers.size());
            for (int i = 0; i < 4; i++) {
                assertTrue(answers.get(i).startsWith((i + 1) + ". "));
            }
            assertTrue(answers.stream().anyMatch(label -> label.endsWith(". 丸太")));
        }
    }

    @Test
    void job04_answeringWrongKeepsThePendingQuizAndRightUnlocksTheGroup(@TempDir Path world) throws Exception {
        try (Play play = Play.joined(world, "Answerer")) {
            // answer(..., false) clicks the first numbered option that is not 丸太, so this pick is
            // wrong.
            play.run("give minecraft:oak_log").answer("丸太", false);
            assertTrue(play.said("Wrong answer"));
            // A wrong answer keeps the item pending and the quiz screen open for another try.
            assertTrue(play.profile().hasPendingQuizItem("minecraft:oak_log"));
            assertEquals("MineLingo Quiz", play.screen());

            play.answer("丸太", true);
            assertTrue(play.said("Correct!"));
            // Answering for the oak log also unlocks cherry_log, because the whole LOG unit
            // completes, and the json read below shows the change is already saved.
            assertTrue(play.profile().isItemUnlocked("minecraft:cherry_log"));
            assertTrue(play.profile().isLearningUnitCompleted("LOG"));
            assertTrue(play.profile().getPendingQuizItemIds().isEmpty());
            assertFalse(QuizManager.hasPendingQuizzes(play.profile().getPlayerId()));
            assertFalse(ClientActiveQuizStore.hasActiveQuiz());
            // The HUD's "N unanswered" text is gone once nothing is pending.
            assertFalse(play.texts().stream().anyMatch(text -> text.contains("unanswered")));
            assertTrue(Files.readString(world.resolve("minelingo/player_profiles.json")).contains("minecraft:cherry_log"));
        }
    }

    @Test
    void job05_quizQueueModeAndTheHub(@TempDir Path world) {
        try (Play play = Play.joined(world, "Queuer")) {
            play.profile().setGameplayMode(GameplayMode.QUEUE_ONLY);
            // esc closes the onboarding screen first; in queue-only mode the two pickups only
            // queue, so no screen opens.
            play.run("esc", "give minecraft:oak_log", "give minecraft:stone");
            assertNull(play.screen());
            assertTrue(play.texts().contains("2 unanswered"));

            play.run("inventory", "click MineLingo Quiz");
            assertEquals("MineLingo Quiz Pending", play.screen());
            assertTrue(play.frame().of("item").containsAll(List.of("minecraft:oak_log", "minecraft:stone")));

            // The second icon of the first row: the panel's left + 36 + 48, its top + 72.
            play.run("click " + ((640 - 320) / 2 + 36 + 48 + 5) + " " + (50 + 72 + 5));
            assertEquals("MineLingo Quiz", play.screen());
            assertTrue(play.frame().of("item").contains("minecraft:stone"));
        }
    }

    @Test
    void job06_minimizeAndResume(@TempDir Path world) {
        try (Play play = Play.joined(world, "Minimizer")) {
            // With no quiz at all, resume takes its empty-queue branch.
            play.run("/minelingo resume");
            assertTrue(play.said("No pending quiz found."));

            // Minimize closes the screen but keeps the session, so the next resume takes the
            // active-session branch.
            play.run("give minecraft:oak_log", "click Minimize");
            assertNull(play.screen());
            assertTrue(play.texts().contains("1 unanswered"));
            play.run("/minelingo resume");
            assertTrue(play.said("Resumed active quiz."));
            assertEquals("MineLingo Quiz", play.screen());

            play.answer("丸太", true);
            play.profile().setGameplayMode(GameplayMode.QUEUE_ONLY);
            // With the log answered and queue-only mode set, the stone quiz is queued without a
            // session, so resume takes its third branch and opens it.
            play.run("give minecraft:stone", "/minelingo resume");
            assertTrue(play.said("Pending quiz opened."));
            assertTrue(play.frame().of("item").contains("minecraft:stone"));
        }
    }

    @Test
    void job07_usingALockedItemFailsAndQuizzes(@TempDir Path world) {
        try (Play play = Play.joined(world, "User")) {
            // Using locked stone is refused with a message and opens stone's quiz.
            play.run("use minecraft:stone");
            assertTrue(play.said("This item is locked"));
            assertEquals("MineLingo Quiz", play.screen());
            assertTrue(play.frame().of("item").contains("minecraft:stone"));

            // Pins the class_1269 values game.use returns for cobblestone with the flag true and
            // for dirt with it false.
            assertEquals(class_1269.field_5814, play.game.use("minecraft:cobblestone", true));
            assertEquals(class_1269.field_5811, play.game.use("minecraft:dirt", false));
        }
    }

    @Test
    void job08_craftingLockAndTheMissingRequirementsHud(@TempDir Path world) {
        try (Play play = Play.joined(world, "Crafter")) {
            // The pickaxe needs PLANKS and STICK; with neither learned the craft is cancelled and
            // the HUD lists both.
            play.run("craft minecraft:wooden_pickaxe");
            assertTrue(play.said("Required learning is still locked."));
            assertEquals(0, play.count("minecraft:wooden_pickaxe"));
            assertTrue(play.texts().containsAll(List.of("Missing learning", "PLANKS", "Stick")));

            // With STICK learned only PLANKS is missing, and the pickaxe's quiz screen shows it.
            play.run("give minecraft:stick").answer("棒", true);
            // With PLANKS still missing the craft is still refused, and getting the pickaxe opens
            // a quiz screen that lists what must be learned first.
            play.run("craft minecraft:wooden_pickaxe", "give minecraft:wooden_pickaxe");
            assertEquals("MineLingo Quiz", play.screen());
            assertTrue(play.texts().containsAll(List.of("Required first", "Planks")));
            List<class_332.Drawn> drawn = play.frame().drawn;
            // Finds the heading's y and requires no other text on that row, so the requirement is
            // drawn below the heading, not beside it.
            int headingY = drawn.stream().filter(d -> d.content().equals("Required first")).findFirst().orElseThrow().y();
            assertTrue(drawn.stream().noneMatch(d -> d.kind().equals("text") && d.y() == headingY && !d.content().equals("Required first")));
            // Back is the only button: with a requirement missing the screen offers no answers.
            assertEquals(List.of("Back"), play.buttons());

            // Crafting planks opens their own quiz and gives nothing until it is answered.
            play.run("click Back", "craft minecraft:oak_planks");
            assertTrue(play.said("This item is still locked"));
            assertEquals("MineLingo Quiz", play.screen());
            assertEquals(0, play.count("minecraft:oak_planks"));
            play.answer("木材", true);
            // Once PLANKS is learned, crafting with count 4 puts all four planks in the inventory.
            play.run("craft minecraft:oak_planks 4");
            assertEquals(4, play.count("minecraft:oak_planks"));
        }
    }

    @Test
    void job09_dictionary(@TempDir Path world) {
        try (Play play = Play.joined(world, "Reader")) {
            play.run("give minecraft:oak_log").answer("丸太", true);
            play.run("inventory", "click MineLingo Dictionary");
            assertEquals("MineLingo Dictionary", play.screen());
            // With the log learned, the Overworld Wood category counts 1 of its 2 entries.
            assertTrue(play.texts().contains("  Overworld Wood  1/2"));

            play.run("click 130 100");
            // Clicking 130,100 opens that category; the entry not yet learned is drawn as ?????.
            assertTrue(play.texts().containsAll(List.of("Log", "?????")));
            play.run("hover 350 120");
            // The tooltip joins the forms of the learned word with " | ".
            assertTrue(play.frame().of("tooltip").contains("Log | 丸太 | まるた | maruta"));
            play.run("click 350 120");
            // Clicking the entry plays the sound event minelingo:jp/log, which the client's sound
            // manager records in played.
            assertTrue(play.client().method_1483().played.contains("minelingo:jp/log"));

            play.run("click ?");
            assertEquals("MineLingo Help", play.screen());

            // Page turns: more categories than fit on one page.
            List<DictionaryCategoryData> categories = new ArrayList<>();
            // Eleven categories do not fit on one page, so > turns to page 2 of 2 and plays the
            // page-turn sound.
            for (int i = 0; i < 11; i++) {
                categories.add(new DictionaryCategoryData("CATEGORY_" + i, 0, 1));
            }
            // The client's dictionary copy is replaced directly, without the server, before a new
            // DictionaryScreen reads it.
            ClientDictionaryStore.setDictionaryData(new DictionaryData(LanguageCode.EN, categories, List.of()));
            play.client().method_1507(new DictionaryScreen());
            play.run("click >");
            assertTrue(play.client().method_1483().played.contains("minecraft:item.book.page_turn"));
            assertTrue(play.texts().contains("Page 2 / 2"));
        }
    }

    @Test
    void job10_settings(@TempDir Path world) {
        try (Play play = Play.joined(world, "Tuner")) {
            // The settings are reached through the dictionary's ⚙ button.
            play.run("inventory", "click MineLingo Dictionary", "click ⚙", "click Audio Settings");
            assertTrue(play.texts().contains("Pronunciation audio is active."));
            play.run("click Back", "click Reset Progress");
            assertTrue(play.texts().contains("Reset MineLingo Progress?"));
            play.run("click Cancel", "click Language & Mode");
            assertEquals("MineLingo Settings", play.screen());
            // Picking 日本語 as interface language switches the following labels to Japanese (次へ,
            // 設定を保存); English then becomes the learning language.
            play.run("click 日本語", "click English", "click ライブクイズ ✓", "click 次へ", "click 設定を保存");

            assertEquals(LanguageCode.JP, play.profile().getInterfaceLanguage());
            assertEquals(LanguageCode.EN, play.profile().getLearningLanguage());
            // The reopened settings screen has a Japanese title and marks 日本語 with ✓.
            play.run("/minelingo settings");
            assertEquals("MineLingo 設定", play.screen());
            assertTrue(play.buttons().contains("日本語 ✓"));
        }
    }

    @Test
    void job11_resetProgressClearsEverything(@TempDir Path world) throws Exception {
        try (Play play = Play.joined(world, "Resetter")) {
            play.run("give minecraft:oak_log").answer("丸太", true);
            // Leaves one learned unit and one pending quiz so the reset has both to clear.
            play.run("give minecraft:stone");
            UUID id = play.profile().getPlayerId();
            play.run("inventory", "click MineLingo Dictionary", "click ⚙", "click Reset Progress", "click Yes, Reset Progress");

            PlayerProfile profile = play.profile();
            assertTrue(profile.getUnlockedItems().isEmpty());
            assertTrue(profile.getCompletedLearningUnits().isEmpty());
            assertTrue(profile.getPendingQuizItemIds().isEmpty());
            assertFalse(QuizManager.hasPendingQuizzes(id));
            assertFalse(QuizSessionManager.hasActiveSession(id));
            assertFalse(ClientActiveQuizStore.hasActiveQuiz());
            // The saved file no longer mentions LOG, so the reset reached disk as well.
            assertFalse(Files.readString(world.resolve("minelingo/player_profiles.json")).contains("LOG"));
        }
    }

    @Test
    void job12_progressTree(@TempDir Path world) {
        try (Play play = Play.joined(world, "Grower")) {
            play.run("give minecraft:stick").answer("棒", true);
            play.run("/minelingo progress");
            assertEquals("MineLingo Progress Tree", play.screen());
            // ✓ marks the learned Stick and □ the entries not yet learned.
            assertTrue(play.texts().containsAll(List.of("✓ Stick", "□ Iron Ingot", "□ Pickaxe")));
        }
    }

    @Test
    void job13_profilesAreSavedAndLoadedWithEveryFieldAndPendingQuizzesRestored(@TempDir Path world) {
        UUID id;
        try (Play play = new Play(world)) {
            // The game language is set to ja_jp before joining, so the onboarding buttons clicked
            // below are Japanese; finally sets it back to en_us through class_310.method_1551(),
            // since later tests expect English.
            play.client().field_1690.field_1883 = "ja_jp";
            play.join("Keeper").run("click 続ける", "click 日本語 ✓", "click English", "click クイズ一覧", "click 次へ", "click 設定を保存");
            // Queue mode only queues the stick; resume opens it, and with English as the learning
            // language the right answer is Stick.
            play.run("give minecraft:stick", "/minelingo resume").answer("Stick", true);
            // This log quiz is still pending when the server stops.
            play.run("give minecraft:oak_log");
            id = play.profile().getPlayerId();
        } finally {
            class_310.method_1551().field_1690.field_1883 = "en_us";
        }
        assertTrue(Files.exists(world.resolve("minelingo/player_profiles.json")));

        // A second Play on the same folder reads the saved profiles before anyone joins.
        try (Play play = new Play(world)) {
            PlayerProfile saved = PlayerProfileManager.getOrCreateProfile(id);
            assertEquals(LanguageCode.JP, saved.getInterfaceLanguage());
            assertEquals(LanguageCode.EN, saved.getLearningLanguage());
            assertEquals(GameplayMode.QUEUE_ONLY, saved.getGameplayMode());
            assertEquals(LearningMode.NORMAL, saved.getLearningMode());
            assertTrue(saved.isOnboardingComplete());
            assertEquals(Set.of("minecraft:stick"), saved.getUnlockedItems());
            assertEquals(Set.of("STICK"), saved.getCompletedLearningUnits());
            assertEquals(List.of("minecraft:oak_log"), saved.getPendingQuizItemIds());

            // Joining again restores the pending log quiz and shows the HUD count in Japanese.
            play.join("Keeper");
            assertTrue(play.said("Restored 1 pending quiz(es)."));
            assertTrue(play.texts().contains("未回答 1 問"));
        }
    }

    @Test
    void job14_serverCommands(@TempDir Path world) {
        try (Play play = Play.joined(world, "Commander")) {
            UUID id = play.profile().getPlayerId();
            // Leaves LOG learned and a stone quiz pending, then clears: the queue, session and
            // pending list go, learning stays.
            play.run("give minecraft:oak_log").answer("丸太", true).run("give minecraft:stone", "/minelingo clear");
            assertTrue(play.said("Cleared quiz queue and active session."));
            assertTrue(play.profile().getPendingQuizItemIds().isEmpty());
            assertFalse(QuizManager.hasPendingQuizzes(id));
            assertFalse(QuizSessionManager.hasActiveSession(id));
            assertTrue(play.profile().isLearningUnitCompleted("LOG"));

            // reset, unlike clear, removes learned units.
            play.run("/minelingo reset");
            assertTrue(play.said("Learning progress reset for this world."));
            assertFalse(play.profile().isLearningUnitCompleted("LOG"));

            play.run("/minelingo setup");
            assertEquals("MineLingo Setup", play.screen());

            play.run("/minelingo debugtest");
            assertTrue(play.said("Debug tests ran"));
            // Only an operator may remove the other players' profiles.
            play.game.player().permissionLevel = 0;
            play.run("/minelingo cleanup");
            assertTrue(play.said("Unknown or incomplete command"));
            assertEquals(2, PlayerProfileManager.getProfileCount());
            // At level 4, above the 2 the node requires, cleanup removes the one profile that is
            // not this player's.
            play.game.player().permissionLevel = 4;
            play.run("/minelingo cleanup");
            assertTrue(play.said("Removed 1 old profile(s)."));
            assertEquals(1, PlayerProfileManager.getProfileCount());
        }
    }

    @Test
    void job15_clientTestCommands(@TempDir Path world) {
        try (Play play = Play.joined(world, "Tester")) {
            // The client test commands open a sample quiz and the pending hub without a server
            // quiz; 原木 is one of the sample's options.
            play.run("/minelingoclienttest");
            assertTrue(play.said("Opening quiz test screen."));
            assertEquals("MineLingo Quiz", play.screen());
            assertTrue(play.buttons().contains("2. 原木"));

            play.run("/minelingohubtest");
            assertEquals("MineLingo Quiz Pending", play.screen());
        }
    }

    @Test
    void job16_interfaceLanguageFollowsTheGameLanguage(@TempDir Path world) {
        try (Play play = new Play(world)) {
            // The game language is set before the first join, so the welcome text is already in
            // Japanese; finally restores en_us.
            play.client().field_1690.field_1883 = "ja_jp";
            play.join("Kenji");
            assertTrue(play.texts().contains("MineLingo へようこそ"));
        } finally {
            class_310.method_1551().field_1690.field_1883 = "en_us";
        }
    }
}
