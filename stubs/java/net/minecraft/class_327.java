// Stand-in for Minecraft's TextRenderer (class_327): every character is 6 pixels wide.
package net.minecraft;

public final class class_327 {
    public int method_1727(String text) {
        // All characters are 6 wide here; Minecraft measures each glyph's own width from the font.
        return text.codePointCount(0, text.length()) * 6;
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }
}
