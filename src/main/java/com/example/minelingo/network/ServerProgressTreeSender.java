/*
 * Sends one player the progress tree, made up of the interface language and the completed learning
 * units from the profile. The units are copied into a new ArrayList, so the payload holds its own
 * list, in the iteration order of the profile's collection.
 */
package com.example.minelingo.network;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.network.payload.OpenProgressTreePayload;
import com.example.minelingo.player.PlayerProfile;

import java.util.ArrayList;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public final class ServerProgressTreeSender {

    private ServerProgressTreeSender() {
    }

    public static void sendProgressTree(class_3222 player) {
        PlayerProfile profile = PlayerProfileManager.getOrCreateProfile(player.method_5667());
        ServerPlayNetworking.send(player, new OpenProgressTreePayload(
                profile.getInterfaceLanguage(),
                new ArrayList<>(profile.getCompletedLearningUnits())
        ));
    }
}
