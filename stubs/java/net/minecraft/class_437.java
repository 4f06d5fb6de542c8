// Stand-in for Minecraft's Screen (class_437): keeps its children; a click presses the first visible, active button
// under the point.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 method_25440() {
        return title;
    }

    public List<class_339> method_25396() {
        return children;
    }

    public void method_25423(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = field_22787.field_1772;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() {
        children.clear();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : new ArrayList<>(children)) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_339 child : new ArrayList<>(children)) {
            // The hit child's click runs directly, with no focus or dragging set, unlike
            // Minecraft's parent element.
            if (child.method_25405(click.comp_4798(), click.comp_4799())) {
                child.method_25348(click, doubled);
                return true;
            }
        }
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25422() {
        return true;
    }
}
