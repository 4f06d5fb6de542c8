// Stand-in for Minecraft's CraftingResultSlot (class_1734): the result slot of a crafting grid. It declares no
// method_7674 of its own (mods add one by mixin).
package net.minecraft;

public class class_1734 extends class_1735 {
    /**
     * The player is dropped here; Minecraft's result slot keeps it for crafting callbacks.
     */
    public class_1734(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
