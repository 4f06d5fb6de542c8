// Stand-in for Minecraft's integrated MinecraftServer: a world folder, data from the class path, a player list,
// server commands, and the lifecycle and tick events Fabric API fires.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3300;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_7157;

public class MinecraftServer {
    private final Path worldFolder;
    private final class_3300 resourceManager = new class_3300(MinecraftServer.class.getClassLoader());
    private final class_3324 playerManager = new class_3324();
    public final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
    }

    public void start() {
        CommandRegistrationCallback.EVENT.invoker().register(commands, new class_7157(), class_2170.class_5364.INTEGRATED);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public void tick() {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        playerManager.method_14571().clear();
    }

    public Path method_27050(class_5218 savePath) {
        return worldFolder.resolve(savePath.comp_2412()).normalize();
    }

    public class_3300 method_34864() {
        return resourceManager;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /**
     * Runs the task at once on the calling thread, where Minecraft's server queues it for its own
     * thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
