/*
 * Opens DictionaryScreen, but only while field_1724 on the client object is set.
 */
package com.example.minelingo.client;

import net.minecraft.class_310;

public final class ClientDictionaryOpener {
    private ClientDictionaryOpener() {
    }

    public static void openDictionary() {
        class_310 client = class_310.method_1551();

        // With no value in field_1724, the method returns without opening any screen.
        if (client.field_1724 == null) {
            return;
        }

        client.method_1507(new DictionaryScreen());
    }
}
