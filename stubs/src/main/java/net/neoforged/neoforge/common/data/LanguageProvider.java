// Stand-in for NeoForge 21.1's data generator: only what this mod and host.Game call.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

/**
 * Writes assets/modid/lang/locale.json from what addTranslations adds.
 */
public abstract class LanguageProvider implements DataProvider {
    private final JsonObject data = new JsonObject();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    protected LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        // A repeated key silently overwrites the earlier value here; NeoForge throws on a
        // duplicate translation key.
        data.addProperty(key, value);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        return DataProvider.saveStable(cache, data, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang")
                .json(ResourceLocation.fromNamespaceAndPath(modid, locale)));
    }

    @Override
    public String getName() {
        return "Languages: " + locale;
    }
}
