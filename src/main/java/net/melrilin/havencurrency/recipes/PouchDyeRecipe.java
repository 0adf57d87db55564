/*
 * Defines a shapeless crafting rule that recolors one coin pouch with one dye of the recipe's
 * color and keeps the pouch's stack data. Each instance holds a single DyeColor. matches checks
 * the grid, assemble builds the colored pouch through getPouch and copies the old pouch's
 * component patch onto it, and the nested Serializer reads and writes the color as a JSON "color"
 * field and as network bytes.
 */
package net.melrilin.havencurrency.recipes;

import com.mojang.serialization.MapCodec;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.items.PouchItem;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PouchDyeRecipe extends CustomRecipe {
    /**
     * The target color. It picks which pouch item assemble returns and is the only value the
     * serializer stores.
     */
    private final DyeColor color;

    public PouchDyeRecipe(DyeColor color) {
        super(CraftingBookCategory.MISC);
        this.color = color;
    }

    @Override
    public boolean matches(@NotNull CraftingInput input, @NotNull Level level) {
        // Each non-empty slot must be a pouch or a dye of this color. Any other item, or a second
        // pouch or dye, rejects the grid at once. For a RED recipe, pouch plus red dye matches,
        // pouch plus blue dye fails, and pouch plus two red dyes fails when dyes reaches 2.
        int pouches = 0;
        int dyes = 0;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (!stack.isEmpty()) {
                if (stack.getItem() instanceof PouchItem) {
                    pouches++;
                } else if (DyeColor.getColor(stack) == this.color) {
                    dyes++;
                } else {
                    return false;
                }
                if (pouches > 1 || dyes > 1) {
                    return false;
                }
            }
        }
        // Also rejects a grid holding only a pouch, only a dye, or nothing.
        return pouches == 1 && dyes == 1;
    }

    @NotNull
    @Override
    public ItemStack assemble(@NotNull CraftingInput input, HolderLookup.@NotNull Provider registries) {
        ItemStack pouch = ItemStack.EMPTY;
        // A matched grid has exactly one pouch, so the first one found is the input. The empty
        // check below covers a grid that never matched.
        for (int i = 0; i < input.size(); i++) {
            ItemStack item = input.getItem(i);
            if (item.getItem() instanceof PouchItem) {
                pouch = item;
                break;
            }
        }
        if (pouch.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // A fresh stack of count one of the colored item. WHITE maps back to the plain COIN_POUCH.
        ItemStack result = new ItemStack(getPouch(this.color));

        // The patch holds only data that differs from the item defaults, so the old pouch's
        // per-stack data carries over to the dyed one.
        if (!pouch.isComponentsPatchEmpty()) {
            result.applyComponents(pouch.getComponentsPatch());
        }

        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // One pouch and one dye need two slots, so the 2x2 inventory grid qualifies.
        return width * height >= 2;
    }

    @NotNull
    @Override
    public RecipeSerializer<?> getSerializer() {
        return HavenCurrency.POUCH_DYE_RECIPE.get();
    }

    public DyeColor getColor() {
        return color;
    }

    private static Item getPouch(DyeColor color) {
        // The switch names all sixteen DyeColor values, so every color maps to a pouch item.
        return switch (color) {
            case WHITE -> HavenCurrency.COIN_POUCH.get();
            case ORANGE -> HavenCurrency.COIN_POUCH_ORANGE.get();
            case MAGENTA -> HavenCurrency.COIN_POUCH_MAGENTA.get();
            case LIGHT_BLUE -> HavenCurrency.COIN_POUCH_LIGHT_BLUE.get();
            case YELLOW -> HavenCurrency.COIN_POUCH_YELLOW.get();
            case LIME -> HavenCurrency.COIN_POUCH_LIME.get();
            case PINK -> HavenCurrency.COIN_POUCH_PINK.get();
            case GRAY -> HavenCurrency.COIN_POUCH_GRAY.get();
            case LIGHT_GRAY -> HavenCurrency.COIN_POUCH_LIGHT_GRAY.get();
            case CYAN -> HavenCurrency.COIN_POUCH_CYAN.get();
            case PURPLE -> HavenCurrency.COIN_POUCH_PURPLE.get();
            case BLUE -> HavenCurrency.COIN_POUCH_BLUE.get();
            case BROWN -> HavenCurrency.COIN_POUCH_BROWN.get();
            case GREEN -> HavenCurrency.COIN_POUCH_GREEN.get();
            case RED -> HavenCurrency.COIN_POUCH_RED.get();
            case BLACK -> HavenCurrency.COIN_POUCH_BLACK.get();
        };
    }

    public static class Serializer implements RecipeSerializer<PouchDyeRecipe> {
        /**
         * Maps the JSON field "color" to a recipe, and back again through getColor.
         */
        private static final MapCodec<PouchDyeRecipe> CODEC =
                DyeColor.CODEC
                        .xmap(PouchDyeRecipe::new, PouchDyeRecipe::getColor)
                        .fieldOf("color");

        private static final StreamCodec<RegistryFriendlyByteBuf, PouchDyeRecipe> STREAM_CODEC =
                new StreamCodec<>() {
                    @Override
                    public @NotNull PouchDyeRecipe decode(@NotNull RegistryFriendlyByteBuf buf) {
                        // Only the color crosses the network, so decode rebuilds the recipe just
                        // as the constructor does.
                        DyeColor color = DyeColor.STREAM_CODEC.decode(buf);
                        return new PouchDyeRecipe(color);
                    }

                    @Override
                    public void encode(@NotNull RegistryFriendlyByteBuf buf, @NotNull PouchDyeRecipe recipe) {
                        DyeColor.STREAM_CODEC.encode(buf, recipe.getColor());
                    }
                };

        @NotNull
        @Override
        public MapCodec<PouchDyeRecipe> codec() { return CODEC;}

        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, PouchDyeRecipe> streamCodec() { return STREAM_CODEC; }
    }
}
