// Stand-in for Minecraft's PacketCodecs (class_9135): strings, ints, booleans and lists on the byte buffer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(class_9129::writeInt, class_9129::readInt);
    public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of(class_9129::writeBoolean, class_9129::readBoolean);

    private class_9135() {
    }

    public static <V> class_9139.class_9140<class_9129, V, List<V>> method_56363() {
        return codec -> class_9139.of((buf, list) -> {
            // The count is written as a four-byte int, where Minecraft's list codec writes a
            // VarInt.
            buf.writeInt(list.size());
            for (V value : list) {
                codec.encode(buf, value);
            }
        }, buf -> {
            int size = buf.readInt();
            List<V> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(codec.decode(buf));
            }
            return list;
        });
    }
}
