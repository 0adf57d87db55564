// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public final class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItems;

    private CreativeModeTab(Component displayName, DisplayItemsGenerator displayItems) {
        this.displayName = displayName;
        this.displayItems = displayItems;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    /**
     * The tab's stacks in the order the generator accepts them.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> stacks = new ArrayList<>();
        // Reruns the generator on every call with empty parameters, whereas Minecraft's tab
        // returns the stacks its buildContents produced, with parameters that carry enabled
        // features and permissions.
        displayItems.accept(new ItemDisplayParameters(), item -> stacks.add(new ItemStack(item)));
        return stacks;
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void accept(Item item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static final class Builder {
        private Component displayName = Component.empty();
        private DisplayItemsGenerator displayItems = (parameters, output) -> {
        };

        /**
         * The icon is only drawn, and the host draws nothing.
         */
        public Builder icon(Supplier<ItemStack> icon) {
            return this;
        }

        public Builder title(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(displayName, displayItems);
        }
    }
}
