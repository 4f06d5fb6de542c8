/*
 * Shows one quiz question for an item, with its icon, a numbered button per answer option and a
 * button to minimize the quiz. Answering sends the 1-based option number through
 * ClientQuizAnswerHandler and closes the screen. Minimizing sets a flag in ClientActiveQuizStore
 * and closes it. Shared state in ClientMissingRequirementStore decides the mode: if that store
 * lists missing learning units for this quiz's item, init adds only a Back button and render lists
 * the units that must be learned first. Data for any other item is cleared in init, so it is never
 * shown here.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.LanguageCode;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class QuizScreen extends class_437 {
    private final ClientQuizData quizData;
    private final LanguageCode interfaceLanguage;

    public QuizScreen(ClientQuizData quizData) {
        super(class_2561.method_43470(ClientText.get("quiz_title", quizData.getInterfaceLanguage())));
        this.quizData = quizData;
        this.interfaceLanguage = quizData.getInterfaceLanguage();
    }

    @Override
    protected void method_25426() {
        List<String> options = quizData.getAnswerOptions();

        // This check must come before the clear below; clearing first would always drop the
        // requirement list and hide it.
        boolean hasMissingRequirements = isMissingRequirementInfoForThisQuiz();

        // In requirement mode no answer buttons are added. The store stays filled until Back is
        // pressed, so if init runs again, for instance after a resize, the screen stays in this
        // mode.
        if (hasMissingRequirements) {
            addCloseButton();
            return;
        }

        // Reached when the store is empty or names another item; clearing it here also makes
        // render skip the requirement list and show the answer-later hint.
        ClientMissingRequirementStore.clear();

        int panelWidth = 300;
        int buttonWidth = 240;
        int buttonHeight = 20;
        int panelX = (this.field_22789 - panelWidth) / 2;
        int panelY = 40;
        // The buttons are 240 wide inside a 300-wide panel, so they start 30 pixels in from the
        // panel's left edge.
        int startX = panelX + (panelWidth - buttonWidth) / 2;
        int startY = panelY + 145;

        for (int index = 0; index < options.size(); index++) {
            // Copied into a per-iteration local so each button's lambda keeps its own number;
            // option index 0 is sent as 1.
            int optionNumber = index + 1;
            String optionText = options.get(index);

            this.method_37063(class_4185.method_46430(
                    class_2561.method_43470(optionNumber + ". " + optionText),
                    button -> {
                        ClientQuizAnswerHandler.submitAnswer(optionNumber);
                        this.field_22787.method_1507(null);
                    }
            ).method_46434(startX, startY + (index * 26), buttonWidth, buttonHeight).method_46431());
        }

        // At startY + 112 this button clears four options, since the fourth sits at +78 and ends
        // at +98; a fifth option at +104 would overlap it.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ClientText.get("quiz_minimize", interfaceLanguage)),
                button -> {
                    // The flag is set before the screen closes, so the store already marks the
                    // quiz as minimized when the game view returns.
                    ClientActiveQuizStore.setMinimized(true);
                    this.field_22787.method_1507(null);
                }
        ).method_46434(startX, startY + 112, buttonWidth, buttonHeight).method_46431());
    }

    private boolean isMissingRequirementInfoForThisQuiz() {
        if (ClientMissingRequirementStore.getMissingLearningUnitIds().isEmpty()) {
            return false;
        }

        // A non-empty list only counts when the blocked item id equals this quiz's item id.
        return ClientMissingRequirementStore.getBlockedItemId().equals(quizData.getItemId());
    }

    private void addCloseButton() {
        int panelWidth = 300;
        int buttonWidth = 240;
        int buttonHeight = 20;
        int panelX = (this.field_22789 - panelWidth) / 2;
        int panelY = 40;
        int startX = panelX + (panelWidth - buttonWidth) / 2;
        // The Back button sits at panelY + 220, below the requirement rows drawn from panelY +
        // 118.
        int y = panelY + 220;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ClientText.get("back", interfaceLanguage)),
                button -> {
                    ClientMissingRequirementStore.clear();

                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(null);
                    }
                }
        ).method_46434(startX, y, buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        int panelWidth = 300;
        int panelHeight = 285;
        int panelX = (this.field_22789 - panelWidth) / 2;
        int panelY = 40;

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xCC202020);

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + 1, 0xFFFFFFFF);
        context.method_25294(panelX, panelY + panelHeight - 1, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX, panelY, panelX + 1, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX + panelWidth - 1, panelY, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);

        int centerX = this.field_22789 / 2;

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("quiz_title", interfaceLanguage)),
                centerX,
                panelY + 16,
                0xFFFFFFFF
        );

        // Offsetting by 8 centres a 16-pixel item icon on the panel's middle.
        renderQuizItemIcon(context, centerX - 8, panelY + 42);

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(quizData.getQuestionText()),
                centerX,
                panelY + 92,
                0xFFFFFFFF
        );

        // The answer-later hint and the requirement list share y = panelY + 118, so only one of
        // them is drawn; an empty store picks the hint.
        if (ClientMissingRequirementStore.getMissingLearningUnitIds().isEmpty()) {
            context.method_27534(
                    this.field_22793,
                    class_2561.method_43470(
                            interfaceLanguage == LanguageCode.JP
                                    ? "閉じると後で「クイズ一覧」から回答できます"
                                    : "Close this screen to answer later from the Quiz Queue"
                    ),
                    centerX,
                    panelY + 118,
                    0xFFAAAAAA
            );
        }

        renderMissingRequirements(context, centerX, panelY + 118);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void renderMissingRequirements(class_332 context, int centerX, int y) {
        List<String> missingRequirements = ClientMissingRequirementStore.getMissingLearningUnitIds();

        if (missingRequirements.isEmpty()) {
            return;
        }

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(getRequiredFirstText()),
                centerX,
                y,
                0xFFFFCC66
        );

        // Each unit gets a 74-pixel column, and the row is centred by its total width. For three
        // units, totalWidth is 222, startX is centerX - 111, and the columns start at -111, -37
        // and +37.
        int totalWidth = missingRequirements.size() * 74;
        int startX = centerX - totalWidth / 2;

        for (int index = 0; index < missingRequirements.size(); index++) {
            String learningUnitId = missingRequirements.get(index);
            int itemX = startX + index * 74;
            int itemY = y + 16;

            // The icon goes 4 pixels above the text baseline, and the label starts 20 pixels to
            // its right.
            renderRequirementIcon(context, learningUnitId, itemX, itemY - 4);

            context.method_27535(
                    this.field_22793,
                    class_2561.method_43470(getLearningUnitDisplayName(learningUnitId)),
                    itemX + 20,
                    itemY,
                    0xFFAAAAAA
            );
        }
    }

    private String getRequiredFirstText() {
        if (interfaceLanguage == LanguageCode.JP) {
            return "先に必要な学習";
        }

        return "Required first";
    }

    /**
     * Known ids map to a name in the interface language; any other id, for example PICKAXE, is
     * shown as the raw id.
     */
    private String getLearningUnitDisplayName(String learningUnitId) {
        if (interfaceLanguage == LanguageCode.JP) {
            return switch (learningUnitId) {
                case "PLANKS" -> "木材";
                case "STONE" -> "石";
                case "IRON_INGOT" -> "鉄インゴット";
                case "GOLD_INGOT" -> "金インゴット";
                case "DIAMOND" -> "ダイヤモンド";
                case "NETHERITE_INGOT" -> "ネザライトインゴット";
                case "STICK" -> "棒";
                case "HOE" -> "クワ";
                case "SWORD" -> "剣";
                case "HELMET" -> "ヘルメット";
                case "CHESTPLATE" -> "チェストプレート";
                case "LEGGINGS" -> "レギンス";
                case "BOOTS" -> "ブーツ";
                default -> learningUnitId;
            };
        }

        return switch (learningUnitId) {
            case "PLANKS" -> "Planks";
            case "STONE" -> "Stone";
            case "IRON_INGOT" -> "Iron Ingot";
            case "GOLD_INGOT" -> "Gold Ingot";
            case "DIAMOND" -> "Diamond";
            case "NETHERITE_INGOT" -> "Netherite Ingot";
            case "STICK" -> "Stick";
            case "HOE" -> "Hoe";
            case "SWORD" -> "Sword";
            case "HELMET" -> "Helmet";
            case "CHESTPLATE" -> "Chestplate";
            case "LEGGINGS" -> "Leggings";
            case "BOOTS" -> "Boots";
            default -> learningUnitId;
        };
    }

    private void renderRequirementIcon(class_332 context, String learningUnitId, int x, int y) {
        String itemId = MissingRequirementIconMapper.getItemId(learningUnitId);

        // An empty mapping means no icon, but the caller still draws the unit's name.
        if (itemId.isEmpty()) {
            return;
        }

        try {
            class_2960 identifier = class_2960.method_60654(itemId);
            class_1792 item = class_7923.field_41178.method_63535(identifier);
            class_1799 stack = new class_1799(item);

            context.method_51427(stack, x, y);
        } catch (Exception ignored) {
            // 表示用なので、アイコン取得に失敗してもクイズ回答処理には影響させない。
        }
    }

    private void renderQuizItemIcon(class_332 context, int x, int y) {
        try {
            // Unlike renderRequirementIcon, there is no empty-id check here; any failure while
            // resolving the item falls through to the catch.
            class_2960 identifier = class_2960.method_60654(quizData.getItemId());
            class_1792 item = class_7923.field_41178.method_63535(identifier);
            class_1799 stack = new class_1799(item);

            context.method_51427(stack, x, y);
        } catch (Exception ignored) {
            // 表示用なので、アイコン取得に失敗してもクイズ回答処理には影響させない。
        }
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while a quiz is open.
        return false;
    }
}
