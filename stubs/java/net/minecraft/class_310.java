// Stand-in for Minecraft's MinecraftClient (class_310): the integrated client. Opens screens at the window size,
// draws a frame (HUD callbacks, then the open screen), takes clicks, Esc and the mouse, and shows chat.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public final class_312 field_1729 = new class_312();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_1144 soundManager = new class_1144();
    private final class_1041 window = new class_1041();
    public final List<String> chat = new ArrayList<>();

    private class_310() {
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Unlike the game's, tells the replaced screen nothing and, given null, opens no title or
     * death screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            ScreenEvents.beforeInit(screen);
            screen.method_25423(window.method_4486(), window.method_4502());
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, window.method_4486(), window.method_4502());
        }
    }

    /**
     * Runs the task at once on any thread, while the game's client queues tasks from other
     * threads.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public class_332 render() {
        class_332 context = new class_332();
        int mouseX = (int) field_1729.x;
        int mouseY = (int) field_1729.y;
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {
        });
        class_437 screen = field_1755;
        if (screen != null) {
            screen.method_25394(context, mouseX, mouseY, 0.0F);
            ScreenEvents.afterRender(screen).invoker().afterRender(screen, context, mouseX, mouseY, 0.0F);
        }
        return context;
    }

    public void moveMouse(double x, double y) {
        field_1729.x = x;
        field_1729.y = y;
    }

    public boolean click(double x, double y) {
        moveMouse(x, y);
        return field_1755 != null && field_1755.method_25402(new class_11909(x, y), false);
    }

    public void pressEscape() {
        if (field_1755 != null && field_1755.method_25422()) {
            method_1507(null);
        }
    }

    public void openInventory() {
        method_1507(new class_490(field_1724));
    }

    public void showChat(String line) {
        chat.add(line);
        System.out.println("[chat] " + line);
    }
}
