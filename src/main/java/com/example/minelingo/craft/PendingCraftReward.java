package com.example.minelingo.craft;

/**
 * A crafted result that was held back because it is still locked.
 */
public record PendingCraftReward(String itemId, int count) {
}
