/*
 * Enumerates where a quiz trigger came from: pickup, crafting, usage or debug.
 */
package com.example.minelingo.quiz;

public enum TriggerSource {
    PICKUP,
    CRAFTING,
    USAGE,
    DEBUG
}
