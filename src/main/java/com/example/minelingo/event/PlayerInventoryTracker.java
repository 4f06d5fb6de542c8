/*
 * Keeps one snapshot per player in a static map keyed by the UUID from method_5667.
 */
package com.example.minelingo.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

public final class PlayerInventoryTracker {

    private static final Map<UUID, PlayerInventorySnapshot> SNAPSHOTS = new HashMap<>();

    private PlayerInventoryTracker() {
    }

    public static void capture(class_3222 player) {
        // Replaces any earlier snapshot for the same UUID with one built from the current
        // inventory.
        SNAPSHOTS.put(player.method_5667(), new PlayerInventorySnapshot(player));
    }

    public static PlayerInventorySnapshot getSnapshot(class_3222 player) {
        // Returns null when no snapshot exists, so callers check hasSnapshot first.
        return SNAPSHOTS.get(player.method_5667());
    }

    public static boolean hasSnapshot(class_3222 player) {
        return SNAPSHOTS.containsKey(player.method_5667());
    }

    public static void remove(class_3222 player) {
        SNAPSHOTS.remove(player.method_5667());
    }
}
