// Stand-in for DataFixerUpper's Products: the field codecs of a record codec, gathered one by one.
package com.mojang.datafixers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

public interface Products {
    record P1<O, T1>(MapCodec<T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2.decoder); }
    }

    record P2<O, T1, T2>(MapCodec<T1> t1, MapCodec<T2> t2) {
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
            return new RecordCodecBuilder<>(json -> function.apply(t1.decode(json), t2.decode(json)));
        }
    }
}
