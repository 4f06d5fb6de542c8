/*
 * Shows a settings menu with three actions stacked 28 pixels apart from y = 80, and a back button
 * 40 pixels above the bottom edge, all 160 wide and centered. The language-mode button only calls
 * ClientSettingsRequestSender and stays on this screen. The audio and reset buttons open their own
 * screens, passing the same interface language. Back builds a DictionaryScreen with its
 * no-argument constructor, so that screen rereads the language from ClientDictionaryStore.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class DictionarySettingsScreen extends class_437 {

    private final LanguageCode interfaceLanguage;

    public DictionarySettingsScreen(LanguageCode interfaceLanguage) {
        super(class_2561.method_43470("MineLingo Settings"));
        this.interfaceLanguage = interfaceLanguage;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int buttonWidth = 160;
        int buttonHeight = 20;
        // Centers the column of buttons. For example, a width of 640 gives centerX 320 and x 240.
        int x = centerX - (buttonWidth / 2);
        int y = 80;

        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43470(ClientText.get("settings_language_mode", interfaceLanguage)),
                        button -> ClientSettingsRequestSender.requestSettings(interfaceLanguage)
                ).method_46434(x, y, buttonWidth, buttonHeight).method_46431()
        );

        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43470(ClientText.get("settings_audio", interfaceLanguage)),
                        button -> {
                            if (field_22787 != null) {
                                field_22787.method_1507(new AudioSettingsScreen(interfaceLanguage));
                            }
                        }
                ).method_46434(x, y + 28, buttonWidth, buttonHeight).method_46431()
        );

        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43470(ClientText.get("settings_reset_progress", interfaceLanguage)),
                        button -> {
                            if (field_22787 != null) {
                                field_22787.method_1507(new ResetProgressConfirmScreen(interfaceLanguage));
                            }
                        }
                ).method_46434(x, y + 56, buttonWidth, buttonHeight).method_46431()
        );

        this.method_37063(
                class_4185.method_46430(
                        class_2561.method_43470(ClientText.get("settings_back", interfaceLanguage)),
                        button -> {
                            if (field_22787 != null) {
                                // Passes no language, so the dictionary takes its language from
                                // the store rather than from this screen's field.
                                field_22787.method_1507(new DictionaryScreen());
                            }
                        }
                ).method_46434(x, this.field_22790 - 40, buttonWidth, buttonHeight).method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The backdrop is drawn first, then the title at y 40 and the subtitle at y 58, both
        // centered; the super call after them draws the buttons on top.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("settings_title", interfaceLanguage)),
                this.field_22789 / 2,
                40,
                0xFFFFFFFF
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("settings_subtitle", interfaceLanguage)),
                this.field_22789 / 2,
                58,
                0xFFE8D8A8
        );

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        // Always returns false.
        return false;
    }
}
