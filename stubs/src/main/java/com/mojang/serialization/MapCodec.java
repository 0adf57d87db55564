// Stand-in for Mojang's DataFixerUpper: only what this mod and host.Game call.
package com.mojang.serialization;

import com.google.gson.JsonObject;

/**
 * Writes a value as fields of a JSON object and reads it back from them.
 */
public interface MapCodec<A> {
    void encode(A value, JsonObject into);

    A decode(JsonObject from);
}
