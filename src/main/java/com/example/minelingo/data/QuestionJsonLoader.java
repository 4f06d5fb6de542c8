/*
 * Reads quiz questions from JSON files found among the server's resources and registers each valid
 * one with QuestionRegistry. loadFromServer initializes the registry, collects matching files and
 * passes each to loadQuestionFile. loadQuestionFile reads the root object and hands each question
 * object, with the file's shared defaults, to parseQuestion. parseQuestion builds a QuizQuestion,
 * taking each overridable field from the question first, then the defaults, then a fixed value. A
 * bad file is logged and skipped, and a bad question is logged and dropped without stopping the
 * rest of its file.
 */
package com.example.minelingo.data;

import com.example.minelingo.MineLingo;
import com.example.minelingo.quiz.QuestionType;
import com.example.minelingo.quiz.QuizQuestion;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.server.MinecraftServer;

public final class QuestionJsonLoader {
    /**
     * Private so the class is used only through its static loadFromServer entry point.
     */
    private QuestionJsonLoader() {
    }

    public static void loadFromServer(
            MinecraftServer server
    ) {
        MineLingo.LOGGER.info(
                "[MineLingo] QuestionJsonLoader auto-discovery started."
        );

        // Runs before any file is read, so every question registered below is added after this
        // initialization.
        QuestionRegistry.initialize();

        class_3300 resourceManager =
                server.method_34864();

        // The predicate keeps only keys whose method_12836 equals "minelingo" and whose
        // method_12832 ends in ".json", so other namespaces and non-JSON files under "questions"
        // are ignored.
        Map<class_2960, class_3298> resources =
                resourceManager.method_14488(
                        "questions",
                        identifier ->
                                identifier.method_12836()
                                        .equals("minelingo")
                                        && identifier.method_12832()
                                        .endsWith(".json")
                );

        MineLingo.LOGGER.info(
                "[MineLingo] Found {} question JSON file(s).",
                resources.size()
        );

        // Each file is handled on its own; loadQuestionFile catches its own exceptions, so one
        // broken file never ends this loop.
        for (Map.Entry<class_2960, class_3298> entry :
                resources.entrySet()) {
            loadQuestionFile(
                    entry.getKey(),
                    entry.getValue()
            );
        }

        // Reports the registry's own count rather than a tally kept here.
        MineLingo.LOGGER.info(
                "[MineLingo] Loaded {} total question(s) from JSON.",
                QuestionRegistry.getQuestionCount()
        );
    }

    private static void loadQuestionFile(
            class_2960 identifier,
            class_3298 resource
    ) {
        MineLingo.LOGGER.info(
                "[MineLingo] Loading question JSON file: {}",
                identifier
        );

        // Try-with-resources closes the reader, and with it the stream from method_14482, even
        // when parsing throws; text is always decoded as UTF-8 whatever the platform default.
        try (
                InputStreamReader reader =
                        new InputStreamReader(
                                resource.method_14482(),
                                StandardCharsets.UTF_8
                        )
        ) {
            JsonObject root =
                    MineLingo.GSON.fromJson(
                            reader,
                            JsonObject.class
                    );

            // Gson yields null for an empty document, so an empty file and a file without
            // "questions" both end here with nothing registered.
            if (root == null || !root.has("questions")) {
                MineLingo.LOGGER.error(
                        "[MineLingo] Question JSON file is missing root 'questions' array: {}",
                        identifier
                );

                return;
            }

            // A missing "defaults" becomes an empty object, so every defaults lookup in
            // parseQuestion falls through to its fixed value; a "defaults" that is present but not
            // an object throws and rejects the whole file.
            JsonObject defaults =
                    root.has("defaults")
                            ? root.getAsJsonObject("defaults")
                            : new JsonObject();

            // If "questions" is not an array, the cast throws and the outer catch rejects the
            // file.
            JsonArray questions =
                    root.getAsJsonArray("questions");

            for (JsonElement element : questions) {
                // Strings, numbers and other non-object entries are skipped without any log.
                if (!element.isJsonObject()) {
                    continue;
                }

                QuizQuestion question =
                        parseQuestion(
                                element.getAsJsonObject(),
                                defaults
                        );

                // Null means parseQuestion already logged a failure for this entry.
                if (question != null) {
                    QuestionRegistry.registerQuestion(question);
                }
            }
        } catch (Exception exception) {
            // Questions registered before the failure point stay registered; only the rest of this
            // file is lost.
            MineLingo.LOGGER.error(
                    "[MineLingo] Failed to load question JSON file: {}",
                    identifier,
                    exception
            );
        }
    }

