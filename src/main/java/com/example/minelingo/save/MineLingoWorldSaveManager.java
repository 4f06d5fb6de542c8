/*
 * Reads and writes all player profile save data as one JSON map keyed by player UUID, in a
 * minelingo folder under a directory obtained from the server. Both directions resolve the path
 * through the same helper. Loading never throws: a missing file, empty content or any read or
 * parse failure yields a new empty map, with failures logged. Saving creates the folder if needed
 * and rewrites the file with the whole map, logging and swallowing errors so callers cannot detect
 * a failed save.
 */
package com.example.minelingo.save;

import com.example.minelingo.MineLingo;
import com.example.minelingo.player.PlayerProfileSaveData;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public final class MineLingoWorldSaveManager {

    private static final String SAVE_FOLDER_NAME = "minelingo";
    private static final String PLAYER_PROFILES_FILE_NAME = "player_profiles.json";

    private MineLingoWorldSaveManager() {
    }

    public static Map<UUID, PlayerProfileSaveData> loadPlayerProfiles(MinecraftServer server) {
        Path saveFile = getPlayerProfilesSaveFile(server);

        if (!Files.exists(saveFile)) {
            MineLingo.LOGGER.info("[MineLingo] No player profile save file found. Starting fresh.");
            return new HashMap<>();
        }

        try (Reader reader = Files.newBufferedReader(saveFile)) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds UUID keys
            // and PlayerProfileSaveData values instead of plain maps.
            Type type = new TypeToken<Map<UUID, PlayerProfileSaveData>>() {}.getType();
            Map<UUID, PlayerProfileSaveData> loaded = MineLingo.GSON.fromJson(reader, type);

            // Gson returns null when the file holds no JSON content, so an empty file is treated
            // like a missing one.
            if (loaded == null) {
                return new HashMap<>();
            }

            MineLingo.LOGGER.info("[MineLingo] Loaded {} saved player profile(s).", loaded.size());

            return loaded;
        } catch (Exception e) {
            MineLingo.LOGGER.error("[MineLingo] Failed to load player profiles.", e);
            return new HashMap<>();
        }
    }

    public static void savePlayerProfiles(MinecraftServer server, Map<UUID, PlayerProfileSaveData> profiles) {
        Path saveFile = getPlayerProfilesSaveFile(server);

        try {
            Files.createDirectories(saveFile.getParent());

            // The default open options truncate an existing file, so each save replaces the
            // previous contents entirely.
            try (Writer writer = Files.newBufferedWriter(saveFile)) {
                MineLingo.GSON.toJson(profiles, writer);
            }

            MineLingo.LOGGER.info("[MineLingo] Saved {} player profile(s).", profiles.size());
        } catch (Exception e) {
            MineLingo.LOGGER.error("[MineLingo] Failed to save player profiles.", e);
        }
    }

    /**
     * Resolves the file beneath the directory the server returns for the given constant, keeping
     * load and save on the same path.
     */
    private static Path getPlayerProfilesSaveFile(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188)
                .resolve(SAVE_FOLDER_NAME)
                .resolve(PLAYER_PROFILES_FILE_NAME);
    }
}
