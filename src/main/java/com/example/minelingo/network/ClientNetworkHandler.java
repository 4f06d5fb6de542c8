/*
 * Registers the client-side handler for OpenDictionaryPayload. Each arriving payload is copied
 * into a DictionaryData stored in ClientDictionaryStore, and then a new DictionaryScreen is passed
 * to method_1507, both inside context.client().execute.
 */
package com.example.minelingo.network;

import com.example.minelingo.client.ClientDictionaryStore;
import com.example.minelingo.client.DictionaryData;
import com.example.minelingo.client.DictionaryScreen;
import com.example.minelingo.network.payload.OpenDictionaryPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientNetworkHandler {

    private ClientNetworkHandler() {
    }

    public static void initialize() {
        ClientPlayNetworking.registerGlobalReceiver(
                OpenDictionaryPayload.ID,
                (payload, context) -> context.client().execute(() -> {
                    // The store is filled before the DictionaryScreen is constructed, so anything
                    // the screen reads from ClientDictionaryStore when it is built already sees
                    // this payload's data.
                    ClientDictionaryStore.setDictionaryData(new DictionaryData(
                            payload.interfaceLanguage(),
                            payload.categories(),
                            payload.entries()
                    ));
                    context.client().method_1507(new DictionaryScreen());
                })
        );
    }
}
