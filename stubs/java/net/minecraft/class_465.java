// Stand-in for Minecraft's HandledScreen (class_465): field_2776/field_2800 hold the left/top of its centred 176x166
// background.
package net.minecraft;

public abstract class class_465 extends class_437 {
    protected int field_2776;
    protected int field_2800;

    protected class_465(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        // Size is fixed at 176x166 here; the game reads backgroundWidth and backgroundHeight.
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }
}
