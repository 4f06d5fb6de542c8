/*
 * Draws a two-page book screen: the left page lists dictionary categories ten at a time, and the
 * right page shows the selected category's vocabulary as a 3×3 grid of up to nine cells. All data
 * is read fresh from ClientDictionaryStore on every call, so nothing is cached between frames.
 * Paging state lives in currentPage, entryPage and selectedCategoryId; the update methods clamp
 * the page fields and enable or disable the arrow buttons. Hit testing in getHoveredEntry and
 * method_25402 recomputes the same geometry that rendering uses, so layout numbers must change in
 * both places together. Clicking a completed entry plays its pronunciation, and clicking a
 * category row selects it.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_11909;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;
import net.minecraft.class_7923;

public class DictionaryScreen extends class_437 {

    /**
     * Ten category rows fit the left page; nine entries fill the 3×3 grid on the right (3 columns
     * times 3 rows).
     */
    private static final int CATEGORIES_PER_PAGE = 10;
    private static final int ENTRIES_PER_PAGE = 9;

    private final LanguageCode interfaceLanguage;

    /**
     * Both pages are zero-based. The arrow handlers may push them out of range, and
     * updatePageButtons or updateEntryPageButtons then pulls them back.
     */
    private int currentPage = 0;
    private int entryPage = 0;

    private class_4185 previousPageButton;
    private class_4185 nextPageButton;

    private class_4185 previousEntryPageButton;
    private class_4185 nextEntryPageButton;

    /**
     * An empty string means no category is selected. The vocabulary page, its page indicator and
     * its arrows all test for this before using the id.
     */
    private String selectedCategoryId = "";

    /**
     * Reads the interface language from the store once, when the screen is built; later changes to
     * the store do not affect this instance.
     */
    public DictionaryScreen() {
        this(ClientDictionaryStore.getDictionaryData().getInterfaceLanguage());
    }

    public DictionaryScreen(LanguageCode interfaceLanguage) {
        super(class_2561.method_43470("MineLingo Dictionary"));
        this.interfaceLanguage = interfaceLanguage;
    }

    @Override
    protected void method_25426() {
        // The 460 width and its centering are repeated in render, getHoveredEntry and
        // method_25402. For example, a screen width of 640 gives bookX = 90, so the category
        // arrows sit at x 166 and 222.
        int bookWidth = 460;
        int bookX = (this.field_22789 - bookWidth) / 2;

        previousPageButton = class_4185.method_46430(class_2561.method_43470("<"), button -> {
            // Decrements without a bound check; the update call right after clamps the page and
            // refreshes which arrows are enabled.
            currentPage--;
            updatePageButtons();
            playPageTurnSound();
        }).method_46434(bookX + 76, 260, 24, 20).method_46431();

        nextPageButton = class_4185.method_46430(class_2561.method_43470(">"), button -> {
            currentPage++;
            updatePageButtons();
            playPageTurnSound();
        }).method_46434(bookX + 132, 260, 24, 20).method_46431();

        previousEntryPageButton = class_4185.method_46430(class_2561.method_43470("<"), button -> {
            entryPage--;
            updateEntryPageButtons();
            playPageTurnSound();
        }).method_46434(bookX + 291, 260, 24, 20).method_46431();

        nextEntryPageButton = class_4185.method_46430(class_2561.method_43470(">"), button -> {
            entryPage++;
            updateEntryPageButtons();
            playPageTurnSound();
        }).method_46434(bookX + 347, 260, 24, 20).method_46431();

        this.method_37063(previousPageButton);
        this.method_37063(nextPageButton);

        this.method_37063(previousEntryPageButton);
        this.method_37063(nextEntryPageButton);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> {
            if (field_22787 != null) {
                field_22787.method_1507(null);
            }
        }).method_46434(bookX + 20, 290, 76, 18).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("?"), button -> {
            if (field_22787 != null) {
                field_22787.method_1507(new DictionaryHelpScreen(interfaceLanguage));
            }
        }).method_46436(class_7919.method_47407(class_2561.method_43470(ClientText.get("tooltip_help", interfaceLanguage))))
                .method_46434(bookX + 420, 48, 20, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("⚙"), button -> {
            if (field_22787 != null) {
                field_22787.method_1507(new DictionarySettingsScreen(interfaceLanguage));
            }
        }).method_46436(class_7919.method_47407(class_2561.method_43470(ClientText.get("tooltip_settings", interfaceLanguage))))
                .method_46434(bookX + 394, 48, 20, 20).method_46431());

        // These calls must come after all four arrow fields are assigned, because both update
        // methods write to those buttons and would fail on null fields. They also set the correct
        // initial enabled state.
        updatePageButtons();
        updateEntryPageButtons();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawing order matters: backdrop, book body, borders, page tints, spine, text and lists
        // come first. The widgets are drawn next by the super call, and the tooltip is drawn last
        // so it appears above everything else.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        int bookWidth = 460;
        int bookHeight = 280;
        int bookX = (this.field_22789 - bookWidth) / 2;
        int bookY = 40;

        context.method_25294(bookX, bookY, bookX + bookWidth, bookY + bookHeight, 0xFFE8D8A8);

        context.method_25294(bookX, bookY, bookX + bookWidth, bookY + 1, 0xFF5A3A1A);
        context.method_25294(bookX, bookY + bookHeight - 1, bookX + bookWidth, bookY + bookHeight, 0xFF5A3A1A);
        context.method_25294(bookX, bookY, bookX + 1, bookY + bookHeight, 0xFF5A3A1A);
        context.method_25294(bookX + bookWidth - 1, bookY, bookX + bookWidth, bookY + bookHeight, 0xFF5A3A1A);

        context.method_25294(bookX + 6, bookY + 6, bookX + (bookWidth / 2) - 4, bookY + bookHeight - 6, 0x22FFFFFF);
        context.method_25294(bookX + (bookWidth / 2) + 4, bookY + 6, bookX + bookWidth - 6, bookY + bookHeight - 6, 0x11FFFFFF);

        context.method_25294(bookX + 4, bookY + 4, bookX + 8, bookY + bookHeight - 4, 0x22000000);

        context.method_25294(bookX + bookWidth - 8, bookY + 4, bookX + bookWidth - 4, bookY + bookHeight - 4, 0x22000000);

        int spineX = bookX + (bookWidth / 2);
        context.method_25294(spineX - 2, bookY + 8, spineX + 2, bookY + bookHeight - 8, 0x665A3A1A);
        context.method_25294(spineX, bookY + 10, spineX + 1, bookY + bookHeight - 10, 0xAA3A2410);

        // Centers the title over the left page; bookX + 115 is the middle of the 230-pixel half.
        drawCenteredTextSharp(context, class_2561.method_43470("MineLingo Dictionary"), bookX + 115, bookY + 16, 0xFF3A2410);

        context.method_51439(this.field_22793, class_2561.method_43470("Categories"), bookX + 32, bookY + 34, 0xFF5A3A1A, false);
        context.method_25294(bookX + 32, bookY + 44, bookX + 196, bookY + 45, 0x665A3A1A);

        context.method_51439(this.field_22793, class_2561.method_43470("Vocabulary"), bookX + 250, bookY + 34, 0xFF5A3A1A, false);
        context.method_25294(bookX + 250, bookY + 44, bookX + 428, bookY + 45, 0x665A3A1A);

        // These origins are mirrored in the hit tests: category rows start at bookX + 36, bookY +
        // 56, and the entry grid at bookY + 52 + 18 = bookY + 70.
        renderCategories(context, bookX + 36, bookY + 56);
        renderSelectedCategoryPreview(context, bookX + 250, bookY + 52);

        renderCategoryPageIndicator(context, bookX + 96, 248);
        renderEntryPageIndicator(context, bookX + 311, 248);

        // The super call draws the buttons added in method_25426, after the custom book art so the
        // buttons are not covered.
        super.method_25394(context, mouseX, mouseY, delta);

        renderHoveredEntryTooltip(context, mouseX, mouseY);
    }

    private void playPageTurnSound() {
        if (this.field_22787 == null) {
            return;
        }

        this.field_22787.method_1483().method_4873(
                class_1109.method_4758(
                        class_3417.field_17481,
                        1.0F
                )
        );
    }

    private void updatePageButtons() {
        int totalCategories = ClientDictionaryStore.getDictionaryData().getCategories().size();
        // The count is rounded up, with a minimum of one page. For example, 23 categories give
        // ceil(2.3) = 3 pages, while 0 categories still give 1 page so the indicator reads "Page 1
        // / 1".
        int totalPages = Math.max(1, (int) Math.ceil(totalCategories / (double) CATEGORIES_PER_PAGE));

        if (currentPage < 0) {
            currentPage = 0;
        }

        // If the category list shrinks, this clamp pulls the page back to the last valid one
        // instead of leaving an empty slice.
        if (currentPage >= totalPages) {
            currentPage = totalPages - 1;
        }

        // The buttons' field_22763 flags follow the clamped page: previous is off on the first
        // page and next is off on the last.
        previousPageButton.field_22763 = currentPage > 0;
        nextPageButton.field_22763 = currentPage < totalPages - 1;
    }

    private void updateEntryPageButtons() {
        List<DictionaryEntryData> entries = ClientDictionaryStore.getDictionaryData().getEntriesForCategory(selectedCategoryId);
        int totalPages = Math.max(1, (int) Math.ceil(entries.size() / (double) ENTRIES_PER_PAGE));

        if (entryPage < 0) {
            entryPage = 0;
        }

        if (entryPage >= totalPages) {
            entryPage = totalPages - 1;
        }

        // With no category selected, both entry arrows are off regardless of page count.
        previousEntryPageButton.field_22763 = !selectedCategoryId.isEmpty() && entryPage > 0;
        nextEntryPageButton.field_22763 = !selectedCategoryId.isEmpty() && entryPage < totalPages - 1;
    }

    private void renderCategories(class_332 context, int x, int y) {
        int rowY = y;

        List<DictionaryCategoryData> categories = ClientDictionaryStore.getDictionaryData().getCategories();

        // Takes a slice of the list. On page 2 with 23 categories, startIndex is 20 and endIndex
        // is min(30, 23) = 23, so three rows are drawn.
        int startIndex = currentPage * CATEGORIES_PER_PAGE;
        int endIndex = Math.min(startIndex + CATEGORIES_PER_PAGE, categories.size());

        for (int index = startIndex; index < endIndex; index++) {
            DictionaryCategoryData category = categories.get(index);

            boolean selected = category.getCategoryId().equals(selectedCategoryId);

            if (selected) {
                context.method_25294(x - 4, rowY - 2, x + 142, rowY + 11, 0x33A07030);
            }

            context.method_51439(
                    this.field_22793,
                    class_2561.method_43470(
                            (selected ? "► " : "  ")
                                    + getCategoryDisplayName(category.getCategoryId())
                                    + "  "
                                    + category.getCompletedCount()
                                    + "/"
                                    + category.getTotalCount()
                    ),
                    x,
                    rowY,
                    selected ? 0xFF2F1A08 : 0xFF3A2410,
                    false
            );

            // A 13-pixel row pitch; method_25402 uses the same 13 and the same origin to map a
            // click back to a row.
            rowY += 13;
        }
    }

    private void renderSelectedCategoryPreview(class_332 context, int x, int y) {
        if (selectedCategoryId.isEmpty()) {
            context.method_51439(this.field_22793, class_2561.method_43470("Select a category"), x, y, 0xFF5A3A1A, false);
            return;
        }

        context.method_51439(this.field_22793, class_2561.method_43470(getCategoryDisplayName(selectedCategoryId)), x, y, 0xFF3A2410, false);

        List<DictionaryEntryData> entries = ClientDictionaryStore.getDictionaryData().getEntriesForCategory(selectedCategoryId);

        if (entries.isEmpty()) {
            context.method_51439(this.field_22793, class_2561.method_43470("No vocabulary entries"), x, y + 18, 0xFF7A6A55, false);
            return;
        }
        // The grid starts 18 pixels below the category heading. getHoveredEntry assumes this exact
        // offset through gridY = bookY + 70.
        renderSelectedCategoryEntries(context, x, y + 18);
    }

    private String getDictionaryEntryDisplayText(DictionaryEntryData entry) {
        if (!entry.isCompleted()) {
            return "□ ?????";
        }

        return "✓ " + entry.getInterfaceName() + " / " + entry.getLearningName();
    }

    private void renderSelectedCategoryEntries(class_332 context, int x, int y) {
        List<DictionaryEntryData> entries = ClientDictionaryStore.getDictionaryData().getEntriesForCategory(selectedCategoryId);

        int startIndex = entryPage * ENTRIES_PER_PAGE;
        int endIndex = Math.min(startIndex + ENTRIES_PER_PAGE, entries.size());

        int columns = 3;
        int cellWidth = 62;
        int cellHeight = 50;

        for (int index = startIndex; index < endIndex; index++) {
            DictionaryEntryData entry = entries.get(index);

            int localIndex = index - startIndex;
            // The in-page position sets the cell. For example, index 13 on entry page 1 has
            // localIndex 4, which gives column 1 and row 1, so the cell sits at x + 62, y + 50.
            int column = localIndex % columns;
            int row = localIndex / columns;

            int cellX = x + (column * cellWidth);
            int cellY = y + (row * cellHeight);

            renderDictionaryEntryCell(context, entry, cellX, cellY);
        }
    }

    private void renderDictionaryEntryCell(class_332 context, DictionaryEntryData entry, int x, int y) {
        // The hovered entry is found from the position of field_22787.field_1729, scaled by the
        // screen size over the method_22683 dimensions, rather than from render's mouse arguments.
        // It is then compared to this entry by reference.
        boolean hovered = getHoveredEntry(
                (int) (field_22787.field_1729.method_1603() * this.field_22789 / field_22787.method_22683().method_4486()),
                (int) (field_22787.field_1729.method_1604() * this.field_22790 / field_22787.method_22683().method_4502())
        ) == entry;

        if (hovered) {
            // Draws a tinted 56×46 box starting 4 pixels up and left of the cell, then four
            // 1-pixel edges around it.
            context.method_25294(x - 4, y - 4, x + 52, y + 42, 0x22A07030);
            context.method_25294(x - 4, y - 4, x - 4 + 56, y - 4 + 1, 0x66A07030);
            context.method_25294(x - 4, y - 4 + 46 - 1, x - 4 + 56, y - 4 + 46, 0x66A07030);
            context.method_25294(x - 4, y - 4, x - 4 + 1, y - 4 + 46, 0x66A07030);
            context.method_25294(x - 4 + 56 - 1, y - 4, x - 4 + 56, y - 4 + 46, 0x66A07030);
        }

        // Completed entries show their item icon and interface-language name. Incomplete ones show
        // only question marks, so no vocabulary is revealed before completion.
        if (entry.isCompleted()) {
            renderLargeEntryIcon(context, entry.getItemId(), x + 18, y);

            drawCenteredTextSharp(context, class_2561.method_43470(entry.getInterfaceName()), x + 26, y + 22, 0xFF2F1A08);
        } else {
            drawCenteredTextSharp(context, class_2561.method_43470("?"), x + 26, y + 4, 0xFF7A6A55);
            drawCenteredTextSharp(context, class_2561.method_43470("?????"), x + 26, y + 22, 0xFF7A6A55);
        }
    }

    private void renderCategoryPageIndicator(class_332 context, int x, int y) {
        int totalCategories = ClientDictionaryStore.getDictionaryData().getCategories().size();
        // Uses the same rounded-up, minimum-one formula as updatePageButtons, so the indicator
        // agrees with the arrow state.
        int totalPages = Math.max(1, (int) Math.ceil(totalCategories / (double) CATEGORIES_PER_PAGE));

        context.method_51439(
                this.field_22793,
                class_2561.method_43470("Page " + (currentPage + 1) + " / " + totalPages),
                x,
                y,
                0xFF5A3A1A,
                false
        );
    }

    private void renderEntryPageIndicator(class_332 context, int x, int y) {
        // Draws nothing when no category is selected, matching the disabled entry arrows.
        if (selectedCategoryId.isEmpty()) {
            return;
        }

        List<DictionaryEntryData> entries = ClientDictionaryStore.getDictionaryData().getEntriesForCategory(selectedCategoryId);
        int totalPages = Math.max(1, (int) Math.ceil(entries.size() / (double) ENTRIES_PER_PAGE));

        context.method_51439(
                this.field_22793,
                class_2561.method_43470("Page " + (entryPage + 1) + " / " + totalPages),
                x,
                y,
                0xFF5A3A1A,
                false
        );
    }

    @SuppressWarnings("deprecation")
    private void renderLargeEntryIcon(class_332 context, String itemId, int x, int y) {
        // An empty item id draws no icon; the name text below the icon is still drawn by the
        // caller.
        if (itemId.isEmpty()) {
            return;
        }

        // Any exception from parsing the id, looking it up or building the stack is swallowed, so
        // a bad id leaves a blank icon slot rather than breaking the frame.
        try {
            class_2960 identifier = class_2960.method_60654(itemId);

            class_1792 item = class_7923.field_41178.method_63535(identifier);

            class_1799 stack = new class_1799(item);

            context.method_51427(stack, x, y);
        } catch (Exception ignored) {
        }
    }

    private void playPronunciationSound(DictionaryEntryData entry) {
        if (this.field_22787 == null) {
            return;
        }

        try {
            // A malformed sound id throws here and goes to the catch branch below.
            class_2960 identifier = class_2960.method_60654(entry.getPronunciationSoundId());

            System.out.println("[MineLingo] Trying pronunciation sound: " + identifier);

            class_3414 soundEvent = class_3414.method_47908(identifier);

            this.field_22787.method_1483().method_4873(
                    class_1109.method_4758(
                            soundEvent,
                            1.0F
                    )
            );
        } catch (Exception exception) {
            // If anything in the try block throws, class_3417.field_15015 is played through
            // method_47978 instead, so a click always produces a sound.
            this.field_22787.method_1483().method_4873(
                    class_1109.method_47978(
                            class_3417.field_15015,
                            1.0F
                    )
            );
        }
    }

    private void renderHoveredEntryTooltip(class_332 context, int mouseX, int mouseY) {
        DictionaryEntryData hoveredEntry = getHoveredEntry(mouseX, mouseY);

        // Only completed entries get a tooltip, in keeping with the hidden question-mark cells.
        if (hoveredEntry == null || !hoveredEntry.isCompleted()) {
            return;
        }

        List<class_2561> tooltipLines = new ArrayList<>();

        // Interface-language lines come first, then learning-language lines, giving at most six
        // lines.
        addLanguageTooltipBlock(
                tooltipLines,
                hoveredEntry.getInterfaceName(),
                hoveredEntry.getInterfaceReading(),
                hoveredEntry.getInterfaceRomaji()
        );

        addLanguageTooltipBlock(
                tooltipLines,
                hoveredEntry.getLearningName(),
                hoveredEntry.getLearningReading(),
                hoveredEntry.getLearningRomaji()
        );

        context.method_51434(this.field_22793, tooltipLines, mouseX, mouseY);
    }

    private void addLanguageTooltipBlock(
            List<class_2561> tooltipLines,
            String word,
            String reading,
            String romaji
    ) {
        // Each blank string is skipped, so an entry with no reading or romaji gives a shorter
        // tooltip without empty lines.
        if (!word.isBlank()) {
            tooltipLines.add(class_2561.method_43470(word));
        }

        if (!reading.isBlank()) {
            tooltipLines.add(class_2561.method_43470(reading));
        }

        if (!romaji.isBlank()) {
            tooltipLines.add(class_2561.method_43470(romaji));
        }
    }

    private DictionaryEntryData getHoveredEntry(int mouseX, int mouseY) {
        if (selectedCategoryId.isEmpty()) {
            return null;
        }

        int bookWidth = 460;
        int bookX = (this.field_22789 - bookWidth) / 2;
        int bookY = 40;

        int gridX = bookX + 250;
        // Must match the render origin: bookY + 52 for the heading plus 18 for the grid equals
        // bookY + 70, or 110 pixels from the top.
        int gridY = bookY + 70;

        int columns = 3;
        int cellWidth = 62;
        int cellHeight = 50;

        List<DictionaryEntryData> entries = ClientDictionaryStore.getDictionaryData().getEntriesForCategory(selectedCategoryId);

        int startIndex = entryPage * ENTRIES_PER_PAGE;
        int endIndex = Math.min(startIndex + ENTRIES_PER_PAGE, entries.size());

        for (int index = startIndex; index < endIndex; index++) {
            int localIndex = index - startIndex;
            int column = localIndex % columns;
            int row = localIndex / columns;

            int cellX = gridX + (column * cellWidth);
            int cellY = gridY + (row * cellHeight);

            // The bounds are inclusive on both sides, so a point exactly on a shared edge matches
            // the lower index first. The cells are tested at 62×50 even though the visible
            // highlight is smaller.
            if (mouseX >= cellX
                    && mouseX <= cellX + cellWidth
                    && mouseY >= cellY
                    && mouseY <= cellY + cellHeight) {
                return entries.get(index);
            }
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    private void renderEntryIcon(class_332 context, String itemId, int x, int y) {
        if (itemId.isEmpty()) {
            return;
        }

        try {
            class_2960 identifier = class_2960.method_60654(itemId);

            class_1792 item = class_7923.field_41178.method_63535(identifier);

            class_1799 stack = new class_1799(item);

            context.method_51427(stack, x, y);
        } catch (Exception ignored) {
        }
    }

    private String getCategoryDisplayName(String categoryId) {
        // Known category ids map to fixed text keys for ClientText.
        String textKey = switch (categoryId) {
            case "OVERWORLD_WOOD_FAMILY" -> "category_overworld_wood";
            case "COMPONENT_FAMILY" -> "category_wood_components";
            case "WORKSTATION_FAMILY" -> "workstation_family";
            case "NATURAL_STONE_FAMILY" -> "natural_stone_family";
            case "PROCESSED_STONE_FAMILY" -> "processed_stone_family";
            case "TOOL_FAMILY" -> "tool_family";
            case "ARMOR_FAMILY" -> "armor_family";
            case "BASIC_MATERIAL_FAMILY" -> "basic_material_family";
            case "METAL_MATERIAL_FAMILY" -> "metal_material_family";
            case "MINERAL_MATERIAL_FAMILY" -> "mineral_material_family";
            case "SPECIAL_MATERIAL_FAMILY" -> "special_material_family";
            case "MOB_DROP_FAMILY" -> "mob_drop_family";
            case "NETHER_FAMILY" -> "nether_family";
            case "END_FAMILY" -> "end_family";
            case "FOOD_FAMILY" -> "food_family";
            // Any other id is passed to ClientText.get unchanged as its own key.
            default -> categoryId;
        };

        return ClientText.get(textKey, interfaceLanguage);
    }

    private void drawCenteredTextSharp(class_332 context, class_2561 text, int centerX, int y, int color) {
        int textWidth = this.field_22793.method_27525(text);
        // Integer division shifts the text left by half its width, rounded down. For example,
        // width 41 puts x at centerX − 20.
        int x = centerX - (textWidth / 2);

        context.method_51439(this.field_22793, text, x, y, color, false);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();

        int bookWidth = 460;
        int bookX = (this.field_22789 - bookWidth) / 2;
        int bookY = 40;

        // Entry clicks are checked before category rows. A click on an incomplete entry matches no
        // row either, because the grid is on the right page, so it falls through to super.
        DictionaryEntryData clickedEntry = getHoveredEntry((int) mouseX, (int) mouseY);

        if (clickedEntry != null && clickedEntry.isCompleted()) {
            playPronunciationSound(clickedEntry);
            return true;
        }

        int listX = bookX + 36;
        int listY = bookY + 56;

        List<DictionaryCategoryData> categories = ClientDictionaryStore.getDictionaryData().getCategories();

        int startIndex = currentPage * CATEGORIES_PER_PAGE;
        int endIndex = Math.min(startIndex + CATEGORIES_PER_PAGE, categories.size());

        for (int index = startIndex; index < endIndex; index++) {
            int rowIndex = index - startIndex;
            int rowY = listY + (rowIndex * 13);

            // The row hit box is 150 wide and 12 tall with inclusive edges, using the same origin
            // and 13-pixel pitch as renderCategories.
            if (mouseX >= listX
                    && mouseX <= listX + 150
                    && mouseY >= rowY
                    && mouseY <= rowY + 12) {
                // A new selection always starts at entry page 0. The button refresh then updates
                // the vocabulary arrows for the new category's entry count.
                selectedCategoryId = categories.get(index).getCategoryId();
                entryPage = 0;
                updateEntryPageButtons();

                return true;
            }
        }

        // Clicks outside the entries and rows go to the default handling, which includes the
        // buttons.
        return super.method_25402(click, doubled);
    }

    /**
     * Always false. method_25421 returns this value, so the screen's pause setting is decided
     * here.
     */
    public boolean shouldPauseGame() {
        return false;
    }

    @Override
    public boolean method_25421() {
        return shouldPauseGame();
    }
}
