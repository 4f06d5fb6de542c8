/*
 * initialize adds an END_SERVER_TICK callback that runs InventoryChangeWatcher.checkPlayer for
 * each player in method_3760().method_14571() after every server tick. Each call to initialize
 * registers one more callback.
 */
package com.example.minelingo.event;

import com.example.minelingo.MineLingo;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public final class InventoryEventRegistrar {

    private InventoryEventRegistrar() {
    }

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                InventoryChangeWatcher.checkPlayer(player);
            }
        });

        MineLingo.LOGGER.info("[MineLingo] InventoryEventRegistrar initialized.");
    }
}
