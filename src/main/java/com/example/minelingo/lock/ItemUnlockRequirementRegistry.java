/*
 * Keeps a static map from item id to every unlock requirement registered for that id, filled by
 * register and read back per item or flattened across all items. The map is a plain HashMap with
 * no locking, and after clear every id reports no requirement until register runs again.
 */
package com.example.minelingo.lock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemUnlockRequirementRegistry {
    private static final Map<String, List<ItemUnlockRequirement>> REQUIREMENTS_BY_ITEM_ID =
            new HashMap<>();

    private ItemUnlockRequirementRegistry() {
    }

    public static void clear() {
        REQUIREMENTS_BY_ITEM_ID.clear();
    }

    /**
     * Requirements for the same item id pile up in one list, and registering the same object twice
     * stores it twice.
     */
    public static void register(ItemUnlockRequirement requirement) {
        REQUIREMENTS_BY_ITEM_ID
                .computeIfAbsent(requirement.getItemId(), itemId -> new ArrayList<>())
                .add(requirement);
    }

    /**
     * This is true once anything was registered for the id, because lists are created only by
     * register.
     */
    public static boolean hasRequirement(String itemId) {
        return REQUIREMENTS_BY_ITEM_ID.containsKey(itemId);
    }

    public static List<ItemUnlockRequirement> getRequirements(String itemId) {
        // An unknown id gets a new empty list that is not stored, while a known id gets the stored
        // list itself.
        return REQUIREMENTS_BY_ITEM_ID.getOrDefault(itemId, new ArrayList<>());
    }

    public static List<ItemUnlockRequirement> getAllRequirements() {
        List<ItemUnlockRequirement> allRequirements = new ArrayList<>();

        for (List<ItemUnlockRequirement> requirements : REQUIREMENTS_BY_ITEM_ID.values()) {
            allRequirements.addAll(requirements);
        }

        return allRequirements;
    }
}
