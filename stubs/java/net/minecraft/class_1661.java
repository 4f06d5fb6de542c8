// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, slot 0 is the main hand.
package net.minecraft;

import java.util.Arrays;

public final class class_1661 implements class_1263 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return slots.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    // Adds to a stack of the same item, else to the first empty slot (insertStack).
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : slots) {
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909()) {
                slot.method_7939(slot.method_7947() + stack.method_7947());
                return true;
            }
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack;
                return true;
            }
        }
        return false;
    }
}
