/*
 * Called for each player to find item ids whose total count across all slots rose since the stored
 * snapshot, logging each one and asking QuizTriggerService to try a quiz with
 * TriggerSource.PICKUP. Snapshots live in PlayerInventoryTracker and are replaced at the end of
 * every check, so each comparison is against the previous check.
 */
package com.example.minelingo.event;

import com.example.minelingo.MineLingo;
import com.example.minelingo.quiz.QuizTriggerService;
import com.example.minelingo.quiz.TriggerSource;
import com.example.minelingo.util.ItemIdUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class InventoryChangeWatcher {

    private InventoryChangeWatcher() {
    }

    public static void checkPlayer(class_3222 player) {
        // A player with no stored snapshot only gets a baseline, so the first check never triggers
        // a quiz, even if the player already holds items.
        if (!PlayerInventoryTracker.hasSnapshot(player)) {
            PlayerInventoryTracker.capture(player);
            return;
        }

        PlayerInventorySnapshot previousSnapshot =
                PlayerInventoryTracker.getSnapshot(player);

        Map<String, Integer> currentCounts = getCurrentCounts(player);

        // Only ids held now are checked, so an item that shrank or vanished is never reported.
        // Totals are per id, so moving a stack between slots changes nothing, while going from 3
        // to 5 of one id counts as an increase.
        for (Map.Entry<String, Integer> entry : currentCounts.entrySet()) {
            String itemId = entry.getKey();
            int currentCount = entry.getValue();

            if (previousSnapshot.hasIncreased(itemId, currentCount)) {
                MineLingo.LOGGER.info(
                        "[MineLingo] Inventory increase detected. Player: {} | Item: {} | Count: {}",
                        player.method_5667(),
                        itemId,
                        currentCount
                );

                QuizTriggerService.tryCreateQuizForItem(
                        player,
                        itemId,
                        TriggerSource.PICKUP
                );
            }
        }

        // Recapturing makes the next check compare against this one, so a single pickup triggers
        // once instead of on every later check.
        PlayerInventoryTracker.capture(player);
    }

    /**
     * Uses the same summing as PlayerInventorySnapshot.capture, over every slot index below
     * method_5439() and skipping empty ids, so both sides of the comparison count alike.
     */
    private static Map<String, Integer> getCurrentCounts(class_3222 player) {
        Map<String, Integer> counts = new HashMap<>();

        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            String itemId = ItemIdUtil.getItemId(stack);

            if (itemId.isEmpty()) {
                continue;
            }

            int currentCount = counts.getOrDefault(itemId, 0);
            counts.put(itemId, currentCount + stack.method_7947());
        }

        return counts;
    }
}
