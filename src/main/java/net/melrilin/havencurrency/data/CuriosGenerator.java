/*
 * Writes two Curios data files during data generation: a slot definition named pouch with one
 * slot, and an entity file that gives players that slot. Both files are named pouch.json under the
 * havencurrency namespace, and run finishes only after both writes complete.
 */
package net.melrilin.havencurrency.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.NotNull;

public class CuriosGenerator implements DataProvider {
    private final PackOutput.PathProvider slotPath;
    private final PackOutput.PathProvider entityPath;

    public CuriosGenerator(PackOutput packOutput) {
        // Each path provider maps an id to data/<namespace>/<folder>/<path>.json. So the id
        // havencurrency:pouch used below becomes data/havencurrency/curios/slots/pouch.json and
        // data/havencurrency/curios/entities/pouch.json.
        this.slotPath = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "curios/slots");
        this.entityPath = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "curios/entities");
    }

    @Override
    public @NotNull CompletableFuture<?> run(CachedOutput cachedOutput) {
        var slotJson = new JsonObject();
        slotJson.addProperty("size", 1);
        slotJson.addProperty("operation", "SET");
        slotJson.addProperty("order", 500);
        slotJson.addProperty("use_native_gui", true);
        slotJson.addProperty("add_cosmetic", false);
        slotJson.addProperty("render_toggle", false);

        var entityJson = new JsonObject();
        JsonArray entities = new JsonArray();
        entities.add("minecraft:player");
        entityJson.add("entities", entities);
        JsonArray slots = new JsonArray();
        // Names the slot by the same path, pouch, that the slot file and the curios:pouch item tag
        // in ModTags use.
        slots.add("pouch");
        entityJson.add("slots", slots);

        var slotsPath = this.slotPath.json(ResourceLocation.fromNamespaceAndPath("havencurrency", "pouch"));
        var entitiesPath = this.entityPath.json(ResourceLocation.fromNamespaceAndPath("havencurrency", "pouch"));

        // allOf returns a future that completes once both saves complete, and it fails if either
        // save fails.
        return CompletableFuture.allOf(
                DataProvider.saveStable(cachedOutput, slotJson, slotsPath),
                DataProvider.saveStable(cachedOutput, entityJson, entitiesPath)
        );

    }

    @Override
    public @NotNull String getName() {
        return "Curios data for havencurrency";
    }
}
