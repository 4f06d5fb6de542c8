// Stand-in for Minecraft's SoundManager (class_1144): keeps and prints the id of each sound played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1144 {
    public final List<String> played = new ArrayList<>();

    public void method_4873(class_1109 sound) {
        String id = sound.sound.method_14833().toString();
        played.add(id);
        System.out.println("[sound] " + id);
    }
}
