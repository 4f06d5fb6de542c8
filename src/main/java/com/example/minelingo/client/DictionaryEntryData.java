/*
 * Holds one dictionary word as a read-only value. It records the category, learning unit and item
 * it belongs to, the word's name, reading and romaji in both the interface and the learning
 * language, a pronunciation sound id, and a completed flag. The getters return the stored fields
 * as given, and DictionaryData filters entries through getCategoryId.
 */
package com.example.minelingo.client;

public class DictionaryEntryData {
    private final String categoryId;
    private final String learningUnitId;
    private final String itemId;
    /**
     * Name, reading and romaji each come as an interface/learning pair, so a new text field should
     * likewise be added to both sides.
     */
    private final String interfaceName;
    private final String learningName;
    private final String interfaceReading;
    private final String learningReading;
    private final String interfaceRomaji;
    private final String learningRomaji;
    private final String pronunciationSoundId;
    private final boolean completed;

    /**
     * The ten String parameters are positional and share one type, so swapping two of them, such
     * as interfaceReading and learningReading, still compiles and silently stores text under the
     * wrong field. No argument is checked for null.
     */
    public DictionaryEntryData(
            String categoryId,
            String learningUnitId,
            String itemId,
            String interfaceName,
            String learningName,
            String interfaceReading,
            String learningReading,
            String interfaceRomaji,
            String learningRomaji,
            String pronunciationSoundId,
            boolean completed
    ) {
        this.categoryId = categoryId;
        this.learningUnitId = learningUnitId;
        this.itemId = itemId;
        this.interfaceName = interfaceName;
        this.learningName = learningName;
        this.interfaceReading = interfaceReading;
        this.learningReading = learningReading;
        this.interfaceRomaji = interfaceRomaji;
        this.learningRomaji = learningRomaji;
        this.pronunciationSoundId = pronunciationSoundId;
        this.completed = completed;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getLearningUnitId() {
        return learningUnitId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getLearningName() {
        return learningName;
    }

    public String getInterfaceReading() {
        return interfaceReading;
    }

    public String getLearningReading() {
        return learningReading;
    }

    public String getInterfaceRomaji() {
        return interfaceRomaji;
    }

    public String getLearningRomaji() {
        return learningRomaji;
    }

    public String getPronunciationSoundId() {
        return pronunciationSoundId;
    }

    public boolean isCompleted() {
        return completed;
    }
}
