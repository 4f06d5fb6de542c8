// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server; chat goes to its client.
package net.minecraft;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public final class class_3222 extends class_1657 {
    private final MinecraftServer server;
    // The connection to the client: where chat lines go.
    public Consumer<String> chatSink = line -> System.out.println("[chat to " + this.method_5477().getString() + "] " + line);
    // Its permission level: the one who opened this world, with cheats on, is an operator (4).
    public int permissionLevel = 4;

    public class_3222(MinecraftServer server, UUID uuid, String name) {
        super(uuid, name, new class_1661());
        this.server = server;
    }

    public class_2168 method_64396() {
        return new class_2168(server, this);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        super.method_7353(message, overlay);
        chatSink.accept(message.getString());
    }
}
