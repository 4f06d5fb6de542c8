// Stand-in for Minecraft's InventoryScreen (class_490): the player's 36 slots drawn on the centred background.
package net.minecraft;

public class class_490 extends class_465 {
    private final class_1657 player;

    public class_490(class_1657 player) {
        super(class_2561.method_43470("Inventory"));
        this.player = player;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws a grey box and the stored items, not the game's texture, player model or crafting
        // grid.
        context.method_25294(field_2776, field_2800, field_2776 + 176, field_2800 + 166, 0xFFC6C6C6);
        context.method_51439(field_22793, method_25440(), field_2776 + 8, field_2800 + 6, 0xFF404040, false);
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                int row = slot < 9 ? 3 : slot / 9 - 1;
                context.method_51427(stack, field_2776 + 8 + (slot % 9) * 18, field_2800 + 84 + row * 18 + (slot < 9 ? 4 : 0));
            }
        }
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
