// Stand-in for Minecraft's SoundEvents (class_3417): the two vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15015 = class_3414.method_47908(class_2960.method_60654("ui.button.click"));
    public static final class_3414 field_17481 = class_3414.method_47908(class_2960.method_60654("item.book.page_turn"));

    private class_3417() {
    }
}
