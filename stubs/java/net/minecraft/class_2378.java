// Stand-in for Minecraft's Registry (class_2378): id <-> value; a registry with a factory makes a value the first
// time its id is asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> idOf = new HashMap<>();
    private final Function<class_2960, T> factory;

    public class_2378(Function<class_2960, T> factory) {
        this.factory = factory;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.byId.put(id, value);
        registry.idOf.put(value, id);
        return value;
    }

    public T method_63535(class_2960 id) {
        T value = byId.get(id);
        if (value == null && factory != null) {
            value = method_10230(this, id, factory.apply(id));
        }
        return value;
    }

    public class_2960 method_10221(T value) {
        return idOf.get(value);
    }
}
