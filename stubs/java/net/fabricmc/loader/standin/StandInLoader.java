// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path, boots the real Mixin library with the
// mixin configs they name (all sections: the stand-in is an integrated client) before any target class loads, then
// runs the "main" and then the "client" entrypoints. Once per JVM.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class StandInLoader {
    private static boolean booted;

    private StandInLoader() {
    }

    public static synchronized void boot() {
        if (booted) {
            return;
        }
        booted = true;
        List<JsonObject> mods = readModJsons();
        List<String> mixinConfigs = new ArrayList<>();
        for (JsonObject mod : mods) {
            // No schema or depends check is made here, whereas Fabric Loader refuses to start when
            // a required dependency is missing.
            System.out.println("[loader] Loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    mixinConfigs.add(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                }
            }
        }
        bootMixin(mixinConfigs);
        try {
            for (JsonObject mod : mods) {
                for (String className : entrypoints(mod, "main")) {
                    ((ModInitializer) newInstance(className)).onInitialize();
                }
            }
            for (JsonObject mod : mods) {
                for (String className : entrypoints(mod, "client")) {
                    ((ClientModInitializer) newInstance(className)).onInitializeClient();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start an entrypoint", e);
        }
    }

    private static List<JsonObject> readModJsons() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read fabric.mod.json", e);
        }
        return mods;
    }

    private static List<String> entrypoints(JsonObject mod, String name) {
        List<String> classNames = new ArrayList<>();
        if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(name)) {
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
                // Only the value is used: an object's adapter is ignored and a Class::member
                // reference is not split, whereas Fabric Loader honours both.
                classNames.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return classNames;
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className, true, StandInLoader.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }

    private static void bootMixin(List<String> configs) {
        // Classes are rewritten by a Java agent on the application class loader, whereas Fabric
        // Loader loads and transforms them in its own Knot class loader.
        Instrumentation instrumentation = ByteBuddyAgent.install();
        MixinBootstrap.init();
        configs.forEach(Mixins::addConfiguration);
        try {
            // MixinEnvironment.gotoPhase is package-private; Fabric Loader calls it by reflection too.
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (StandInMixinService.transformer == null) {
            throw new IllegalStateException("Mixin offered no transformer");
        }
        ClassLoader appLoader = StandInLoader.class.getClassLoader();
        ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader != appLoader || internalName == null || redefined != null || busy.get()
                        || internalName.startsWith("org/spongepowered/") || internalName.startsWith("org/objectweb/")
                        || internalName.startsWith("net/bytebuddy/") || internalName.startsWith("net/fabricmc/loader/")) {
                    return null;
                }
                busy.set(true);
                try {
                    String name = internalName.replace('/', '.');
                    byte[] transformed = StandInMixinService.transformer.transformClassBytes(name, name, bytes);
                    return transformed == bytes ? null : transformed;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                } finally {
                    busy.set(false);
                }
            }
        });
    }
}
