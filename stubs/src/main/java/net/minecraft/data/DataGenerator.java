// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the providers added to it, in order, into one output folder.
 */
public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Gives the name of each provider it ran.
     */
    public List<String> run() {
        List<String> names = new ArrayList<>();
        for (DataProvider provider : providers) {
            provider.run(CachedOutput.NO_CACHE).join();
            names.add(provider.getName());
        }
        return names;
    }
}
