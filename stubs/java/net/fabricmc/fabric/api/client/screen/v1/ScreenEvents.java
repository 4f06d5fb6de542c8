// Stand-in for Fabric API's ScreenEvents: AFTER_INIT for every screen, and afterRender events of one screen, made
// anew each time the screen is initialised.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>(listeners -> (client, screen, width, height) -> {
        for (AfterInit listener : listeners) {
            listener.afterInit(client, screen, width, height);
        }
    });

    private static final Map<class_437, Event<AfterRender>> AFTER_RENDER = new WeakHashMap<>();

    private ScreenEvents() {
    }

    public static Event<AfterRender> afterRender(class_437 screen) {
        return AFTER_RENDER.computeIfAbsent(screen, ignored -> new Event<>(listeners -> (s, context, mouseX, mouseY, delta) -> {
            for (AfterRender listener : listeners) {
                listener.afterRender(s, context, mouseX, mouseY, delta);
            }
        }));
    }

    /**
     * Only drops the screen's afterRender listeners, whereas Fabric's BEFORE_INIT is an event that
     * mods listen to.
     */
    public static void beforeInit(class_437 screen) {
        AFTER_RENDER.remove(screen);
    }

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }
}
