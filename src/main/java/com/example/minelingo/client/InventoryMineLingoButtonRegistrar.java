/*
 * Adds MineLingo buttons to every class_490 screen once it has been initialized, and keeps them
 * pinned to the inventory panel while the screen is open. The init callback always builds a
 * dictionary button, and builds a quiz button only when hasUnresolvedQuizData finds quiz work
 * left. A per-screen render callback then repositions both buttons each frame. The two static
 * fields are the state shared between these callbacks, and they always refer to the buttons of the
 * most recently initialized inventory screen.
 */
package com.example.minelingo.client;

import com.example.minelingo.MineLingo;
import com.example.minelingo.mixin.HandledScreenAccessor;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_490;

public final class InventoryMineLingoButtonRegistrar {
    /**
     * Set to null when the last init found no unresolved quiz data, so updateButtonPosition skips
     * it.
     */
    private static class_4185 mineLingoButton;
    private static class_4185 dictionaryButton;

    private InventoryMineLingoButtonRegistrar() {
    }

    public static void initialize() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_490)) {
                return;
            }

            // Both buttons are created at 0,0 because updateButtonPosition sets their real
            // position before the first frame.
            dictionaryButton = new DictionaryInventoryButton(
                    0,
                    0,
                    clickedButton -> ClientDictionaryRequestSender.requestDictionary(),
                    class_2561.method_43470("MineLingo Dictionary")
            );
            Screens.getButtons(screen).add(dictionaryButton);

            // The quiz button is only shown while there is unresolved quiz data.
            if (hasUnresolvedQuizData()) {
                mineLingoButton = new QuizInventoryButton(
                        0,
                        0,
                        clickedButton -> ClientPendingQuizHubRequestSender.requestPendingQuizHub(),
                        class_2561.method_43470("MineLingo Quiz")
                );
                Screens.getButtons(screen).add(mineLingoButton);
            } else {
                // Clearing the field is required; otherwise a quiz button left over from an
                // earlier inventory screen would still be moved and toggled by the new screen's
                // render callback.
                mineLingoButton = null;
            }

            updateButtonPosition(screen, scaledWidth, scaledHeight);

            // Repositioning runs after every frame because the inventory origin can change after
            // init, for example when the recipe book is toggled.
            ScreenEvents.afterRender(screen).register((currentScreen, drawContext, mouseX, mouseY, tickDelta) ->
                    updateButtonPosition(currentScreen, currentScreen.field_22789, currentScreen.field_22790)
            );
        });

        MineLingo.LOGGER.info("[MineLingo] InventoryMineLingoButtonRegistrar initialized.");
    }

    /**
     * Returns false when no quiz is active, and only then calls getActiveQuiz. Otherwise any one
     * of these makes it true: the quiz is minimized, its pending item list is non-empty, or its
     * queued quiz count is above zero.
     */
    private static boolean hasUnresolvedQuizData() {
        if (!ClientActiveQuizStore.hasActiveQuiz()) {
            return false;
        }

        if (ClientActiveQuizStore.isMinimized()) {
            return true;
        }

        ClientQuizData quizData = ClientActiveQuizStore.getActiveQuiz();
        if (!quizData.getPendingItemIds().isEmpty()) {
            return true;
        }

        return quizData.getQueuedQuizCount() > 0;
    }

    /**
     * The recipe-book test compares the panel's x against the centered left edge (scaledWidth -
     * 176) / 2. With scaledWidth 400 that edge is 112, so an x of 112 shows the buttons and any
     * smaller x hides them.
     */
    private static void updateButtonPosition(Object screen, int scaledWidth, int scaledHeight) {
        if (!(screen instanceof class_490)) {
            return;
        }

        HandledScreenAccessor accessor = (HandledScreenAccessor) screen;
        int inventoryX = accessor.minelingo$getX();
        int inventoryY = accessor.minelingo$getY();
        // The inventory is shifted left of center when the recipe book is open.
        boolean recipeBookOpen = inventoryX < (scaledWidth - 176) / 2;

        if (dictionaryButton != null) {
            dictionaryButton.field_22764 = !recipeBookOpen;
        }
        if (mineLingoButton != null) {
            mineLingoButton.field_22764 = !recipeBookOpen;
        }

        // While the buttons are hidden their positions are left as they are, and the next visible
        // frame sets them again.
        if (recipeBookOpen) {
            return;
        }

        if (dictionaryButton != null) {
            // The dictionary button sits at panel offset (126, 61), and the quiz button goes 22
            // pixels to its right on the same row.
            dictionaryButton.method_48229(inventoryX + 126, inventoryY + 61);
        }

        if (mineLingoButton != null) {
            mineLingoButton.method_48229(inventoryX + 148, inventoryY + 61);
        }
    }
}
