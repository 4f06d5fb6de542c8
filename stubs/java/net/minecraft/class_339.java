// Stand-in for Minecraft's ClickableWidget (class_339): position, size, label, active/visible, tooltip.
package net.minecraft;

public abstract class class_339 {
    private int x;
    private int y;
    protected final int width;
    protected final int height;
    private final class_2561 message;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) {
            return;
        }
        method_48579(context, mouseX, mouseY, delta);
        // Needs the widget active to show the tooltip, while the game also shows tooltips on
        // hovered inactive widgets.
        if (tooltip != null && method_25405(mouseX, mouseY)) {
            context.method_51438(class_310.method_1551().field_1772, tooltip.text(), mouseX, mouseY);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    // onClick: what a left click on the widget does.
    public abstract void method_25348(class_11909 click, boolean doubled);
}
