/*
 * Drives a five-step wizard in which the player picks an interface language, a learning language
 * and a gameplay mode, reads a short note about the two books, then confirms. All choices live in
 * the mutable selected fields and in currentStep. Each button handler updates them and calls
 * method_25426 again, which rebuilds only the widgets for the current step. The render override
 * draws the panel, titles and per-step text from the same fields, so labels switch language as
 * soon as the interface language changes. Confirming hands the three choices to
 * ClientOnboardingNetworkSender and closes the screen.
 */
package com.example.minelingo.client;

import com.example.minelingo.player.GameplayMode;
import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class OnboardingScreen extends class_437 {
    /**
     * Chooses the settings wording for the titles and the confirm button, and is what method_25422
     * returns.
     */
    private final boolean settingsMode;
    /**
     * Always starts at INTERFACE_LANGUAGE, even when the screen opens with existing settings; only
     * button handlers change it afterwards.
     */
    private OnboardingStep currentStep;
    /**
     * Sets the language of every label, tooltip and title, not just the saved setting, so building
     * and rendering read it throughout.
     */
    private LanguageCode selectedInterfaceLanguage;
    private LanguageCode selectedLearningLanguage;
    private GameplayMode selectedGameplayMode;

    private static final class_2960 BLUE_BOOK_TEXTURE =
            class_2960.method_60655("minelingo", "textures/gui/button_blue.png");

    private static final class_2960 PURPLE_BOOK_TEXTURE =
            class_2960.method_60655("minelingo", "textures/gui/button_purple.png");

    /**
     * First-time setup with default choices preselected.
     */
    public OnboardingScreen() {
        this(false, LanguageCode.getDefaultInterfaceLanguage(), LanguageCode.getDefaultLearningLanguage(), GameplayMode.getDefault());
    }

    public OnboardingScreen(boolean settingsMode) {
        this(settingsMode, LanguageCode.getDefaultInterfaceLanguage(), LanguageCode.getDefaultLearningLanguage(), GameplayMode.getDefault());
    }

    /**
     * The initial values are preselected and shown with a check mark. The title passed to the base
     * class is fixed from the initial interface language, while method_25394 draws its own title
     * from the current selection.
     */
    public OnboardingScreen(boolean settingsMode, LanguageCode initialInterfaceLanguage, LanguageCode initialLearningLanguage, GameplayMode initialGameplayMode) {
        super(class_2561.method_43470(
                settingsMode
                        ? ClientText.get("settings_title", initialInterfaceLanguage)
                        : ClientText.get("setup_title", initialInterfaceLanguage)
        ));

        this.settingsMode = settingsMode;
        this.currentStep = OnboardingStep.INTERFACE_LANGUAGE;
        this.selectedInterfaceLanguage = initialInterfaceLanguage;
        this.selectedLearningLanguage = initialLearningLanguage;
        this.selectedGameplayMode = initialGameplayMode;
    }

    @Override
    protected void method_25426() {
        // Clearing first matters because every step change calls this method again; without it,
        // buttons from earlier steps would stay on screen.
        this.method_37067();

        // Exactly one builder runs per call, chosen by currentStep.
        switch (this.currentStep) {
            case INTERFACE_LANGUAGE -> buildInterfaceLanguageStep();
            case LEARNING_LANGUAGE -> buildLearningLanguageStep();
            case GAMEPLAY_MODE -> buildGameplayModeStep();
            case BOOKS_HELP -> buildBooksHelpStep();
            case CONFIRM -> buildConfirmStep();
        }
    }

    private void buildInterfaceLanguageStep() {
        // Picking either language both records it and advances, so this step has no separate
        // confirm or back button.
        this.addCenteredButton(
                getLanguageButtonLabel(LanguageCode.EN, this.selectedInterfaceLanguage),
                95,
                button -> {
                    this.selectedInterfaceLanguage = LanguageCode.EN;
                    this.currentStep = OnboardingStep.LEARNING_LANGUAGE;
                    this.method_25426();
                }
        );

        this.addCenteredButton(
                getLanguageButtonLabel(LanguageCode.JP, this.selectedInterfaceLanguage),
                122,
                button -> {
                    this.selectedInterfaceLanguage = LanguageCode.JP;
                    this.currentStep = OnboardingStep.LEARNING_LANGUAGE;
                    this.method_25426();
                }
        );
    }

    private void buildLearningLanguageStep() {
        // The language already chosen for the interface cannot also be the learning language. Its
        // button is built inactive with a same-as-interface note, and its handler checks the flag
        // as well, so it can never advance the wizard.
        boolean englishDisabled = this.selectedInterfaceLanguage == LanguageCode.EN;
        boolean japaneseDisabled = this.selectedInterfaceLanguage == LanguageCode.JP;

        this.addCenteredButton(
                englishDisabled
                        ? "English (" + ClientText.get("same_as_interface", this.selectedInterfaceLanguage) + ")"
                        : getLanguageButtonLabel(LanguageCode.EN, this.selectedLearningLanguage),
                95,
                button -> {
                    if (!englishDisabled) {
                        this.selectedLearningLanguage = LanguageCode.EN;
                        this.currentStep = OnboardingStep.GAMEPLAY_MODE;
                        this.method_25426();
                    }
                },
                !englishDisabled
        );

        this.addCenteredButton(
                japaneseDisabled
                        ? "日本語（" + ClientText.get("same_as_interface", this.selectedInterfaceLanguage) + "）"
                        : getLanguageButtonLabel(LanguageCode.JP, this.selectedLearningLanguage),
                122,
                button -> {
                    if (!japaneseDisabled) {
                        this.selectedLearningLanguage = LanguageCode.JP;
                        this.currentStep = OnboardingStep.GAMEPLAY_MODE;
                        this.method_25426();
                    }
                },
                !japaneseDisabled
        );

        // A full-width centered back button at y 205, the same row that addBackButton uses with a
        // narrower width.
        this.addCenteredButton(
                ClientText.get("back", this.selectedInterfaceLanguage),
                205,
                button -> {
                    this.currentStep = OnboardingStep.INTERFACE_LANGUAGE;
                    this.method_25426();
                },
                true
        );
    }

    private void buildGameplayModeStep() {
        class_4185 liveQuizButton = this.addCenteredButton(
                getGameplayModeButtonLabel(GameplayMode.LIVE_QUIZ),
                98,
                button -> {
                    this.selectedGameplayMode = GameplayMode.LIVE_QUIZ;
                    this.currentStep = OnboardingStep.BOOKS_HELP;
                    this.method_25426();
                }
        );

        // Tooltips are fixed text per language rather than ClientText lookups; any interface
        // language other than JP gets the English text.
        liveQuizButton.method_47400(class_7919.method_47407(class_2561.method_43470(
                this.selectedInterfaceLanguage == LanguageCode.JP
                        ? "新しい単語を発見すると、すぐにクイズが表示されます。"
                        : "Quizzes appear immediately when new vocabulary is discovered."
        )));

        class_4185 queueButton = this.addCenteredButton(
                getGameplayModeButtonLabel(GameplayMode.QUEUE_ONLY),
                126,
                button -> {
                    this.selectedGameplayMode = GameplayMode.QUEUE_ONLY;
                    this.currentStep = OnboardingStep.BOOKS_HELP;
                    this.method_25426();
                }
        );

        queueButton.method_47400(class_7919.method_47407(class_2561.method_43470(
                this.selectedInterfaceLanguage == LanguageCode.JP
                        ? "新しい単語は一覧に追加され、後で回答できます。"
                        : "New vocabulary is added to a list and can be answered later."
        )));

        // Built directly rather than through addCenteredButton, so it is 200 wide instead of 220.
        // Half the width minus 100 centers it: a width of 854 gives x 327.
        class_4185 smartQueueButton = class_4185.method_46430(
                        class_2561.method_43470(
                                this.selectedInterfaceLanguage == LanguageCode.JP
                                        ? "スマートクイズ一覧（開発中）"
                                        : "Smart Queue (In Development)"
                        ),
                        button -> {
                            // Placeholder; the button is always disabled.
                        }
                )
                .method_46434(this.field_22789 / 2 - 100, 154, 200, 20)
                .method_46431();

        // Marked inactive like the disabled learning-language buttons; its handler does nothing
        // and no gameplay mode is tied to it.
        smartQueueButton.field_22763 = false;
        smartQueueButton.method_47400(class_7919.method_47407(class_2561.method_43470(
                this.selectedInterfaceLanguage == LanguageCode.JP
                        ? "将来実装予定です。進行状況に応じてクイズを自動整理します。"
                        : "Planned for a future update. Quizzes will be automatically organized based on progress."
        )));

        this.method_37063(smartQueueButton);

        // Returns to the learning-language step, keeping the earlier selections so their check
        // marks reappear.
        this.addBackButton(button -> {
            this.currentStep = OnboardingStep.LEARNING_LANGUAGE;
            this.method_25426();
        });
    }

    private void buildConfirmStep() {
        this.addCenteredButton(
                this.settingsMode
                        ? ClientText.get("save_settings", this.selectedInterfaceLanguage)
                        : ClientText.get("begin_adventure", this.selectedInterfaceLanguage),
                165,
                button -> {
                    // Any path to this step passes through the learning-language step after the
                    // last interface choice, so the two languages sent here differ. The fields are
                    // read at press time.
                    ClientOnboardingNetworkSender.sendSettings(this.selectedInterfaceLanguage, this.selectedLearningLanguage, this.selectedGameplayMode);

                    // Only when the client reference is present is method_1507 called with null to
                    // close the screen; otherwise the settings are still sent but the screen
                    // stays.
                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(null);
                    }
                }
        );

        // Back from confirm goes to gameplay mode rather than to the books help step.
        this.addBackButton(button -> {
            this.currentStep = OnboardingStep.GAMEPLAY_MODE;
            this.method_25426();
        });
    }

    /**
     * Marks the currently selected option with a trailing check mark after the language's native
     * name, so the label reads the same whatever the interface language.
     */
    private String getLanguageButtonLabel(LanguageCode languageCode, LanguageCode selectedCode) {
        if (languageCode == selectedCode) {
            return languageCode.getNativeDisplayName() + " ✓";
        }

        return languageCode.getNativeDisplayName();
    }

    /**
     * Unlike language labels, mode names are given in the selected interface language, with a
     * trailing check mark on the selected mode.
     */
    private String getGameplayModeButtonLabel(GameplayMode mode) {
        if (mode == this.selectedGameplayMode) {
            return mode.getDisplayName(this.selectedInterfaceLanguage) + " ✓";
        }

        return mode.getDisplayName(this.selectedInterfaceLanguage);
    }

    private class_4185 addCenteredButton(String label, int y, class_4185.class_4241 onPress) {
        return addCenteredButton(label, y, onPress, true);
    }

    /**
     * Centers a 220-wide button: for a width of 854, x is (854 - 220) / 2 = 317, and integer
     * division drops the half pixel on odd widths. The button is added to the screen and also
     * returned so callers can attach tooltips.
     */
    private class_4185 addCenteredButton(String label, int y, class_4185.class_4241 onPress, boolean active) {
        int buttonWidth = 220;
        int buttonHeight = 20;
        int x = (this.field_22789 - buttonWidth) / 2;

        class_4185 button = class_4185.method_46430(
                        class_2561.method_43470(label),
                        onPress
                )
                .method_46434(x, y, buttonWidth, buttonHeight)
                .method_46431();

        // An inactive button keeps its label visible but ignores presses.
        button.field_22763 = active;

        this.method_37063(button);
        return button;
    }

    /**
     * Every back button built here sits on the row at y 205, below the lowest step button at 175.
     */
    private void addBackButton(class_4185.class_4241 onPress) {
        int buttonWidth = 90;
        int buttonHeight = 20;
        int x = (this.field_22789 - buttonWidth) / 2;
        int y = 205;

        this.method_37063(
                class_4185.method_46430(
                                class_2561.method_43470(ClientText.get("back", this.selectedInterfaceLanguage)),
                                onPress
                        )
                        .method_46434(x, y, buttonWidth, buttonHeight)
                        .method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Dims the whole screen behind the panel with translucent black before anything else is
        // drawn.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        // The panel is fixed at 340 by 240 pixels from y 40, so it spans y 40 to 280 and holds
        // buttons up to the back row at 205; for a width of 854 it spans x 257 to 597.
        int panelWidth = 340;
        int panelHeight = 240;
        int panelX = (this.field_22789 - panelWidth) / 2;
        int panelY = 40;

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xCC202020);

        // Four one-pixel fills along the top, bottom, left and right edges form a white border.
        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + 1, 0xFFFFFFFF);
        context.method_25294(panelX, panelY + panelHeight - 1, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX, panelY, panelX + 1, panelY + panelHeight, 0xFFFFFFFF);
        context.method_25294(panelX + panelWidth - 1, panelY, panelX + panelWidth, panelY + panelHeight, 0xFFFFFFFF);

        // Widgets are drawn after the panel so they appear on top of it, and the text comes after
        // them.
        super.method_25394(context, mouseX, mouseY, delta);

        // The title is redrawn from the current interface language every frame, unlike the one
        // given to the constructor.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470(
                        this.settingsMode
                                ? ClientText.get("settings_title", this.selectedInterfaceLanguage)
                                : ClientText.get("setup_title", this.selectedInterfaceLanguage)
                ),
                this.field_22789 / 2,
                panelY + 16,
                0xFFFFFFFF
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(getStepTitle()),
                this.field_22789 / 2,
                panelY + 45,
                0xFFAAAAAA
        );

        // Only these two steps have body text; the others show only titles and buttons.
        if (this.currentStep == OnboardingStep.BOOKS_HELP) {
            renderBooksHelp(context, panelY);
        }

        if (this.currentStep == OnboardingStep.CONFIRM) {
            renderConfirmSummary(context, panelY);
        }
    }

    private void renderConfirmSummary(class_332 context, int panelY) {
        int centerX = this.field_22789 / 2;

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("interface", this.selectedInterfaceLanguage) + ": " + this.selectedInterfaceLanguage.getNativeDisplayName()),
                centerX,
                panelY + 72,
                0xFFFFFFFF
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("learning", this.selectedInterfaceLanguage) + ": " + this.selectedLearningLanguage.getNativeDisplayName()),
                centerX,
                panelY + 92,
                0xFFFFFFFF
        );

        context.method_27534(
                this.field_22793,
                class_2561.method_43470(ClientText.get("mode", this.selectedInterfaceLanguage) + ": " + this.selectedGameplayMode.getDisplayName(this.selectedInterfaceLanguage)),
                centerX,
                panelY + 112,
                0xFFFFFFFF
        );
    }

    private void renderBooksHelp(class_332 context, int panelY) {
        int centerX = this.field_22789 / 2;

        // Drawn left-aligned at centerX - 110, the left edge of the 220-wide centered buttons, so
        // the text lines up with them.
        context.method_27535(
                this.field_22793,
                class_2561.method_43470(
                        this.selectedInterfaceLanguage == LanguageCode.JP
                                ? "青い本：辞書と学習進捗を確認できます"
                                : "Blue Book: Dictionary and progress"
                ),
                centerX - 110,
                panelY + 70,
                0xFFFFFFFF
        );

        context.method_27535(
                this.field_22793,
                class_2561.method_43470(
                        this.selectedInterfaceLanguage == LanguageCode.JP
                                ? "紫の本：クイズ一覧を開いて後で回答できます"
                                : "Purple Book: Quiz Queue"
                ),
                centerX - 110,
                panelY + 100,
                0xFFFFFFFF
        );
    }

    /**
     * The switch names every step, so a new OnboardingStep constant needs a case here and in
     * method_25426.
     */
    private String getStepTitle() {
        return switch (this.currentStep) {
            case INTERFACE_LANGUAGE -> ClientText.get("choose_interface_language", this.selectedInterfaceLanguage);
            case LEARNING_LANGUAGE -> ClientText.get("choose_learning_language", this.selectedInterfaceLanguage);
            case GAMEPLAY_MODE -> ClientText.get("choose_gameplay_mode", this.selectedInterfaceLanguage);
            case BOOKS_HELP -> this.selectedInterfaceLanguage == LanguageCode.JP ? "MineLingoの本について" : "MineLingo Books";
            case CONFIRM -> ClientText.get("confirm_settings", this.selectedInterfaceLanguage);
        };
    }

    private void buildBooksHelpStep() {
        // Next sits at y 175, below the two help lines drawn at panelY + 70 and + 100, that is y
        // 110 and 140.
        this.addCenteredButton(
                this.selectedInterfaceLanguage == LanguageCode.JP ? "次へ" : "Next",
                175,
                button -> {
                    this.currentStep = OnboardingStep.CONFIRM;
                    this.method_25426();
                }
        );

        this.addBackButton(button -> {
            this.currentStep = OnboardingStep.GAMEPLAY_MODE;
            this.method_25426();
        });
    }

    @Override
    public boolean method_25422() {
        // True only when editing existing settings, false during first-time setup.
        return this.settingsMode;
    }

    @Override
    public boolean method_25421() {
        // Always false for this screen.
        return false;
    }
}
