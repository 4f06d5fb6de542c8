/*
 * Turns a learning-unit id into a namespaced item id string, apparently used for an icon. Matching
 * is exact and case-sensitive against 16 uppercase ids, and generic tool and armor ids resolve to
 * their iron versions. Any other id returns an empty string, and a null id throws
 * NullPointerException because of the string switch.
 */
package com.example.minelingo.client;

public final class MissingRequirementIconMapper {
    private MissingRequirementIconMapper() {
    }

    public static String getItemId(String learningUnitId) {
        // PLANKS maps to oak planks, and each tool or armor piece maps to its iron item.
        return switch (learningUnitId) {
            case "PLANKS" -> "minecraft:oak_planks";
            case "STONE" -> "minecraft:stone";
            case "IRON_INGOT" -> "minecraft:iron_ingot";
            case "GOLD_INGOT" -> "minecraft:gold_ingot";
            case "DIAMOND" -> "minecraft:diamond";
            case "NETHERITE_INGOT" -> "minecraft:netherite_ingot";
            case "STICK" -> "minecraft:stick";
            case "PICKAXE" -> "minecraft:iron_pickaxe";
            case "AXE" -> "minecraft:iron_axe";
            case "SHOVEL" -> "minecraft:iron_shovel";
            case "HOE" -> "minecraft:iron_hoe";
            case "SWORD" -> "minecraft:iron_sword";
            case "HELMET" -> "minecraft:iron_helmet";
            case "CHESTPLATE" -> "minecraft:iron_chestplate";
            case "LEGGINGS" -> "minecraft:iron_leggings";
            case "BOOTS" -> "minecraft:iron_boots";
            default -> "";
        };
    }
}
