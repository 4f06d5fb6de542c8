// Stand-in for Minecraft's Mouse (class_312): where the pointer is.
package net.minecraft;

public final class class_312 {
    double x;
    double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }
}
