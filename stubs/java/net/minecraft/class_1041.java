// Stand-in for Minecraft's Window (class_1041): 640x360 at GUI scale 1.
package net.minecraft;

public final class class_1041 {
    public int method_4486() {
        return 640;
    }

    public int method_4502() {
        return 360;
    }
}
