// Stand-in for Minecraft's PlayerEntity (class_1657): UUID, name, inventory, main hand, chat.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1657 {
    private final UUID uuid;
    private final String name;
    private final class_1661 inventory;
    public final List<String> messages = new ArrayList<>();

    protected class_1657(UUID uuid, String name, class_1661 inventory) {
        this.uuid = uuid;
        this.name = name;
        this.inventory = inventory;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Main hand is fixed at slot 0 and off hand is always empty; Minecraft uses the selected and
     * offhand slots.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(0) : class_1799.field_8037;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }
}
