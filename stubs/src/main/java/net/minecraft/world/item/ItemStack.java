// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;

/**
 * A count of one item with the components set on it. Items here have no default components, so
 * every component is part of the patch.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        // Reads the item's field, so every stack of an item shares one limit; Minecraft 1.21.1
        // reads the stack's own max_stack_size component.
        return getItem().maxStackSize;
    }

    public ItemStack copy() {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = copy();
        part.setCount(taken);
        shrink(taken);
        return part;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public boolean isComponentsPatchEmpty() {
        return components.isEmpty();
    }

    public DataComponentPatch getComponentsPatch() {
        return new DataComponentPatch(Map.copyOf(components));
    }

    public void applyComponents(DataComponentPatch patch) {
        components.putAll(patch.components());
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        // Minecraft counts any two empty stacks as the same; here an emptied stack that still
        // holds components differs from EMPTY, since only the component maps are compared.
        return a.getItem() == b.getItem() && a.components.equals(b.components);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.getCount() == b.getCount() && (a.isEmpty() || isSameItemSameComponents(a, b));
    }

    /**
     * As the host prints it: count, id and the components by id.
     */
    @Override
    public String toString() {
        if (isEmpty()) {
            return "empty";
        }
        String text = count + " " + item;
        if (components.isEmpty()) {
            return text;
        }
        return text + components.entrySet().stream()
                .map(e -> BuiltInRegistries.registry(Registries.DATA_COMPONENT_TYPE).getKey(e.getKey()) + "=" + e.getValue())
                .sorted()
                .collect(Collectors.joining(", ", " {", "}"));
    }
}
