/*
 * Shows the player's pending quiz items as clickable icons in a paged grid of up to ten per page,
 * in two rows of five, and reads the list from ClientQuizData on every frame and every click.
 * Clicking an icon sends that item id through ClientPendingQuizSelectionSender and closes the
 * screen. The arrow-button callbacks, rendering and click handling all share currentPage.
 * Rendering clamps currentPage to the current list size and refreshes the arrows before drawing,
 * and click handling rebuilds the same panel geometry so that hit areas match the drawn slots.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class PendingQuizHubScreen extends class_437 {
    /**
     * Page size used for slicing, page counting and the icon loops, which all assume two rows of
     * five.
     */
    private static final int ITEMS_PER_PAGE = 10;

    private final ClientQuizData quizData;
    /**
     * The language is captured once at construction, so a later change in quizData's interface
     * language does not relabel an open screen.
     */
    private final LanguageCode interfaceLanguage;

    /**
     * The page is zero-based, and the arrow callbacks move it without bounds checks; the disabled
     * state of the arrows and the clamp in rendering keep it inside the list.
     */
    private int currentPage;
    private class_4185 previousPageButton;
    private class_4185 nextPageButton;

    public PendingQuizHubScreen(ClientQuizData quizData) {
        super(class_2561.method_43470(ClientText.get("quiz_pending_title", quizData.getInterfaceLanguage())));
        this.quizData = quizData;
        this.interfaceLanguage = quizData.getInterfaceLanguage();
        this.currentPage = 0;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;

        // The arrow callbacks change the page and then refresh which arrow can be pressed, so the
        // first page disables "<" and the last page disables ">".
        this.previousPageButton = this.method_37063(
                class_4185.method_46430(class_2561.method_43470("<"), button -> {
                            this.currentPage--;
                            this.updatePageButtonState();
                        })
                        .method_46434(centerX - 58, 214, 24, 20)
                        .method_46431()
        );

        this.nextPageButton = this.method_37063(
                class_4185.method_46430(class_2561.method_43470(">"), button -> {
                            this.currentPage++;
                            this.updatePageButtonState();
                        })
                        .method_46434(centerX + 34, 214, 24, 20)
                        .method_46431()
        );

        int buttonWidth = 90;
        int buttonHeight = 20;
        int x = (this.field_22789 - buttonWidth) / 2;
        int y = 255;

        this.method_37063(
                class_4185.method_46430(
                                class_2561.method_43470(ClientText.get("back", this.interfaceLanguage)),
                                button -> {
                                    if (this.field_22787 != null) {
                                        this.field_22787.method_1507(null);
                                    }
                                }
                        )
                        .method_46434(x, y, buttonWidth, buttonHeight)
                        .method_46431()
        );

        // The arrows exist only from this point on, so this is the first call to
        // updatePageButtonState that does more than return early.
        this.updatePageButtonState();
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();

        List<String> unresolvedItemIds = this.quizData.getPendingItemIds();

        // When the list is empty, no slots are drawn, so the click goes straight to the default
        // handling.
        if (!unresolvedItemIds.isEmpty()) {
            // These values must match the panel and grid origin used in rendering, or clicks would
            // land on the wrong icon.
            int panelWidth = 320;
            int panelX = (this.field_22789 - panelWidth) / 2;
            int panelY = 50;

            int startX = panelX + 36;
            int startY = panelY + 72;

            // This relies on currentPage having been clamped by the most recent render, so that
            // the sublist start is within the list.
            List<String> visibleItemIds = getVisibleItemIds(unresolvedItemIds);
            int clickedIndexOnPage = getClickedIconIndex(visibleItemIds, startX, startY, mouseX, mouseY);

            if (clickedIndexOnPage >= 0) {
                // The index on the page is mapped back to the full list. For example, the fourth
                // icon on the second page is 1 * 10 + 3 = 13.
                int actualIndex = this.currentPage * ITEMS_PER_PAGE + clickedIndexOnPage;
                String itemId = unresolvedItemIds.get(actualIndex);

                ClientPendingQuizSelectionSender.selectPendingQuiz(itemId);

                if (this.field_22787 != null) {
                    this.field_22787.method_1507(null);
                }

                return true;
            }
        }

        // A click outside every icon falls through to the default handling, which reaches the
        // arrow and back buttons.
        return super.method_25402(click, doubled);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        int panelWidth = 320;
        int panelHeight = 240;
        int panelX = (this.field_22789 - panelWidth) / 2;
        int panelY = 50;

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xCC202020);

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + 1, 0xFFFFFFFF);
        context.method_25294(panelX, panelY + panelHeight - 1, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX, panelY, panelX + 1, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX + panelWidth - 1, panelY, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);

        int centerX = this.field_22789 / 2;

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("quiz_pending_title", this.interfaceLanguage)),
                centerX,
                panelY + 16,
                0xFFFFFFFF
        );

        List<String> unresolvedItemIds = this.quizData.getPendingItemIds();

        // The empty message replaces the count, the hint, the page label and the grid, but the
        // inherited render still draws the buttons.
        if (unresolvedItemIds.isEmpty()) {
            context.method_27534(
                    this.field_22793,
                    class_2561.method_43470(ClientText.get("quiz_pending_empty", this.interfaceLanguage)),
                    centerX,
                    panelY + 85,
                    0xFFAAAAAA
            );

            super.method_25394(context, mouseX, mouseY, delta);
            return;
        }

        // The list can shrink while the screen is open, for example after answering, so the page
        // is pulled back into range and the arrows refreshed on every frame before slicing.
        clampCurrentPage(unresolvedItemIds.size());
        updatePageButtonState();

        int totalPages = getTotalPages(unresolvedItemIds.size());

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.getWithCount("quiz_unanswered_count", this.interfaceLanguage, unresolvedItemIds.size())),
                centerX,
                panelY + 38,
                0xFFAAAAAA
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("quiz_pending_select_icon", this.interfaceLanguage)),
                centerX,
                panelY + 58,
                0xFFCCCCCC
        );

        // The page label appears only when there is more than one page, and it is shown one-based.
        if (totalPages > 1) {
            context.method_27534(
                    this.field_22793,
                    class_2561.method_43470(ClientText.getWithPage("quiz_pending_page", this.interfaceLanguage, this.currentPage + 1, totalPages)),
                    centerX,
                    panelY + 184,
                    0xFFAAAAAA
            );
        }

        List<String> visibleItemIds = getVisibleItemIds(unresolvedItemIds);
        renderPendingIcons(context, visibleItemIds, panelX + 36, panelY + 72, mouseX, mouseY);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void updatePageButtonState() {
        if (this.previousPageButton == null || this.nextPageButton == null) {
            return;
        }

        int itemCount = this.quizData.getPendingItemIds().size();
        int totalPages = getTotalPages(itemCount);

        boolean hasMultiplePages = totalPages > 1;

        // With a single page both arrows are hidden, and with several pages each arrow is also
        // disabled at its end of the range.
        this.previousPageButton.field_22764 = hasMultiplePages;
        this.nextPageButton.field_22764 = hasMultiplePages;

        this.previousPageButton.field_22763 = hasMultiplePages && this.currentPage > 0;
        this.nextPageButton.field_22763 = hasMultiplePages && this.currentPage < totalPages - 1;
    }

    private List<String> getVisibleItemIds(List<String> unresolvedItemIds) {
        int startIndex = this.currentPage * ITEMS_PER_PAGE;
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, unresolvedItemIds.size());

        // This is a view over the source list, not a copy. It needs startIndex to be no larger
        // than the list size, which clamping guarantees.
        return unresolvedItemIds.subList(startIndex, endIndex);
    }

    private int getTotalPages(int itemCount) {
        // Divides with rounding up and never returns less than one page. For example, 23 items
        // give (23 + 9) / 10 = 3 pages, and 0 items give 1.
        return Math.max(1, (itemCount + ITEMS_PER_PAGE - 1) / ITEMS_PER_PAGE);
    }

    private void clampCurrentPage(int itemCount) {
        // The last valid zero-based page. For example, 23 items give 22 / 10 = 2, and 0 items give
        // -1 / 10 = 0 in Java integer division, so an empty list keeps page 0.
        int maxPage = Math.max(0, (itemCount - 1) / ITEMS_PER_PAGE);

        if (this.currentPage > maxPage) {
            this.currentPage = maxPage;
        }

        if (this.currentPage < 0) {
            this.currentPage = 0;
        }
    }

    private void renderPendingIcons(class_332 context, List<String> unresolvedItemIds, int startX, int startY, int mouseX, int mouseY) {
        int maxIcons = Math.min(unresolvedItemIds.size(), ITEMS_PER_PAGE);

        // Slots are laid out in rows of five, 48 pixels apart.
        for (int index = 0; index < maxIcons; index++) {
            // Index 7 falls in column 2 of row 1, at startX + 96 and startY + 48.
            int slotX = startX + (index % 5) * 48;
            int slotY = startY + (index / 5) * 48;

            boolean hovered = this.isMouseOverSlot(mouseX, mouseY, slotX, slotY);

            this.renderSlot(context, slotX, slotY, hovered);
            this.renderItemIcon(context, unresolvedItemIds.get(index), slotX + 5, slotY + 5);
        }
    }

    private int getClickedIconIndex(List<String> unresolvedItemIds, int startX, int startY, double mouseX, double mouseY) {
        int maxIcons = Math.min(unresolvedItemIds.size(), ITEMS_PER_PAGE);

        for (int index = 0; index < maxIcons; index++) {
            // This uses the same slot formula as renderPendingIcons, so hit tests follow the drawn
            // layout.
            int slotX = startX + (index % 5) * 48;
            int slotY = startY + (index / 5) * 48;

            if (this.isMouseOverSlot(mouseX, mouseY, slotX, slotY)) {
                return index;
            }
        }

        return -1;
    }

    private void renderSlot(class_332 context, int x, int y, boolean hovered) {
        // Draws a 26-pixel square, lighter when hovered, then four one-pixel edge strips as its
        // border.
        int slotSize = 26;

        context.method_25294(x, y, x + slotSize, y + slotSize, hovered ? 0x88FFFFFF : 0x55202020);

        int borderColor = hovered ? 0xFFFFFFFF : 0xFFAAAAAA;
        context.method_25294(x, y, x + slotSize, y + 1, borderColor);
        context.method_25294(x, y + slotSize - 1, x + slotSize, y + slotSize, borderColor);
        context.method_25294(x, y, x + 1, y + slotSize, borderColor);
        context.method_25294(x + slotSize - 1, y, x + slotSize, y + slotSize, borderColor);
    }

    private boolean isMouseOverSlot(double mouseX, double mouseY, int slotX, int slotY) {
        int slotSize = 26;
        // Both edges are inclusive, so the hit area spans 27 pixels and reaches one pixel past the
        // drawn square.
        return mouseX >= slotX && mouseX <= slotX + slotSize && mouseY >= slotY && mouseY <= slotY + slotSize;
    }

    private void renderItemIcon(class_332 context, String itemId, int x, int y) {
        // Any exception, such as one from a malformed item id, is swallowed, so that slot stays
        // empty but still remains clickable.
        try {
            class_2960 identifier = class_2960.method_60654(itemId);
            class_1792 item = class_7923.field_41178.method_63535(identifier);

            class_1799 stack = new class_1799(item);
            context.method_51427(stack, x, y);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game from pausing while this screen is open.
        return false;
    }
}
