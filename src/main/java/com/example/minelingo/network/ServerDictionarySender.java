/*
 * Builds and sends the dictionary for one player. It looks up the player's profile and turns each
 * category into a DictionaryCategoryData with completed and total counts from QuestionRegistry. It
 * turns each question into a DictionaryEntryData holding answer, reading and romaji in both the
 * interface and the learning language. Everything goes out in one OpenDictionaryPayload.
 * Categories follow getOrderedCategories, and entries keep the order of
 * QuestionRegistry.getAllQuestions.
 */
package com.example.minelingo.network;

import com.example.minelingo.client.DictionaryCategoryData;
import com.example.minelingo.client.DictionaryEntryData;
import com.example.minelingo.data.QuestionRegistry;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.network.payload.OpenDictionaryPayload;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerDictionarySender {

    private ServerDictionarySender() {
    }

    public static void sendDictionary(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        List<String> categories = getOrderedCategories();
        List<QuizQuestion> questions = QuestionRegistry.getAllQuestions();

        List<DictionaryCategoryData> categoryData = new ArrayList<>();
        List<DictionaryEntryData> entryData = new ArrayList<>();

        // One category record is added per ordered category, so the client receives the categories
        // in exactly the order getOrderedCategories produced.
        for (String category : categories) {
            categoryData.add(new DictionaryCategoryData(
                    category,
                    QuestionRegistry.getCategoryCompletedCount(category, profile),
                    QuestionRegistry.getCategoryTotalCount(category)
            ));
        }

        // Entries are not grouped here. Each one carries its category string so the client can
        // match it to a category record, and its completed flag comes from the profile by learning
        // unit id.
        for (QuizQuestion question : questions) {
            entryData.add(new DictionaryEntryData(
                    question.getCategory(),
                    question.getLearningUnitId(),
                    getPrimaryItemId(question),
                    question.getCorrectAnswer(profile.getInterfaceLanguage()),
                    question.getCorrectAnswer(profile.getLearningLanguage()),
                    question.getAnswerReading(profile.getInterfaceLanguage()),
                    question.getAnswerReading(profile.getLearningLanguage()),
                    question.getAnswerRomaji(profile.getInterfaceLanguage()),
                    question.getAnswerRomaji(profile.getLearningLanguage()),
                    getPronunciationSoundId(profile.getLearningLanguage().getCode(), question.getLearningUnitId()),
                    profile.isLearningUnitCompleted(question.getLearningUnitId())
            ));
        }

        ServerPlayNetworking.send(player, new OpenDictionaryPayload(
                profile.getInterfaceLanguage(),
                categoryData,
                entryData
        ));
    }

    /**
     * Loaded categories named in the fixed preferred list come first, in that list's order. Any
     * loaded category outside the list follows in the iteration order of the Set from
     * getAllCategories. Preferred names that are not loaded are skipped. Example: loaded
     * {FOOD_FAMILY, CUSTOM, TOOL_FAMILY} gives [TOOL_FAMILY, FOOD_FAMILY, CUSTOM].
     */
    private static List<String> getOrderedCategories() {
        Set<String> loadedCategories = QuestionRegistry.getAllCategories();
        List<String> preferredOrder = List.of(
                "OVERWORLD_WOOD_FAMILY",
                "COMPONENT_FAMILY",
                "WORKSTATION_FAMILY",
                "NATURAL_STONE_FAMILY",
                "PROCESSED_STONE_FAMILY",
                "BASIC_MATERIAL_FAMILY",
                "METAL_MATERIAL_FAMILY",
                "MINERAL_MATERIAL_FAMILY",
                "SPECIAL_MATERIAL_FAMILY",
                "MOB_DROP_FAMILY",
                "TOOL_FAMILY",
                "ARMOR_FAMILY",
                "FOOD_FAMILY",
                "NETHER_FAMILY",
                "END_FAMILY"
        );

        List<String> orderedCategories = new ArrayList<>();
        for (String category : preferredOrder) {
            if (loadedCategories.contains(category)) {
                orderedCategories.add(category);
            }
        }

        for (String category : loadedCategories) {
            if (!orderedCategories.contains(category)) {
                orderedCategories.add(category);
            }
        }

        return orderedCategories;
    }

    /**
     * Lowercases both parts and joins them as "minelingo:<code>/<unit>". For example, code "JA"
     * and unit "OAK_LOG" give "minelingo:ja/oak_log".
     */
    private static String getPronunciationSoundId(String languageCode, String learningUnitId) {
        return "minelingo:" + languageCode.toLowerCase() + "/" + learningUnitId.toLowerCase();
    }

    /**
     * Uses the first item id of the question and returns an empty string instead of calling get(0)
     * on an empty list.
     */
    private static String getPrimaryItemId(QuizQuestion question) {
        List<String> itemIds = question.getItemIds();
        if (itemIds.isEmpty()) {
            return "";
        }

        return itemIds.get(0);
    }
}
