/*
 * Draws a bordered, translucent panel listing the learning units that
 * ClientMissingRequirementStore reports as missing, but only while that store says the panel
 * should be shown and a player exists. Each row pairs an item icon, looked up through
 * MissingRequirementIconMapper, with a name in the store's interface language, and the title uses
 * the same language.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

public final class MissingRequirementsHud {
    private MissingRequirementsHud() {
    }

    public static void render(class_332 context) {
        if (!ClientMissingRequirementStore.shouldRender()) {
            return;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }

        List<String> missingRequirements = ClientMissingRequirementStore.getMissingLearningUnitIds();

        int x = 10;
        int y = 70;
        int width = 210;
        // The height is a 34-pixel base plus 18 pixels per row, so two missing units give 70
        // pixels and the panel spans y 70 to 140. An empty list still draws a 34-pixel panel
        // holding only the title.
        int height = 34 + missingRequirements.size() * 18;

        // The background is filled first and the four 1-pixel white edges are drawn afterwards,
        // because later fills paint over earlier ones.
        context.method_25294(x, y, x + width, y + height, 0xAA202020);
        context.method_25294(x, y, x + width, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + height - 1, x + width, y + height, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + height, 0xFFFFFFFF);
        context.method_25294(x + width - 1, y, x + width, y + height, 0xFFFFFFFF);

        LanguageCode interfaceLanguage = ClientMissingRequirementStore.getInterfaceLanguage();

        context.method_27535(
                client.field_1772,
                class_2561.method_43470(getTitle(interfaceLanguage)),
                x + 8,
                y + 8,
                0xFFFFFFFF
        );

        for (int index = 0; index < missingRequirements.size(); index++) {
            String learningUnitId = missingRequirements.get(index);
            // Rows start 22 pixels below the panel top and step by 18, so row 0 sits at 92 and row
            // 1 at 110.
            int rowY = y + 22 + index * 18;

            // The icon is drawn 4 pixels above the text row, and the text starts 22 pixels to its
            // right.
            renderRequirementIcon(context, learningUnitId, x + 8, rowY - 4);

            context.method_27535(
                    client.field_1772,
                    class_2561.method_43470(getLearningUnitDisplayName(learningUnitId, interfaceLanguage)),
                    x + 30,
                    rowY,
                    0xFFAAAAAA
            );
        }
    }

    private static void renderRequirementIcon(
            class_332 context,
            String learningUnitId,
            int x,
            int y
    ) {
        // An empty id means no icon is mapped for this unit, and the row keeps only its text.
        String itemId = MissingRequirementIconMapper.getItemId(learningUnitId);
        if (itemId.isEmpty()) {
            return;
        }

        // Any failure while resolving the id or drawing the stack skips only the icon, and the
        // label is still drawn.
        try {
            class_2960 identifier = class_2960.method_60654(itemId);
            class_1792 item = class_7923.field_41178.method_63535(identifier);
            class_1799 stack = new class_1799(item);

            context.method_51427(stack, x, y);
        } catch (Exception e) {
            // The icon is skipped if the item cannot be resolved.
        }
    }

    /**
     * Every language other than JP gets the English title.
     */
    private static String getTitle(LanguageCode interfaceLanguage) {
        if (interfaceLanguage == LanguageCode.JP) {
            return "未習得の学習";
        }

        return "Missing learning";
    }

    /**
     * Unknown ids come back unchanged in both languages, and every language other than JP gets the
     * English names.
     */
    private static String getLearningUnitDisplayName(
            String learningUnitId,
            LanguageCode interfaceLanguage
    ) {
        if (interfaceLanguage == LanguageCode.JP) {
            return switch (learningUnitId) {
                case "IRON_INGOT" -> "鉄インゴット";
                case "STICK" -> "棒";
                case "PICKAXE" -> "ツルハシ";
                case "AXE" -> "斧";
                case "SHOVEL" -> "シャベル";
                case "TOOLS" -> "基本の道具カテゴリ";
                default -> learningUnitId;
            };
        }

        return switch (learningUnitId) {
            case "IRON_INGOT" -> "Iron Ingot";
            case "STICK" -> "Stick";
            case "PICKAXE" -> "Pickaxe";
            case "AXE" -> "Axe";
            case "SHOVEL" -> "Shovel";
            case "TOOLS" -> "Basic Tool Category";
            default -> learningUnitId;
        };
    }
}
