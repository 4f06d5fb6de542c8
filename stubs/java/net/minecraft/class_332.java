// Stand-in for Minecraft's DrawContext (class_332): records what is drawn (texts, fills, items, textures, tooltips)
// so that it can be printed and checked.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_332 {
    public record Drawn(String kind, String content, int x, int y, int color) {
        @Override
        public String toString() {
            return kind + " \"" + content + "\" @" + x + "," + y;
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public List<String> texts() {
        return drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::content).toList();
    }

    public List<String> of(String kind) {
        return drawn.stream().filter(d -> d.kind().equals(kind)).map(Drawn::content).toList();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Records the size as given, so swapped corners give a negative width, whereas the game's
        // fill swaps them.
        drawn.add(new Drawn("fill", (x2 - x1) + "x" + (y2 - y1), x1, y1, color));
    }

    public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        drawn.add(new Drawn("texture", texture.toString(), x, y, 0));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51439(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color, true);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        method_51439(textRenderer, text, x, y, color, true);
    }

    // Like the game's, a text whose colour has no alpha byte is not drawn.
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        if ((color >>> 24) == 0) {
            return;
        }
        drawn.add(new Drawn("text", text.getString(), x, y, color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        // Records empty stacks too, which the game skips drawing.
        drawn.add(new Drawn("item", class_7923.field_41178.method_10221(stack.method_7909()).toString(), x, y, 0));
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        method_51434(textRenderer, List.of(text), x, y);
    }

    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) {
        List<String> strings = new ArrayList<>();
        for (class_2561 line : lines) {
            strings.add(line.getString());
        }
        drawn.add(new Drawn("tooltip", String.join(" | ", strings), x, y, 0));
    }
}
