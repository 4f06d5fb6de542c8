/*
 * Holds one alternative way to unlock an item: the item id and the learning units that must all be
 * completed for it.
 */
package com.example.minelingo.lock;

import java.util.ArrayList;
import java.util.List;

public class ItemUnlockRequirement {

    private final String itemId;
    private final List<String> requiredLearningUnitIds;

    public ItemUnlockRequirement(String itemId, List<String> requiredLearningUnitIds) {
        this.itemId = itemId;
        // The list is copied here and again in the getter, so neither the caller's list nor a
        // returned list can change this requirement.
        this.requiredLearningUnitIds = new ArrayList<>(requiredLearningUnitIds);
    }

    public String getItemId() {
        return itemId;
    }

    public List<String> getRequiredLearningUnitIds() {
        return new ArrayList<>(requiredLearningUnitIds);
    }
}
