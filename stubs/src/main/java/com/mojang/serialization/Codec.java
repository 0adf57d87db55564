// Stand-in for Mojang's DataFixerUpper: only what this mod and host.Game call.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

/**
 * Turns a value into JSON and back.
 */
public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);

    /**
     * Unlike DataFixerUpper, which takes a DynamicOps and reports failures in a DataResult, these
     * work on Gson JSON directly and throw.
     */
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    /**
     * The value as one named field of a JSON object.
     */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public void encode(A value, JsonObject into) {
                into.add(name, Codec.this.encode(value));
            }

            @Override
            public A decode(JsonObject from) {
                if (!from.has(name)) {
                    throw new IllegalArgumentException("No key " + name + " in " + from);
                }
                return Codec.this.decode(from.get(name));
            }
        };
    }
}
