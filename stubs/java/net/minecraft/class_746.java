// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's view of the joined player.
package net.minecraft;

import java.util.UUID;

public final class class_746 extends class_1657 {
    public class_746(UUID uuid, String name, class_1661 inventory) {
        super(uuid, name, inventory);
    }
}