    private static QuizQuestion parseQuestion(
            JsonObject object,
            JsonObject defaults
    ) {
        // Any missing required field or wrong value type throws inside this block and is turned
        // into a null return, so sibling questions are unaffected.
        try {
            // id and learningUnitId have no fallback: a missing key makes get return null and the
            // call throws, dropping the question.
            String id =
                    object.get("id")
                            .getAsString();

            String learningUnitId =
                    object.get("learningUnitId")
                            .getAsString();

            // Lookup order is question, then defaults, then 1; for example, with no "stage" on the
            // question and defaults {"stage": 3} the result is 3, and with neither it is 1.
            int stage =
                    object.has("stage")
                            ? object.get("stage")
                            .getAsInt()
                            : defaults.has("stage")
                            ? defaults.get("stage")
                            .getAsInt()
                            : 1;

            // Falls back to QuestionType.ITEM_CATEGORY when neither the question nor the defaults
            // name a type.
            String questionType =
                    object.has("questionType")
                            ? object.get("questionType")
                            .getAsString()
                            : defaults.has("questionType")
                            ? defaults.get("questionType")
                            .getAsString()
                            : QuestionType.ITEM_CATEGORY;

            /*
             * この項目はJSON内で"category"というキー名で保存される。
             * 個別指定がなければdefaultsの値、それもなければ空文字を使う。
             */
            String category =
                    object.has("category")
                            ? object.get("category")
                            .getAsString()
                            : defaults.has("category")
                            ? defaults.get("category")
                            .getAsString()
                            : "";

            // Not inherited from defaults; an absent key gives an empty list.
            List<String> prerequisiteLearningUnitIds =
                    object.has("prerequisiteLearningUnitIds")
                            ? parseStringList(
                            object.getAsJsonArray(
                                    "prerequisiteLearningUnitIds"
                            )
                    )
                            : new ArrayList<>();

            // Defaults to true when neither level sets it.
            boolean groupUnlock =
                    object.has("groupUnlock")
                            ? object.get("groupUnlock")
                            .getAsBoolean()
                            : defaults.has("groupUnlock")
                            ? defaults.get("groupUnlock")
                            .getAsBoolean()
                            : true;

            // Optional despite having no has check: Gson's getAsJsonArray returns null for an
            // absent key and parseStringList turns that into an empty list, while a non-array
            // value throws and drops the question.
            List<String> itemIds =
                    parseStringList(
                            object.getAsJsonArray("itemIds")
                    );

            // A questionText in defaults is shared by every question in the file that lacks its
            // own.
            LocalizedText questionText =
                    object.has("questionText")
                            ? parseLocalizedText(
                            object.getAsJsonObject("questionText")
                    )
                            : defaults.has("questionText")
                            ? parseLocalizedText(
                            defaults.getAsJsonObject(
                                    "questionText"
                            )
                    )
                            : new LocalizedText();

            // An absent correctAnswer arrives as null and becomes an empty LocalizedText, so the
            // question is still registered.
            LocalizedText correctAnswer =
                    parseLocalizedText(
                            object.getAsJsonObject("correctAnswer")
                    );

            // reading and romaji are per-question only, never taken from defaults.
            LocalizedText answerReading =
                    object.has("reading")
                            ? parseLocalizedText(
                            object.getAsJsonObject("reading")
                    )
                            : new LocalizedText();

            LocalizedText answerRomaji =
                    object.has("romaji")
                            ? parseLocalizedText(
                            object.getAsJsonObject("romaji")
                    )
                            : new LocalizedText();

            // Only wrongAnswers entries that are JSON objects survive, as filtered in
            // parseLocalizedTextList.
            List<LocalizedText> wrongAnswers =
                    object.has("wrongAnswers")
                            ? parseLocalizedTextList(
                            object.getAsJsonArray(
                                    "wrongAnswers"
                            )
                    )
                            : new ArrayList<>();

            return new QuizQuestion(
                    id,
                    learningUnitId,
                    stage,
                    questionType,
                    category,
                    prerequisiteLearningUnitIds,
                    itemIds,
                    questionText,
                    correctAnswer,
                    answerReading,
                    answerRomaji,
                    wrongAnswers,
                    groupUnlock
            );
        } catch (Exception exception) {
            MineLingo.LOGGER.error(
                    "[MineLingo] Failed to parse quiz question JSON object.",
                    exception
            );

            return null;
        }
    }

    /**
     * Returns a new list each time, empty for a null array, so callers never receive null.
     */
    private static List<String> parseStringList(
            JsonArray array
    ) {
        List<String> values =
                new ArrayList<>();

        if (array == null) {
            return values;
        }

        // getAsString turns numbers and booleans into text, but an object, array or JSON null
        // element throws and fails the whole question.
        for (JsonElement element : array) {
            values.add(
                    element.getAsString()
            );
        }

        return values;
    }

    /**
     * Copies each key of the object with its string value into a new LocalizedText; a null object
     * gives an empty one.
     */
    private static LocalizedText parseLocalizedText(
            JsonObject object
    ) {
        LocalizedText localizedText =
                new LocalizedText();

        if (object == null) {
            return localizedText;
        }

        // A value that is an object or array throws here, which parseQuestion catches and reports
        // as a failed question.
        for (String key : object.keySet()) {
            localizedText.put(
                    key,
                    object.get(key)
                            .getAsString()
            );
        }

        return localizedText;
    }

    private static List<LocalizedText> parseLocalizedTextList(
            JsonArray array
    ) {
        List<LocalizedText> values =
                new ArrayList<>();

        if (array == null) {
            return values;
        }

        // Non-object elements are dropped silently, unlike parseStringList, where a bad element
        // fails the question.
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                values.add(
                        parseLocalizedText(
                                element.getAsJsonObject()
                        )
                );
            }
        }

        return values;
    }
}
