// Stand-in for Minecraft's PacketCodec (class_9139): writes a value into a buffer and reads it back.
package net.minecraft;

import com.mojang.datafixers.util.Function11;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    /**
     * Takes the buffer first, like Minecraft's ofStatic; Minecraft's of takes an encoder that
     * receives the value first.
     */
    static <B, V> class_9139<B, V> of(java.util.function.BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.apply(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.accept(buf, value);
            }
        };
    }

    static <B, V> class_9139<B, V> method_56431(V value) {
        // The value handed to encode is ignored; Minecraft's unit codec throws
        // IllegalStateException when it differs from the fixed value.
        return of((buf, ignored) -> { }, buf -> value);
    }

    default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        return of((buf, value) -> encode(buf, from.apply(value)), buf -> to.apply(decode(buf)));
    }

    default <O> class_9139<B, O> method_56433(class_9140<B, V, O> resultFunction) {
        return resultFunction.apply(this);
    }

    interface class_9140<B, S, T> {
        class_9139<B, T> apply(class_9139<B, S> codec);
    }

    // Every tuple writes its fields in order and hands the decoded fields to the constructor.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <B, C> class_9139<B, C> tuple(Object[] codecsAndGetters, Function<Object[], C> constructor) {
        int fields = codecsAndGetters.length / 2;
        return of((buf, value) -> {
            for (int i = 0; i < fields; i++) {
                ((class_9139) codecsAndGetters[2 * i]).encode(buf, ((Function) codecsAndGetters[2 * i + 1]).apply(value));
            }
        }, buf -> {
            Object[] values = new Object[fields];
            for (int i = 0; i < fields; i++) {
                values[i] = ((class_9139) codecsAndGetters[2 * i]).decode(buf);
            }
            return constructor.apply(values);
        });
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> c1, Function<C, T1> f1, Function<T1, C> to) {
        return tuple(new Object[]{c1, f1}, v -> to.apply((T1) v[0]));
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> c1, Function<C, T1> f1,
            class_9139<? super B, T2> c2, Function<C, T2> f2, BiFunction<T1, T2, C> to) {
        return tuple(new Object[]{c1, f1, c2, f2}, v -> to.apply((T1) v[0], (T2) v[1]));
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> c1, Function<C, T1> f1,
            class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3,
            Function3<T1, T2, T3, C> to) {
        return tuple(new Object[]{c1, f1, c2, f2, c3, f3}, v -> to.apply((T1) v[0], (T2) v[1], (T3) v[2]));
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(class_9139<? super B, T1> c1, Function<C, T1> f1,
            class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3,
            class_9139<? super B, T4> c4, Function<C, T4> f4, Function4<T1, T2, T3, T4, C> to) {
        return tuple(new Object[]{c1, f1, c2, f2, c3, f3, c4, f4},
                v -> to.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1, T2, T3, T4, T5> class_9139<B, C> method_56906(class_9139<? super B, T1> c1, Function<C, T1> f1,
            class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3,
            class_9139<? super B, T4> c4, Function<C, T4> f4, class_9139<? super B, T5> c5, Function<C, T5> f5,
            Function5<T1, T2, T3, T4, T5, C> to) {
        return tuple(new Object[]{c1, f1, c2, f2, c3, f3, c4, f4, c5, f5},
                v -> to.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
    }

    @SuppressWarnings("unchecked")
    static <B, C, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> class_9139<B, C> method_71952(
            class_9139<? super B, T1> c1, Function<C, T1> f1, class_9139<? super B, T2> c2, Function<C, T2> f2,
            class_9139<? super B, T3> c3, Function<C, T3> f3, class_9139<? super B, T4> c4, Function<C, T4> f4,
            class_9139<? super B, T5> c5, Function<C, T5> f5, class_9139<? super B, T6> c6, Function<C, T6> f6,
            class_9139<? super B, T7> c7, Function<C, T7> f7, class_9139<? super B, T8> c8, Function<C, T8> f8,
            class_9139<? super B, T9> c9, Function<C, T9> f9, class_9139<? super B, T10> c10, Function<C, T10> f10,
            class_9139<? super B, T11> c11, Function<C, T11> f11,
            Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, C> to) {
        return tuple(new Object[]{c1, f1, c2, f2, c3, f3, c4, f4, c5, f5, c6, f6, c7, f7, c8, f8, c9, f9, c10, f10, c11, f11},
                v -> to.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6],
                        (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10]));
    }
}
