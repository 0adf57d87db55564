// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tag of named int values, the only kind this mod reads.
 */
public final class CompoundTag {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    /**
     * A missing key reads as 0.
     */
    public int getInt(String key) {
        return values.getOrDefault(key, 0);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
