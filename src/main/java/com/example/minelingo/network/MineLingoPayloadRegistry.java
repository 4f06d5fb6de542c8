/*
 * Declares every MineLingo payload to Fabric's PayloadTypeRegistry by pairing each payload's ID
 * with its CODEC, split by direction. Eight types go client-to-server (playC2S) and nine go
 * server-to-client (playS2C). The payload classes themselves define the IDs and codecs used here.
 */
package com.example.minelingo.network;

import com.example.minelingo.network.payload.ClearClientQuizPayload;
import com.example.minelingo.network.payload.OpenDictionaryPayload;
import com.example.minelingo.network.payload.OpenIntroScreenPayload;
import com.example.minelingo.network.payload.OpenOnboardingScreenPayload;
import com.example.minelingo.network.payload.OpenPendingQuizHubPayload;
import com.example.minelingo.network.payload.OpenProgressTreePayload;
import com.example.minelingo.network.payload.OpenQuizScreenPayload;
import com.example.minelingo.network.payload.RequestDictionaryPayload;
import com.example.minelingo.network.payload.RequestPendingQuizHubPayload;
import com.example.minelingo.network.payload.RequestProgressTreePayload;
import com.example.minelingo.network.payload.RequestResetProgressPayload;
import com.example.minelingo.network.payload.RequestSettingsPayload;
import com.example.minelingo.network.payload.SelectPendingQuizPayload;
import com.example.minelingo.network.payload.ShowMissingRequirementsPayload;
import com.example.minelingo.network.payload.SubmitOnboardingSettingsPayload;
import com.example.minelingo.network.payload.SubmitQuizAnswerPayload;
import com.example.minelingo.network.payload.UpdateClientQuizQueueCountPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class MineLingoPayloadRegistry {

    private MineLingoPayloadRegistry() {
    }

    /**
     * Fabric expects a payload type to be registered before a receiver is registered for it or a
     * packet of it is sent. Call this once, ahead of the initialize methods of the receivers and
     * handlers in this package. A type registered in only one direction can only travel that way,
     * so moving a payload between the C2S and S2C lists changes which side may send it.
     */
    public static void initialize() {
        // Requests and answers sent by the client. The server receivers decode these with the
        // codecs given here.
        PayloadTypeRegistry.playC2S().register(SubmitQuizAnswerPayload.ID, SubmitQuizAnswerPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SubmitOnboardingSettingsPayload.ID, SubmitOnboardingSettingsPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RequestDictionaryPayload.ID, RequestDictionaryPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RequestPendingQuizHubPayload.ID, RequestPendingQuizHubPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SelectPendingQuizPayload.ID, SelectPendingQuizPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RequestProgressTreePayload.ID, RequestProgressTreePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RequestSettingsPayload.ID, RequestSettingsPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RequestResetProgressPayload.ID, RequestResetProgressPayload.CODEC);
        // Messages the server pushes to the client, mostly to open or refresh a screen. The client
        // decodes these with the same codecs.
        PayloadTypeRegistry.playS2C().register(OpenQuizScreenPayload.ID, OpenQuizScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ClearClientQuizPayload.ID, ClearClientQuizPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(UpdateClientQuizQueueCountPayload.ID, UpdateClientQuizQueueCountPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenPendingQuizHubPayload.ID, OpenPendingQuizHubPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ShowMissingRequirementsPayload.ID, ShowMissingRequirementsPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenProgressTreePayload.ID, OpenProgressTreePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenDictionaryPayload.ID, OpenDictionaryPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenOnboardingScreenPayload.ID, OpenOnboardingScreenPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenIntroScreenPayload.ID, OpenIntroScreenPayload.CODEC);
    }
}
