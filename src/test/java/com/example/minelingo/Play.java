/*
 * Wraps one game started on a world folder and drives it as a player would: join clears chat and
 * recorded sounds, joins and ticks once, and run feeds lines to the game one at a time. The read
 * methods look at chat, a freshly rendered frame, the open screen and the player's inventory and
 * profile. Most actions return this so calls chain, and close stops the server, which lets tests
 * hold a Play in try-with-resources.
 */
package com.example.minelingo;

import com.example.minelingo.manager.PlayerProfileManager;
import com.example.minelingo.player.PlayerProfile;
import com.example.minelingo.util.ItemIdUtil;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.client.main.Main;

/**
 * A player in the stand-in game: its start, one world folder, one joined player, and what that player sees.
 */
final class Play implements AutoCloseable {
    final Main game;

    Play(Path world) {
        game = new Main(world);
    }

    static Play joined(Path world, String playerName) {
        return new Play(world).join(playerName);
    }

    Play join(String playerName) {
        // Chat and sounds are cleared first so said() and played only see what this join produced;
        // the tick lets join-time work run before the caller checks.
        client().chat.clear();
        client().method_1483().played.clear();
        game.join(playerName);
        game.tick();
        return this;
    }

    Play run(String... lines) {
        for (String line : lines) {
            game.run(line);
        }
        return this;
    }

    class_310 client() {
        return game.client();
    }

    boolean said(String part) {
        return client().chat.stream().anyMatch(line -> line.contains(part));
    }

    class_332 frame() {
        return client().render();
    }

    List<String> texts() {
        return frame().texts();
    }

    String screen() {
        // Title of the open screen, or null when none is open.
        return client().field_1755 == null ? null : client().field_1755.method_25440().getString();
    }

    List<String> buttons() {
        // Labels of the open screen's children in order; a screen must be open.
        return client().field_1755.method_25396().stream().map(button -> button.method_25369().getString()).toList();
    }

    class_339 button(String label) {
        return client().field_1755.method_25396().stream()
                .filter(button -> button.method_25369().getString().equals(label)).findFirst().orElseThrow();
    }

    // Clicks the numbered answer that is (or, with right = false, is not) the given word.
    Play answer(String word, boolean right) {
        // Only labels shaped like "2. word" qualify, and orElseThrow fails the test when none
        // fits.
        String label = buttons().stream().filter(b -> b.matches("\\d\\. .*") && b.endsWith(". " + word) == right)
                .findFirst().orElseThrow();
        return run("click " + label);
    }

    int count(String itemId) {
        int count = 0;
        // Only slots 0 to 35 are summed.
        for (int slot = 0; slot < 36; slot++) {
            var stack = game.player().method_31548().method_5438(slot);
            if (ItemIdUtil.getItemId(stack).equals(itemId)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    PlayerProfile profile() {
        // A player without a profile gets a new one here.
        return PlayerProfileManager.getOrCreateProfile(game.player().method_5667());
    }

    @Override
    public void close() {
        game.stopServer();
    }
}
