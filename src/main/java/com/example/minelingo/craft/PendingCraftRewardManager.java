/*
 * Holds at most one pending craft reward per player in a static map keyed by player UUID and
 * shared by all callers. setReward replaces any earlier reward for that player, getReward returns
 * null when none is stored, and the entry stays until clearReward removes it.
 */
package com.example.minelingo.craft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PendingCraftRewardManager {
    private static final Map<UUID, PendingCraftReward> PENDING_REWARDS =
            new HashMap<>();

    private PendingCraftRewardManager() {
    }

    public static void setReward(
            UUID playerId,
            PendingCraftReward reward
    ) {
        PENDING_REWARDS.put(
                playerId,
                reward
        );
    }

    public static PendingCraftReward getReward(
            UUID playerId
    ) {
        return PENDING_REWARDS.get(playerId);
    }

    public static boolean hasReward(
            UUID playerId
    ) {
        return PENDING_REWARDS.containsKey(playerId);
    }

    public static void clearReward(
            UUID playerId
    ) {
        PENDING_REWARDS.remove(playerId);
    }
}
