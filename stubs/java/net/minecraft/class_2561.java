// Stand-in for Minecraft's Text (class_2561): a plain literal string.
package net.minecraft;

public class class_2561 {
    private final String content;

    protected class_2561(String content) {
        this.content = content;
    }

    public static class_2561 method_43470(String content) {
        return new class_2561(content);
    }

    public String getString() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
