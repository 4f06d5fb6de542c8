/*
 * A 20 by 18 button whose press action and label come from the caller; each draw picks a purple or
 * highlighted purple texture by whether the cursor is over it and shows the label as a tooltip at
 * the cursor.
 */
package com.example.minelingo.client;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

public class QuizInventoryButton extends class_4185 {
    private static final class_2960 NORMAL_TEXTURE =
            class_2960.method_60655("minelingo", "textures/gui/button_purple.png");

    private static final class_2960 HIGHLIGHTED_TEXTURE =
            class_2960.method_60655("minelingo", "textures/gui/button_highlighted_purple.png");

    private final class_2561 tooltipText;

    public QuizInventoryButton(int x, int y, class_4185.class_4241 onPress, class_2561 tooltipText) {
        // The size 20 by 18 matches the texture drawn below, and the tooltip text also serves as
        // the button's message.
        super(x, y, 20, 18, tooltipText, onPress, class_4185.field_40754);
        this.tooltipText = tooltipText;
        this.method_47400(class_7919.method_47407(tooltipText));
    }

    @Override
    protected void method_75752(class_332 context, int mouseX, int mouseY, float delta) {
        class_2960 texture = this.method_25405(mouseX, mouseY) ? HIGHLIGHTED_TEXTURE : NORMAL_TEXTURE;

        // The texture is drawn from its top-left corner at its full size, so it is neither scaled
        // nor cropped.
        context.method_25290(
                class_10799.field_56883,
                texture,
                this.method_46426(),
                this.method_46427(),
                0.0F,
                0.0F,
                20,
                18,
                20,
                18
        );

        if (this.method_25405(mouseX, mouseY)) {
            context.method_51438(class_310.method_1551().field_1772, this.tooltipText, mouseX, mouseY);
        }
    }
}
