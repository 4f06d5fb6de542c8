/*
 * Carries the data for a dictionary screen: the interface language, per-category progress counts
 * and the dictionary entries. Two element codecs describe one DictionaryCategoryData and one
 * DictionaryEntryData. CODEC wraps each element codec in a list codec and puts the language first,
 * written as its enum name string. Both sides must use these codecs so that field order and types
 * match.
 */
package com.example.minelingo.network.payload;

import com.example.minelingo.client.DictionaryCategoryData;
import com.example.minelingo.client.DictionaryEntryData;
import com.example.minelingo.player.LanguageCode;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenDictionaryPayload(
        LanguageCode interfaceLanguage,
        List<DictionaryCategoryData> categories,
        List<DictionaryEntryData> entries
) implements class_8710 {
    public static final class_8710.class_9154<OpenDictionaryPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("minelingo", "open_dictionary")
    );

    /**
     * A category is written as its id string followed by the completed and total counts, and the
     * constructor receives the decoded values in that same order.
     */
    public static final class_9139<class_9129, DictionaryCategoryData> CATEGORY_CODEC =
            class_9139.method_56436(
                    class_9135.field_48554,
                    DictionaryCategoryData::getCategoryId,
                    class_9135.field_49675,
                    DictionaryCategoryData::getCompletedCount,
                    class_9135.field_49675,
                    DictionaryCategoryData::getTotalCount,
                    DictionaryCategoryData::new
            );

    /**
     * Eleven fields, ten strings then the completed flag; the getter order here must match the
     * DictionaryEntryData constructor's parameter order, since decoded values are passed to it by
     * position.
     */
    public static final class_9139<class_9129, DictionaryEntryData> ENTRY_CODEC =
            class_9139.method_71952(
                    class_9135.field_48554,
                    DictionaryEntryData::getCategoryId,
                    class_9135.field_48554,
                    DictionaryEntryData::getLearningUnitId,
                    class_9135.field_48554,
                    DictionaryEntryData::getItemId,
                    class_9135.field_48554,
                    DictionaryEntryData::getInterfaceName,
                    class_9135.field_48554,
                    DictionaryEntryData::getLearningName,
                    class_9135.field_48554,
                    DictionaryEntryData::getInterfaceReading,
                    class_9135.field_48554,
                    DictionaryEntryData::getLearningReading,
                    class_9135.field_48554,
                    DictionaryEntryData::getInterfaceRomaji,
                    class_9135.field_48554,
                    DictionaryEntryData::getLearningRomaji,
                    class_9135.field_48554,
                    DictionaryEntryData::getPronunciationSoundId,
                    class_9135.field_48547,
                    DictionaryEntryData::isCompleted,
                    DictionaryEntryData::new
            );

    /**
     * The language is written with LanguageCode.name() and read back with valueOf, so a name
     * unknown to the receiving side makes decoding fail with IllegalArgumentException.
     */
    public static final class_9139<class_9129, OpenDictionaryPayload> CODEC =
            class_9139.method_56436(
                    class_9135.field_48554.method_56432(LanguageCode::valueOf, LanguageCode::name),
                    OpenDictionaryPayload::interfaceLanguage,
                    CATEGORY_CODEC.method_56433(class_9135.method_56363()),
                    OpenDictionaryPayload::categories,
                    ENTRY_CODEC.method_56433(class_9135.method_56363()),
                    OpenDictionaryPayload::entries,
                    OpenDictionaryPayload::new
            );

    /**
     * Returns ID, which ties this record to its channel.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
