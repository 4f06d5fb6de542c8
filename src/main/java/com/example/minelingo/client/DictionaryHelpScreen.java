/*
 * Shows dictionary help in a language fixed at construction. method_25426 adds one back button,
 * and method_25394 draws a heading and six help lines, each fetched through ClientText.get with a
 * ClientTextKey constant and that language. The back button builds a new DictionaryScreen with the
 * same language, so the choice carries over.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class DictionaryHelpScreen extends class_437 {
    private final LanguageCode interfaceLanguage;

    public DictionaryHelpScreen(LanguageCode interfaceLanguage) {
        // The title given to the superclass is a fixed English literal, not looked up through
        // ClientText, so it doesn't follow interfaceLanguage.
        super(class_2561.method_43470("MineLingo Help"));
        this.interfaceLanguage = interfaceLanguage;
    }

    @Override
    protected void method_25426() {
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470(ClientText.get(ClientTextKey.SETTINGS_BACK, interfaceLanguage)), button -> {
                            // The action does nothing when field_22787 is null, so a click cannot
                            // throw here.
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(new DictionaryScreen(interfaceLanguage));
                            }
                        })
                        .method_46434((this.field_22789 - 90) / 2, this.field_22790 - 40, 90, 20)
                        .method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        int centerX = this.field_22789 / 2;
        int startY = 50;

        context.method_27534(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_TITLE, interfaceLanguage)), centerX, startY, 0xFFFFFFFF);

        // Help lines start 120 left of centre, 16 apart from startY plus 32, giving y 82, 98, 114
        // and 130. The jump to 162 then leaves one empty row before the last two lines; at width
        // 320 they start at x 40.
        context.method_51439(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_FIND_ITEMS, interfaceLanguage)), centerX - 120, startY + 32, 0xFFE8D8A8, false);
        context.method_51439(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_CORRECT_UNLOCK, interfaceLanguage)), centerX - 120, startY + 48, 0xFFE8D8A8, false);
        context.method_51439(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_HOVER_WORDS, interfaceLanguage)), centerX - 120, startY + 64, 0xFFE8D8A8, false);
        context.method_51439(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_CLICK_AUDIO, interfaceLanguage)), centerX - 120, startY + 80, 0xFFE8D8A8, false);
        context.method_51439(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_PURPLE_BOOK, interfaceLanguage)), centerX - 120, startY + 112, 0xFFE8D8A8, false);
        context.method_51439(this.field_22793, class_2561.method_43470(ClientText.get(ClientTextKey.HELP_BLUE_BOOK, interfaceLanguage)), centerX - 120, startY + 128, 0xFFE8D8A8, false);

        // Calling the superclass last puts whatever it draws above the fill and text drawn here.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
