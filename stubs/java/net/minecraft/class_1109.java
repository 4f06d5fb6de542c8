// Stand-in for Minecraft's PositionedSoundInstance (class_1109): which sound to play, at what pitch.
package net.minecraft;

public final class class_1109 {
    final class_3414 sound;
    final float pitch;

    private class_1109(class_3414 sound, float pitch) {
        this.sound = sound;
        this.pitch = pitch;
    }

    public static class_1109 method_4758(class_3414 sound, float pitch) {
        return new class_1109(sound, pitch);
    }

    public static class_1109 method_47978(class_3414 sound, float pitch) {
        return new class_1109(sound, pitch);
    }
}
