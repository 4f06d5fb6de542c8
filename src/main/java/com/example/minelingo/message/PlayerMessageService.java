/*
 * Sends chat text to a server player, either as a fixed string or looked up through ClientText in
 * the interface language stored in that player's profile. Localized messages get the MineLingo tag
 * in front. Looking up the language creates a profile for a player who has none.
 */
package com.example.minelingo.message;

import com.example.minelingo.client.ClientText;
import com.example.minelingo.item.ItemDisplayNameService;
import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.player.LanguageCode;
import com.example.minelingo.player.PlayerProfile;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class PlayerMessageService {

    private PlayerMessageService() {
    }

    /**
     * The string is sent exactly as given, with no tag or translation added.
     */
    public static void sendSystemMessage(class_3222 player, String message) {
        player.method_7353(class_2561.method_43470(message), false);
    }

    public static void sendLocalizedSystemMessage(class_3222 player, String textKey) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        LanguageCode interfaceLanguage = profile.getInterfaceLanguage();

        sendSystemMessage(player, "[MineLingo] " + ClientText.get(textKey, interfaceLanguage));
    }

    public static void sendQuizQueuedMessage(class_3222 player, String itemId) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        LanguageCode interfaceLanguage = profile.getInterfaceLanguage();

        sendSystemMessage(player, "[MineLingo] " + ClientText.get("message_quiz_queued", interfaceLanguage));
    }

    /**
     * Sends nothing; it returns the item's name from ItemDisplayNameService in the player's
     * interface language.
     */
    public static String getItemDisplayName(class_3222 player, String itemId) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        return ItemDisplayNameService.getDisplayName(itemId, profile.getInterfaceLanguage());
    }
}
