/*
 * Holds only the interface language and is sent on the minelingo:request_settings channel.
 */
package com.example.minelingo.network.payload;

import com.example.minelingo.player.LanguageCode;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RequestSettingsPayload(LanguageCode interfaceLanguage) implements class_8710 {
    public static final class_8710.class_9154<RequestSettingsPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("minelingo", "request_settings")
    );

    /**
     * A single-field codec: the language is written as its enum name and read with valueOf, so a
     * name unknown to LanguageCode makes decoding fail.
     */
    public static final class_9139<class_9129, RequestSettingsPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48554.method_56432(LanguageCode::valueOf, LanguageCode::name),
                    RequestSettingsPayload::interfaceLanguage,
                    RequestSettingsPayload::new
            );

    /**
     * Returns ID, the channel this payload travels on.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
