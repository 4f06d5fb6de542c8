/*
 * Holds every player's runtime PlayerProfile in one static map keyed by UUID, which the other
 * managers reach through getOrCreateProfile. loadFromWorld replaces the map with profiles rebuilt
 * from the world save. saveToWorld converts each profile back to PlayerProfileSaveData and hands
 * the whole map to MineLingoWorldSaveManager, so any change made between the two calls exists only
 * in memory. The map is a plain HashMap with no locking.
 */
package com.example.minelingo.manager;

import com.example.minelingo.MineLingo;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.player.PlayerProfileSaveData;
import com.example.minelingo.save.MineLingoWorldSaveManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public final class PlayerProfileManager {

    /**
     * Shared by all static methods; each UUID maps to at most one profile.
     */
    private static final Map<UUID, PlayerProfile> PROFILES = new HashMap<>();

    private PlayerProfileManager() {
    }

    public static void initialize() {
        MineLingo.LOGGER.info("[MineLingo] PlayerProfileManager initialized.");
    }

    public static void loadFromWorld(MinecraftServer server) {
        // Clearing first means profiles of players absent from the save are dropped rather than
        // merged with what was loaded.
        PROFILES.clear();

        Map<UUID, PlayerProfileSaveData> savedProfiles = MineLingoWorldSaveManager.loadPlayerProfiles(server);

        for (Map.Entry<UUID, PlayerProfileSaveData> entry : savedProfiles.entrySet()) {
            PlayerProfile profile = PlayerProfile.fromSaveData(entry.getValue());
            PROFILES.put(entry.getKey(), profile);
        }

        MineLingo.LOGGER.info("[MineLingo] Loaded {} runtime player profile(s) from world save.", PROFILES.size());
    }

    public static void saveToWorld(MinecraftServer server) {
        Map<UUID, PlayerProfileSaveData> saveData = new HashMap<>();

        for (Map.Entry<UUID, PlayerProfile> entry : PROFILES.entrySet()) {
            saveData.put(entry.getKey(), new PlayerProfileSaveData(entry.getValue()));
        }

        MineLingoWorldSaveManager.savePlayerProfiles(server, saveData);
    }

    /**
     * Keeps only the profile for playerIdToKeep and returns how many were dropped. Example: with 5
     * profiles including the kept one, 5 - 1 = 4 is returned; if the id has no profile, all 5 go
     * and 5 is returned. Only memory changes here, and the save is rewritten only by a later
     * saveToWorld.
     */
    public static int cleanupProfilesExcept(UUID playerIdToKeep) {
        int removedCount = 0;

        Map<UUID, PlayerProfile> keptProfiles = new HashMap<>();

        if (PROFILES.containsKey(playerIdToKeep)) {
            keptProfiles.put(playerIdToKeep, PROFILES.get(playerIdToKeep));
        }

        removedCount = PROFILES.size() - keptProfiles.size();

        PROFILES.clear();
        PROFILES.putAll(keptProfiles);

        MineLingo.LOGGER.info(
                "[MineLingo] Cleanup complete. Removed {} old profile(s). Remaining profiles: {}",
                removedCount,
                PROFILES.size()
        );

        return removedCount;
    }

    /**
     * For a missing id a fresh PlayerProfile is stored before the lookup, so the result is not
     * null and later calls get the same instance back.
     */
    public static PlayerProfile getOrCreateProfile(UUID playerId) {
        if (!PROFILES.containsKey(playerId)) {
            PlayerProfile profile = new PlayerProfile(playerId);
            PROFILES.put(playerId, profile);
            MineLingo.LOGGER.info("[MineLingo] Created runtime profile for player: {}", playerId);
        }

        return PROFILES.get(playerId);
    }

    public static boolean hasProfile(UUID playerId) {
        return PROFILES.containsKey(playerId);
    }

    /**
     * The log line is written even when no profile existed for the id.
     */
    public static void removeProfile(UUID playerId) {
        PROFILES.remove(playerId);
        MineLingo.LOGGER.info("[MineLingo] Removed runtime profile for player: {}", playerId);
    }

    public static void clearAllProfiles() {
        PROFILES.clear();
        MineLingo.LOGGER.info("[MineLingo] Cleared all runtime player profiles.");
    }

    public static int getProfileCount() {
        return PROFILES.size();
    }
}
