/*
 * Shows an audio settings page with no controls: four lines of text, looked up by key through
 * ClientText in the given interface language, drawn centered over a translucent dark backdrop. Its
 * single back button reopens DictionarySettingsScreen with the same language, so the chosen
 * language carries between the settings pages.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class AudioSettingsScreen extends class_437 {
    private final LanguageCode interfaceLanguage;

    public AudioSettingsScreen(LanguageCode interfaceLanguage) {
        super(class_2561.method_43470("MineLingo Audio Settings"));
        this.interfaceLanguage = interfaceLanguage;
    }

    @Override
    protected void method_25426() {
        // The button is 120 wide and 20 high, centered horizontally and 40 above the bottom edge.
        // For example, a 320 by 240 screen places it at x 100, y 200.
        this.method_37063(
                class_4185.method_46430(
                                class_2561.method_43470(
                                        ClientText.get("settings_back", interfaceLanguage)
                                ),
                                button -> {
                                    // field_22787 is checked for null before use, so a click with
                                    // no client attached does nothing.
                                    if (this.field_22787 != null) {
                                        this.field_22787.method_1507(
                                                new DictionarySettingsScreen(interfaceLanguage)
                                        );
                                    }
                                }
                        )
                        .method_46434(
                                (this.field_22789 - 120) / 2,
                                this.field_22790 - 40,
                                120,
                                20
                        )
                        .method_46431()
        );
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Fills the whole screen with ARGB 0xAA000000, black at alpha 0xAA (170 of 255), so the
        // world behind stays faintly visible.
        graphics.method_25294(
                0,
                0,
                this.field_22789,
                this.field_22790,
                0xAA000000
        );

        int centerX = this.field_22789 / 2;

        // The four lines sit at fixed y offsets 50, 82, 102 and 122 around centerX, so they do not
        // move with screen height.
        graphics.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("audio_settings_title", interfaceLanguage)),
                centerX,
                50,
                0xFFFFFFFF
        );

        graphics.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("audio_settings_active", interfaceLanguage)),
                centerX,
                82,
                0xFFE8D8A8
        );

        graphics.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("audio_settings_future", interfaceLanguage)),
                centerX,
                102,
                0xFFE8D8A8
        );

        graphics.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("audio_settings_master_volume", interfaceLanguage)),
                centerX,
                122,
                0xFFAAAAAA
        );

        // super runs last so the back button draws on top of the backdrop and the text.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
