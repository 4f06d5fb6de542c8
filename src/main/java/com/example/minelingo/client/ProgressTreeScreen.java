/*
 * Draws a read-only progress panel that marks three fixed learning units as done or not yet done,
 * using the completion flags in the ClientProgressTreeData passed to the constructor. The init
 * method adds only a Back button that closes the screen. Each render pass draws a dimmed overlay,
 * an outlined panel and the headings, then draws one label per unit through getNodeLabel and
 * getNodeColor, and finally calls the superclass so the button is drawn.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ProgressTreeScreen extends class_437 {
    private final ClientProgressTreeData progressData;
    /**
     * Read once in the constructor, so this screen keeps the language the data reported when it
     * was opened.
     */
    private final LanguageCode interfaceLanguage;

    public ProgressTreeScreen(ClientProgressTreeData progressData) {
        super(class_2561.method_43470("MineLingo Progress Tree"));
        this.progressData = progressData;
        this.interfaceLanguage = progressData.getInterfaceLanguage();
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 90;
        int buttonHeight = 20;
        // Centres the button horizontally, e.g. a width of 480 gives x = (480 - 90) / 2 = 195; the
        // y of 240 is fixed and does not scale with screen height.
        int x = (this.field_22789 - buttonWidth) / 2;
        int y = 240;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ClientText.get("back", interfaceLanguage)),
                button -> {
                    if (this.field_22787 != null) {
                        // Passing null closes this screen and returns to the game; the null check
                        // covers a screen with no client attached.
                        this.field_22787.method_1507(null);
                    }
                }
        ).method_46434(x, y, buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        int panelWidth = 320;
        int panelHeight = 220;
        // With a width of 480 the panel spans x 80 to 400 and y 50 to 270.
        int panelX = (this.field_22789 - panelWidth) / 2;
        int panelY = 50;

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xCC202020);
        // Four 1-pixel fills form the white outline: top, bottom, left and right edges in that
        // order.
        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + 1, 0xFFFFFFFF);
        context.method_25294(panelX, panelY + panelHeight - 1, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX, panelY, panelX + 1, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX + panelWidth - 1, panelY, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);

        int centerX = this.field_22789 / 2;
        context.method_27534(this.field_22793, class_2561.method_43470("MineLingo Progress Tree"), centerX, panelY + 16, 0xFFFFFFFF);

        // Headings are literal English strings and are not passed through ClientText, so they stay
        // the same in every interface language.
        context.method_27534(this.field_22793, class_2561.method_43470("Materials"), centerX, panelY + 50, 0xFFFFFFFF);
        // Stick and Iron Ingot sit 65 pixels left and right of centre on one row, with Pickaxe
        // centred 65 pixels lower; the ids passed here must match the ids isCompleted checks.
        context.method_27534(this.field_22793, class_2561.method_43470(getNodeLabel("STICK", "Stick")), centerX - 65, panelY + 75, getNodeColor("STICK"));
        context.method_27534(this.field_22793, class_2561.method_43470(getNodeLabel("IRON_INGOT", "Iron Ingot")), centerX + 65, panelY + 75, getNodeColor("IRON_INGOT"));

        context.method_27534(this.field_22793, class_2561.method_43470("Tool Concepts"), centerX, panelY + 115, 0xFFFFFFFF);
        context.method_27534(this.field_22793, class_2561.method_43470(getNodeLabel("PICKAXE", "Pickaxe")), centerX, panelY + 140, getNodeColor("PICKAXE"));

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private String getNodeLabel(String learningUnitId, String displayName) {
        // A completed unit gets a check mark and an open one gets a box; getNodeColor asks the
        // same question, so the text and colour always agree.
        if (progressData.isCompleted(learningUnitId)) {
            return "✓ " + displayName;
        }

        return "□ " + displayName;
    }

    private int getNodeColor(String learningUnitId) {
        if (progressData.isCompleted(learningUnitId)) {
            return 0xFF55FF55;
        }

        return 0xFFAAAAAA;
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while the screen is open.
        return false;
    }
}
