/*
 * Registers three sound events under the "minelingo" namespace while the class's static fields
 * initialize, and exposes them as constants. Since initialize() only logs, calling it just forces
 * the class to load, which runs every registration.
 */
package com.example.minelingo.sound;

import com.example.minelingo.MineLingo;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class MineLingoSounds {

    public static final class_3414 JP_IRON_INGOT = register("jp/iron_ingot");
    public static final class_3414 JP_GOLD_INGOT = register("jp/gold_ingot");
    public static final class_3414 JP_STONE      = register("jp/stone");

    private MineLingoSounds() {}

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] MineLingoSounds initialized.");
    }

    /**
     * Builds the id "minelingo:<path>" (so "jp/stone" gives minelingo:jp/stone), creates the event
     * from that id, and returns whatever the registry call hands back.
     */
    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("minelingo", path);
        class_3414 event = class_3414.method_47908(id);
        return class_2378.method_10230(class_7923.field_41172, id, event);
    }
}
