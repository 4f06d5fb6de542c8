// Stand-in for Minecraft's CraftingResultInventory (class_1731): holds one crafted result.
package net.minecraft;

public final class class_1731 implements class_1263 {
    private class_1799 result = class_1799.field_8037;

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return result;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Any slot index writes the one result; Minecraft's one-entry list throws for an index
        // other than 0.
        result = stack;
    }
}
