// Stand-in for NeoForge 21.1's data generator: only what this mod and host.Game call.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Writes the item models that registerModels builds to assets/namespace/models/item/path.json.
 * A model naming a texture that no resource pack holds stops the run.
 */
public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final List<ItemModelBuilder> models = new ArrayList<>();

    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ResourceLocation mcLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // A name without a namespace gets minecraft here, not the mod's id as in NeoForge, and the
        // parent goes unchecked where NeoForge throws if it is missing.
        ResourceLocation id = ResourceLocation.parse(name);
        ItemModelBuilder builder = new ItemModelBuilder(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()), parent);
        // Each call adds a new builder, so a repeated name writes one path twice; NeoForge reuses
        // the first builder.
        models.add(builder);
        return builder;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registerModels();
        return CompletableFuture.allOf(models.stream()
                .map(model -> DataProvider.saveStable(output, model.json, pathProvider.json(model.id)))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }

    public class ItemModelBuilder {
        private final ResourceLocation id;
        private final JsonObject json = new JsonObject();
        private final JsonObject textures = new JsonObject();

        private ItemModelBuilder(ResourceLocation id, ResourceLocation parent) {
            this.id = id;
            json.addProperty("parent", parent.toString());
            json.add("textures", textures);
        }

        public ItemModelBuilder texture(String key, String texture) {
            ResourceLocation location = ResourceLocation.parse(texture);
            if (!existingFileHelper.exists(location, ".png", "textures")) {
                throw new IllegalArgumentException("Texture " + location + " does not exist in any known resource pack");
            }
            textures.addProperty(key, location.toString());
            return this;
        }
    }
}
