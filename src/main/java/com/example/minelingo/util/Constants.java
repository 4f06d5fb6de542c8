/*
 * Holds the mod's identifier and display name as shared string constants.
 */
package com.example.minelingo.util;

/**
 * MOD全体の定数
 */
public final class Constants {

    private Constants() {
        // インスタンス化防止
    }

    /** MOD ID */
    public static final String MOD_ID = "minelingo";

    /** MOD名 */
    public static final String MOD_NAME = "MineLingo";
}
