// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Writes each tag that addTags fills to data/namespace/tags/kind/path.json.
 */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keyOf;
    private final Map<TagKey<T>, JsonArray> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    private final String kind;

    protected TagsProvider(PackOutput output, String kind, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keyOf) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + kind);
        this.lookupProvider = lookupProvider;
        this.keyOf = keyOf;
        this.kind = kind;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new JsonArray()), keyOf);
    }

    /**
     * The tags this provider built, once it has run.
     */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            addTags(provider);
            contents.complete(builders::containsKey);
            return CompletableFuture.allOf(builders.entrySet().stream().map(entry -> {
                JsonObject json = new JsonObject();
                json.add("values", entry.getValue());
                return DataProvider.saveStable(output, json, pathProvider.json(entry.getKey().location()));
            }).toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        // Gives "Tags for item" here, where the game names the full registry id, as in "Tags for
        // minecraft:item".
        return "Tags for " + kind;
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static final class TagAppender<T> {
        private final JsonArray values;
        private final Function<T, ResourceLocation> keyOf;

        private TagAppender(JsonArray values, Function<T, ResourceLocation> keyOf) {
            this.values = values;
            this.keyOf = keyOf;
        }

        public TagAppender<T> add(T value) {
            values.add(keyOf.apply(value).toString());
            return this;
        }
    }
}
