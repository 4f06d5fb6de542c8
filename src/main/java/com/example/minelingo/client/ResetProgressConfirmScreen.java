/*
 * Asks the player to confirm resetting their learning progress, with all text looked up through
 * ClientText in the language given to the constructor. Confirm sends a reset request through
 * ClientResetProgressRequestSender and closes the screen. Cancel does not close it but opens a new
 * DictionarySettingsScreen in the same language. Render draws a title and two warning lines above
 * the buttons.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ResetProgressConfirmScreen extends class_437 {
    private final LanguageCode interfaceLanguage;

    public ResetProgressConfirmScreen(LanguageCode interfaceLanguage) {
        super(class_2561.method_43470("Reset MineLingo Progress"));
        this.interfaceLanguage = interfaceLanguage;
    }

    @Override
    protected void method_25426() {
        // Both buttons are 180 wide and centred at centerX - 90. They sit at fixed y 120 and 148,
        // leaving an 8-pixel gap between them.
        int centerX = this.field_22789 / 2;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ClientText.get("reset_progress_confirm", interfaceLanguage)),
                button -> {
                    // The request is sent before the screen closes, and closing does not wait for
                    // its result.
                    ClientResetProgressRequestSender.requestResetProgress(interfaceLanguage);

                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(null);
                    }
                }
        ).method_46434(centerX - 90, 120, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ClientText.get("reset_progress_cancel", interfaceLanguage)),
                button -> {
                    if (this.field_22787 != null) {
                        // Cancel returns to the settings screen instead of the game, with the same
                        // language passed on.
                        this.field_22787.method_1507(new DictionarySettingsScreen(interfaceLanguage));
                    }
                }
        ).method_46434(centerX - 90, 148, 180, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("reset_progress_title", interfaceLanguage)),
                this.field_22789 / 2,
                52,
                0xFFFFFFFF
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("reset_progress_warning", interfaceLanguage)),
                this.field_22789 / 2,
                76,
                0xFFFFAAAA
        );

        // The second warning uses a stronger red than the first, at fixed y 76 and 92, above the
        // buttons at 120.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("reset_progress_warning_final", interfaceLanguage)),
                this.field_22789 / 2,
                92,
                0xFFFF6666
        );

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while the confirmation is shown.
        return false;
    }
}
