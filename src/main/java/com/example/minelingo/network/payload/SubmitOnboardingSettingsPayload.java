/*
 * Carries the choices made during onboarding: an interface language, a learning language and a
 * gameplay mode, each sent through CODEC as its enum name.
 */
package com.example.minelingo.network.payload;

import com.example.minelingo.player.GameplayMode;
import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SubmitOnboardingSettingsPayload(
        LanguageCode interfaceLanguage,
        LanguageCode learningLanguage,
        GameplayMode gameplayMode
) implements class_8710 {
    public static final class_8710.class_9154<SubmitOnboardingSettingsPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("minelingo", "submit_onboarding_settings")
    );

    /**
     * Both languages use the same name/valueOf mapping, so order alone tells them apart: the first
     * string decodes as interfaceLanguage and the second as learningLanguage. GameplayMode is also
     * read with valueOf, so an unknown mode name fails decoding rather than taking a default.
     */
    public static final class_9139<class_9129, SubmitOnboardingSettingsPayload> CODEC =
            class_9139.method_56436(
                    class_9135.field_48554.method_56432(LanguageCode::valueOf, LanguageCode::name),
                    SubmitOnboardingSettingsPayload::interfaceLanguage,
                    class_9135.field_48554.method_56432(LanguageCode::valueOf, LanguageCode::name),
                    SubmitOnboardingSettingsPayload::learningLanguage,
                    class_9135.field_48554.method_56432(GameplayMode::valueOf, GameplayMode::name),
                    SubmitOnboardingSettingsPayload::gameplayMode,
                    SubmitOnboardingSettingsPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
