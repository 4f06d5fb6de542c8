/*
 * Draws a reminder panel in the screen's top-left corner while a quiz is open but minimized.
 * render reads the shared state in ClientActiveQuizStore and draws nothing unless a player exists,
 * a quiz is active and it is minimized. All text comes from ClientText in the quiz's interface
 * language. The last hint row ends with the same purple image QuizInventoryButton shows when not
 * hovered.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class QuizPendingHud {
    private static final class_2960 QUIZ_BUTTON_TEXTURE =
            class_2960.method_60655("minelingo", "textures/gui/button_purple.png");

    private QuizPendingHud() {
    }

    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 == null) {
            return;
        }

        // These checks come before getActiveQuiz, so quizData is read only once a minimized quiz
        // is known to exist.
        if (!ClientActiveQuizStore.hasActiveQuiz()) {
            return;
        }

        if (!ClientActiveQuizStore.isMinimized()) {
            return;
        }

        ClientQuizData quizData = ClientActiveQuizStore.getActiveQuiz();
        LanguageCode interfaceLanguage = quizData.getInterfaceLanguage();
        List<String> unresolvedItemIds = quizData.getPendingItemIds();
        // Listed pending item ids are counted directly; with none, the current quiz plus the
        // queued ones is shown, so 2 queued gives 3.
        int unresolvedCount = unresolvedItemIds.isEmpty()
                ? quizData.getQueuedQuizCount() + 1
                : unresolvedItemIds.size();

        int x = 10;
        int y = 10;
        int width = 225;
        int height = 52;

        // A translucent dark fill covers the 225 by 52 panel, then four 1-pixel white strips along
        // the top, bottom, left and right edges draw the border.
        context.method_25294(x, y, x + width, y + height, 0xAA202020);

        context.method_25294(x, y, x + width, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + height - 1, x + width, y + height, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + height, 0xFFFFFFFF);
        context.method_25294(x + width - 1, y, x + width, y + height, 0xFFFFFFFF);

        // The three text rows sit 7, 21 and 35 pixels below the panel top: the title in white, the
        // two hint rows in grey.
        context.method_27535(
                client.field_1772,
                class_2561.method_43470(ClientText.get("quiz_pending_title", interfaceLanguage)),
                x + 8,
                y + 7,
                0xFFFFFFFF
        );

        context.method_27535(
                client.field_1772,
                class_2561.method_43470(
                        ClientText.getWithCount(
                                "quiz_unanswered_count",
                                interfaceLanguage,
                                unresolvedCount
                        )
                ),
                x + 8,
                y + 21,
                0xFFAAAAAA
        );

        String inventoryHint = ClientText.get("quiz_pending_inventory", interfaceLanguage);

        int inventoryHintX = x + 8;
        int inventoryHintY = y + 35;

        context.method_27535(
                client.field_1772,
                class_2561.method_43470(inventoryHint),
                inventoryHintX,
                inventoryHintY,
                0xFFAAAAAA
        );

        // The badge starts 6 pixels past the measured hint width and is raised 4 pixels, so the
        // 18-pixel-tall image lines up around the text row.
        int hintWidth = client.field_1772.method_1727(inventoryHint);
        renderQuizBookBadge(context, inventoryHintX + hintWidth + 6, inventoryHintY - 4);
    }

    private static void renderQuizBookBadge(class_332 context, int x, int y) {
        context.method_25290(
                class_10799.field_56883,
                QUIZ_BUTTON_TEXTURE,
                x,
                y,
                0.0F,
                0.0F,
                20,
                18,
                20,
                18
        );
    }
}
