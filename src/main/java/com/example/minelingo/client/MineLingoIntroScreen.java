/*
 * Shows an intro overlay with a title, four text lines and one centered button that asks the
 * server for settings. The interface language is detected once, when the screen is constructed.
 * The same language picks every ClientText string and is also passed to
 * ClientSettingsRequestSender when the button is clicked.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class MineLingoIntroScreen extends class_437 {
    private final LanguageCode interfaceLanguage;

    public MineLingoIntroScreen() {
        super(class_2561.method_43470("MineLingo"));
        // Detected only in the constructor, so the text does not change language while this screen
        // stays open.
        this.interfaceLanguage = MinecraftLanguageDetector.detectInterfaceLanguage();
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 120;
        int buttonHeight = 20;

        // The 120 by 20 button is centered horizontally, 44 pixels above the bottom edge. On a
        // 320-wide, 240-tall screen its top-left corner lands at (100, 196).
        method_37063(class_4185.method_46430(
                        class_2561.method_43470(ClientText.get("intro_continue", interfaceLanguage)),
                        button -> ClientSettingsRequestSender.requestSettings(interfaceLanguage)
                )
                .method_46434(
                        (field_22789 - buttonWidth) / 2,
                        field_22790 - 44,
                        buttonWidth,
                        buttonHeight
                )
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The fill with 0xAA000000 covers the whole screen first, so every line of text drawn
        // afterwards appears on top of it.
        context.method_25294(0, 0, field_22789, field_22790, 0xAA000000);

        int centerX = field_22789 / 2;
        // Text rows are centered on centerX. The title sits at y 54, and the four lines sit at 88,
        // 108, 128 and 148, 20 pixels apart.
        int startY = 54;

        context.method_27534(
                field_22793,
                class_2561.method_43470(ClientText.get("intro_title", interfaceLanguage)),
                centerX,
                startY,
                0xFFFFFFFF
        );

        context.method_27534(
                field_22793,
                class_2561.method_43470(ClientText.get("intro_line_1", interfaceLanguage)),
                centerX,
                startY + 34,
                0xFFE8D8A8
        );

        context.method_27534(
                field_22793,
                class_2561.method_43470(ClientText.get("intro_line_2", interfaceLanguage)),
                centerX,
                startY + 54,
                0xFFE8D8A8
        );

        context.method_27534(
                field_22793,
                class_2561.method_43470(ClientText.get("intro_line_3", interfaceLanguage)),
                centerX,
                startY + 74,
                0xFFE8D8A8
        );

        context.method_27534(
                field_22793,
                class_2561.method_43470(ClientText.get("intro_line_4", interfaceLanguage)),
                centerX,
                startY + 94,
                0xFFE8D8A8
        );

        // The superclass render runs last, so the continue button is drawn above the fill and the
        // text.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
