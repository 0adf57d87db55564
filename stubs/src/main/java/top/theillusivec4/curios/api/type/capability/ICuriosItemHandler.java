// Stand-in for the Curios API: only what this mod and host.Game call.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

/**
 * One entity's curio slots by slot id.
 */
public class ICuriosItemHandler {
    private final Map<String, List<ItemStack>> curios = new HashMap<>();

    /**
     * The non-empty stacks in the slots of that id.
     */
    public List<SlotResult> findCurios(String identifier) {
        return curios.getOrDefault(identifier, List.of()).stream().filter(stack -> !stack.isEmpty()).map(SlotResult::new).toList();
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        List<ItemStack> stacks = curios.computeIfAbsent(identifier, id -> new ArrayList<>());
        while (stacks.size() <= index) {
            stacks.add(ItemStack.EMPTY);
        }
        stacks.set(index, stack);
    }
}
