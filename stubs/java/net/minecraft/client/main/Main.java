// Stand-in for Minecraft's start (net.minecraft.client.main.Main): boots the loader (which finds mods only through
// fabric.mod.json) and an integrated server on a world folder, joins one player, then runs one typed command a line
// and prints what the player sees. Tests drive the same methods. This is not the game: see README.md.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Main {
    static {
        // Mixins must be registered before any of their target classes is loaded.
        StandInLoader.boot();
    }

    private final class_310 client = class_310.method_1551();
    private final class_1937 serverWorld = new class_1937(false);
    private MinecraftServer server;
    private class_3222 player;
    private CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();
    // Payloads in flight on the connection; each side handles them when it next runs its tasks.
    private final Queue<Runnable> toServer = new ArrayDeque<>();
    private final Queue<Runnable> toClient = new ArrayDeque<>();

    public Main(Path worldFolder) {
        startServer(worldFolder);
    }

    /**
     * Minecraft's main parses launch options and opens a game window; here the only argument is a
     * world folder, and commands come from standard input.
     */
    public static void main(String[] args) throws IOException {
        Main game = new Main(Path.of(args.length > 0 ? args[0] : "run/world"));
        game.join("Player");
        game.tick();
        System.out.println("[game] Ready. Commands: give <item> [count], use <item>, useon <item>, craft <item> [count], "
                + "inventory, click <label> | click <x> <y>, hover <x> <y>, esc, lang <code>, screen, /<command>, rejoin, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            if (line.trim().equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            game.run(line.trim());
        }
        game.stopServer();
    }

    public class_310 client() {
        return client;
    }

    public class_3222 player() {
        return player;
    }

    public MinecraftServer server() {
        return server;
    }

    public void startServer(Path worldFolder) {
        server = new MinecraftServer(worldFolder);
        server.start();
    }

    public void stopServer() {
        leave();
        server.stop();
    }

    public class_3222 join(String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 joined = new class_3222(server, uuid, name);
        player = joined;
        joined.chatSink = client::showChat;
        // The player is only added to the list; Minecraft's player manager also loads saved player
        // data and sends join packets when a player connects.
        server.method_3760().method_14571().add(joined);
        client.field_1724 = new class_746(uuid, name, joined.method_31548());
        ServerPlayNetworking.clientConnection = (to, payload) -> {
            if (to == joined) {
                toClient.add(() -> ClientPlayNetworking.receive(client, payload));
            }
        };
        MinecraftServer joinedServer = server;
        ClientPlayNetworking.serverConnection = payload -> toServer.add(() -> ServerPlayNetworking.receive(joinedServer, joined, payload));
        clientCommands = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(clientCommands, new class_7157());
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(joined), new PacketSender() {
        }, server);
        return joined;
    }

    public void leave() {
        if (player == null) {
            return;
        }
        deliver();
        server.method_3760().method_14571().remove(player);
        client.method_1507(null);
        client.field_1724 = null;
        player = null;
    }

    /**
     * One call is one tick of each side in turn; Minecraft ticks the server and the client on
     * separate threads, each twenty times a second.
     */
    public void tick() {
        deliver();
        server.tick();
        deliver();
        client.tick();
        deliver();
    }

    /**
     * Payloads are handled at once on this thread, server-bound first, where Minecraft's
     * integrated server runs on its own thread and each side handles packets on its own.
     */
    private void deliver() {
        while (!toServer.isEmpty() || !toClient.isEmpty()) {
            Runnable next = toServer.isEmpty() ? toClient.poll() : toServer.poll();
            next.run();
        }
    }

    // Runs one typed command, then ticks server and client.
    public void run(String line) {
        class_437 before = client.field_1755;
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "give" -> player.method_31548().method_7394(stack(words));
            case "use" -> System.out.println("[use] " + use(words[1], false));
            case "useon" -> System.out.println("[use] " + use(words[1], true));
            case "craft" -> System.out.println(new class_1714(player).takeResult(stack(words))
                    ? "[craft] Took " + words[1] : "[craft] The result can't be taken.");
            case "inventory" -> client.openInventory();
            case "click" -> click(line.substring(line.indexOf(' ') + 1), words);
            case "hover" -> client.moveMouse(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            case "esc" -> client.pressEscape();
            case "lang" -> client.field_1690.field_1883 = words[1];
            case "screen" -> printFrame();
            case "rejoin" -> {
                String name = player.method_5477().getString();
                leave();
                join(name);
            }
            default -> {
                if (line.startsWith("/")) {
                    command(line.substring(1));
                } else {
                    System.out.println("[game] Unknown command: " + line);
                }
            }
        }
        tick();
        if (client.field_1755 != before) {
            System.out.println(client.field_1755 == null ? "[screen] closed" : "[screen] " + client.field_1755.method_25440().getString()
                    + " (type 'screen' to see it)");
        }
    }

    private static class_1799 stack(String[] words) {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(words[1]));
        return new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
    }

    public class_1269 use(String itemId, boolean onBlock) {
        hold(class_7923.field_41178.method_63535(class_2960.method_60654(itemId)));
        return onBlock
                ? UseBlockCallback.EVENT.invoker().interact(player, serverWorld, class_1268.field_5808, new class_3965(0, 64, 0))
                : UseItemCallback.EVENT.invoker().interact(player, serverWorld, class_1268.field_5808);
    }

    // Puts the item in the main hand (slot 0): moved there if the player has it, else one is taken in hand.
    private void hold(class_1792 item) {
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_7909() == item) {
                class_1799 held = inventory.method_5438(0);
                inventory.method_5447(0, inventory.method_5438(slot));
                inventory.method_5447(slot, held);
                return;
            }
        }
        class_1799 held = inventory.method_5438(0);
        inventory.method_5447(0, new class_1799(item));
        if (!held.method_7960()) {
            inventory.method_7394(held);
        }
    }

    private void click(String label, String[] words) {
        if (client.field_1755 == null) {
            System.out.println("[game] No screen is open.");
            return;
        }
        if (words.length == 3 && words[1].matches("-?\\d+") && words[2].matches("-?\\d+")) {
            client.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            return;
        }
        for (class_339 button : List.copyOf(client.field_1755.method_25396())) {
            if (button.field_22764 && button.method_25369().getString().equals(label)) {
                client.click(button.method_46426() + button.method_25368() / 2.0, button.method_46427() + button.method_25364() / 2.0);
                return;
            }
        }
        System.out.println("[game] No button labelled \"" + label + "\".");
    }

    private void command(String command) {
        try {
            if (clientCommands.knows(command)) {
                clientCommands.execute(command, () -> client);
            } else {
                server.commands.execute(command, player.method_64396());
            }
        } catch (CommandSyntaxException e) {
            client.showChat(e.getMessage());
        }
    }

    // What the player sees this frame: the HUD, then the open screen with its buttons.
    public void printFrame() {
        class_332 frame = client.render();
        System.out.println(client.field_1755 == null ? "[frame] no screen open" : "[frame] " + client.field_1755.method_25440().getString());
        for (class_332.Drawn drawn : frame.drawn) {
            if (!drawn.kind().equals("fill")) {
                System.out.println("  " + drawn);
            }
        }
        if (client.field_1755 != null) {
            for (class_339 button : client.field_1755.method_25396()) {
                System.out.println("  button [" + button.method_25369().getString() + "] @" + button.method_46426() + ","
                        + button.method_46427() + " " + button.method_25368() + "x" + button.method_25364()
                        + (button.field_22763 ? "" : " inactive") + (button.field_22764 ? "" : " hidden"));
            }
        }
    }
}
