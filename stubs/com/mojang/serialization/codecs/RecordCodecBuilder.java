// Stand-in for DataFixerUpper's RecordCodecBuilder: a field of the record O, or the whole record.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    public final MapCodec<F> decoder;
    public RecordCodecBuilder(MapCodec<F> decoder) { this.decoder = decoder; }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).decoder; }

    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1.decoder); }
    }
}
