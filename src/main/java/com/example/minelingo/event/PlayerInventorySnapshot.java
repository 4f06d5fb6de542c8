/*
 * Holds one player's per-id item totals, summed over all slots with empty ids skipped, and tells
 * whether a new total exceeds the stored one.
 */
package com.example.minelingo.event;

import com.example.minelingo.util.ItemIdUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class PlayerInventorySnapshot {

    private final Map<String, Integer> itemCounts = new HashMap<>();

    public PlayerInventorySnapshot(class_1657 player) {
        capture(player);
    }

    public void capture(class_1657 player) {
        // Clearing first drops ids no longer held instead of keeping stale totals.
        itemCounts.clear();

        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            String itemId = ItemIdUtil.getItemId(stack);

            if (itemId.isEmpty()) {
                continue;
            }

            int currentCount = itemCounts.getOrDefault(itemId, 0);
            itemCounts.put(itemId, currentCount + stack.method_7947());
        }
    }

    public boolean hasIncreased(String itemId, int newCount) {
        // An id never captured counts as 0, so any positive count of a new item is an increase.
        // Equal or lower counts return false.
        int previousCount = itemCounts.getOrDefault(itemId, 0);
        return newCount > previousCount;
    }

    public Map<String, Integer> getItemCounts() {
        // Callers get a copy and cannot alter the stored totals.
        return new HashMap<>(itemCounts);
    }
}
