// Stand-in for Minecraft's Item (class_1792): the stand-in has no item list, so an item is only its id.
package net.minecraft;

public class class_1792 {
    final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
    }
}
