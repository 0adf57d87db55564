// Stand-in host for Minecraft and NeoForge: boots the mod as NeoForge would and plays the game's part.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.client.core.HavenCurrencyClient;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * A single-player session: a server player and its client in one thread. Each command is what a
 * player does; after it, the client ticks and then the server's open menu sends its changes.
 */
public final class Game {
    public static final Path GENERATED = Path.of("src/generated/resources");
    private static final HolderLookup.Provider LOOKUP = new HolderLookup.Provider() {
    };
    private static IEventBus modBus;
    private static String loaded;
    private static Map<String, String> language;

    private final ServerPlayer server = new ServerPlayer(new Level(false));
    private final Player client = new Player(new Level(true));
    private final Minecraft minecraft = Minecraft.getInstance();
    private final Path generated;

    /**
     * A new player, with Curios loaded or not; craft reads the recipes generated into that folder.
     */
    public Game(boolean curios, Path generated) {
        boot();
        if (curios) {
            ModList.of(HavenCurrency.MOD_ID, "curios");
        } else {
            ModList.of(HavenCurrency.MOD_ID);
        }
        minecraft.player = client;
        minecraft.setScreen(null);
        PacketDistributor.server = server;
        this.generated = generated;
    }

    /**
     * The server's player, whose inventory the commands act on.
     */
    public ServerPlayer player() {
        return server;
    }

    /**
     * Loads the mod once, as NeoForge would, and says what it registered.
     */
    public static synchronized String boot() {
        if (loaded == null) {
            // The event bus logs through Log4j; its simple logger needs no configuration.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            modBus = BusBuilder.builder().build();
            new HavenCurrency(modBus, new ModContainer());
            // As FML's scan does: the subscriber goes on the bus that its annotation names.
            EventBusSubscriber.Bus bus = HavenCurrencyClient.class.getAnnotation(EventBusSubscriber.class).bus();
            (bus == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(HavenCurrencyClient.class);
            modBus.post(new RegisterEvent());
            modBus.post(new RegisterPayloadHandlersEvent());
            modBus.post(new FMLClientSetupEvent());
            RegisterKeyMappingsEvent keys = modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new RegisterMenuScreensEvent());
            loaded = "loaded havencurrency: " + count(Registries.ITEM) + " items, "
                    + count(Registries.DATA_COMPONENT_TYPE) + " data components, " + count(Registries.MENU) + " menus, "
                    + count(Registries.RECIPE_SERIALIZER) + " recipe serializers, " + count(Registries.CREATIVE_MODE_TAB) + " creative tabs, "
                    + PayloadRegistrar.count() + " payloads, key mappings "
                    + keys.getMappings().stream().map(KeyMapping::getName).toList() + ", " + MenuScreens.count() + " menu screens";
        }
        return loaded;
    }

    private static <T> long count(ResourceKey<? extends Registry<T>> key) {
        return BuiltInRegistries.registry(key).keySet().stream().filter(id -> id.getNamespace().equals(HavenCurrency.MOD_ID)).count();
    }

    /**
     * A data run into that folder; gives the names of the providers that ran.
     */
    public static List<String> data(Path folder) {
        boot();
        DataGenerator generator = new DataGenerator(folder);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(LOOKUP)));
        return generator.run();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(boot());
        if (args.length > 0 && args[0].equals("data")) {
            Path folder = args.length > 1 ? Path.of(args[1]) : GENERATED;
            data(folder).forEach(name -> System.out.println("ran " + name));
            System.out.println("wrote " + folder);
            return;
        }
        Game game = new Game(!List.of(args).contains("--no-curios"), GENERATED);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                String out = game.run(line);
                if (!out.isEmpty()) {
                    System.out.println(out);
                }
            }
        }
    }

    /**
     * Does one command and gives what the player sees.
     */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        List<String> out = new ArrayList<>();
        Screen before = minecraft.screen;
        Inventory inventory = server.getInventory();
        try {
            switch (words[0]) {
                case "give" -> {
                    Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[1]));
                    if (item == null || item == Items.AIR) {
                        throw new IllegalArgumentException("no item " + words[1]);
                    }
                    ItemStack stack = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
                    out.add("gave " + stack);
                    inventory.add(stack);
                }
                case "hold" -> {
                    int slot = Integer.parseInt(words[1]);
                    if (slot < 0 || slot > 8) {
                        throw new IllegalArgumentException("the hotbar is 0 to 8");
                    }
                    inventory.selected = slot;
                }
                case "use" -> server.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(server.level(), server, InteractionHand.MAIN_HAND);
                case "wear" -> wear(Integer.parseInt(words[1]), out);
                case "key" -> KeyMapping.click(Character.toUpperCase(words[1].charAt(0)));
                case "click", "shift" -> menu().clicked(Integer.parseInt(words[1]), 0,
                        words[0].equals("click") ? ClickType.PICKUP : ClickType.QUICK_MOVE, server);
                case "press" -> press(Integer.parseInt(words[1]), words.length > 2 && words[2].equals("shift"));
                case "type" -> line.trim().substring(4).trim().chars().forEach(c -> field().insertText(Character.toString(c)));
                case "back" -> field().deleteChars(-1);
                case "craft" -> craft(Integer.parseInt(words[1]), Integer.parseInt(words[2]), out);
                case "close" -> {
                    server.closeContainer();
                    client.closeContainer();
                    minecraft.setScreen(null);
                }
                case "show" -> show(out);
                case "tab" -> BuiltInRegistries.registry(Registries.CREATIVE_MODE_TAB).keySet().forEach(id -> {
                    CreativeModeTab tab = BuiltInRegistries.registry(Registries.CREATIVE_MODE_TAB).get(id);
                    out.add("tab " + text(tab.getDisplayName()) + ":");
                    tab.getDisplayItems().forEach(stack -> out.add("  " + stack.getItem()));
                });
                case "tooltip" -> {
                    ItemStack stack = inventory.getItem(Integer.parseInt(words[1]));
                    List<Component> tooltip = new ArrayList<>();
                    stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
                    out.add(stack.toString());
                    tooltip.forEach(c -> out.add("  " + text(c)));
                }
                default -> throw new IllegalArgumentException("unknown command " + words[0]);
            }
        } catch (RuntimeException e) {
            out.add("can't: " + e.getMessage());
        }
        // The game ticks the client and sends menu changes twenty times a second, but here each
        // happens once, after each command, even one that failed.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        if (server.containerMenu != null) {
            server.containerMenu.broadcastChanges();
        }
        if (minecraft.screen != before) {
            out.add(minecraft.screen == null ? "screen closed" : "screen opened: " + text(minecraft.screen.getTitle()));
        }
        return String.join("\n", out);
    }

    private AbstractContainerMenu menu() {
        if (server.containerMenu == null) {
            throw new IllegalStateException("no menu is open");
        }
        return server.containerMenu;
    }

    private AbstractContainerScreen<?> screen() {
        if (!(minecraft.screen instanceof AbstractContainerScreen<?> screen)) {
            throw new IllegalStateException("no screen is open");
        }
        return screen;
    }

    private EditBox field() {
        return screen().children().stream().filter(w -> w instanceof EditBox box && box.isEditable())
                .map(EditBox.class::cast).findFirst().orElseThrow(() -> new IllegalStateException("no text field"));
    }

    private void press(int widget, boolean shift) {
        if (!(screen().children().get(widget) instanceof Button button)) {
            throw new IllegalArgumentException("widget " + widget + " is not a button");
        }
        if (!button.active) {
            throw new IllegalStateException("widget " + widget + " is inactive");
        }
        Screen.shiftDown = shift;
        try {
            button.onPress();
        } finally {
            Screen.shiftDown = false;
        }
    }

    /**
     * Moves the stack into the Curios pouch slot; what was worn there goes back to that slot.
     */
    private void wear(int slot, List<String> out) {
        if (!ModList.get().isLoaded("curios")) {
            throw new IllegalStateException("Curios is not loaded");
        }
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(server).orElseThrow();
        List<SlotResult> worn = curios.findCurios("pouch");
        ItemStack stack = server.getInventory().getItem(slot);
        curios.setEquippedCurio("pouch", 0, stack);
        server.getInventory().setItem(slot, worn.isEmpty() ? ItemStack.EMPTY : worn.get(0).stack());
        out.add("wearing " + stack);
    }

    /**
     * Puts the two stacks in a 2x2 grid; the first loaded recipe that matches makes the result.
     */
    @SuppressWarnings("unchecked")
    private void craft(int first, int second, List<String> out) {
        Inventory inventory = server.getInventory();
        CraftingInput input = CraftingInput.of(2, 2, List.of(inventory.getItem(first), inventory.getItem(second), ItemStack.EMPTY, ItemStack.EMPTY));
        // Recipes are tried in the sorted order of their file paths and the first match wins. Each
        // input only shrinks by one and no leftover items are returned, where the game's result
        // slot also puts recipe remainders back in the grid.
        for (Recipe<?> recipe : recipes()) {
            if (((Recipe<CraftingInput>) recipe).matches(input, server.level())) {
                ItemStack result = ((Recipe<CraftingInput>) recipe).assemble(input, LOOKUP);
                inventory.getItem(first).shrink(1);
                inventory.getItem(second).shrink(1);
                out.add("crafted " + result);
                if (inventory.getItem(first).isEmpty()) {
                    inventory.setItem(first, result);
                } else {
                    inventory.add(result);
                }
                return;
            }
        }
        out.add("no recipe matches");
    }

    /**
     * The generated recipes whose type is a registered serializer, decoded with its codec.
     */
    private List<Recipe<?>> recipes() {
        List<Recipe<?>> recipes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(generated.resolve("data"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json") && generated.resolve("data").relativize(f).getName(1).toString().equals("recipe")).sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
                if (serializer != null) {
                    recipes.add(serializer.codec().decode(json));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("no generated recipes in " + generated + ": run the data command first", e);
        }
        return recipes;
    }

    private void show(List<String> out) {
        Inventory inventory = server.getInventory();
        out.add("inventory (holding slot " + inventory.selected + "):");
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (!inventory.getItem(i).isEmpty()) {
                out.add("  [" + i + "] " + inventory.getItem(i));
            }
        }
        if (ModList.get().isLoaded("curios")) {
            CuriosApi.getCuriosInventory(server).orElseThrow().findCurios("pouch")
                    .forEach(worn -> out.add("worn pouch: " + worn.stack()));
        }
        if (server.containerMenu != null && !server.containerMenu.getCarried().isEmpty()) {
            out.add("carried: " + server.containerMenu.getCarried());
        }
        if (!(minecraft.screen instanceof AbstractContainerScreen<?> screen)) {
            return;
        }
        // The screen is rendered only here, not every frame as in the game, so anything its render
        // updates is current only when show runs.
        screen.render(new GuiGraphics(), -1, -1, 0);
        out.add("screen " + text(screen.getTitle()) + ":");
        List<Slot> slots = screen.getMenu().slots;
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).container != client.getInventory() && !slots.get(i).getItem().isEmpty()) {
                out.add("  slot " + i + ": " + slots.get(i).getItem());
            }
        }
        List<AbstractWidget> widgets = screen.children();
        for (int i = 0; i < widgets.size(); i++) {
            AbstractWidget widget = widgets.get(i);
            if (widget instanceof EditBox box) {
                out.add("  widget " + i + ": " + (box.isEditable() ? "sum" : "balance") + " \"" + box.getValue() + "\" "
                        + String.format("#%06x", box.getTextColor()));
            } else {
                out.add("  widget " + i + ": " + (widget.active ? "active" : "inactive")
                        + (widget.getTooltip() == null ? "" : ", tooltip: " + text(widget.getTooltip().message())));
            }
        }
    }

    /**
     * The en_us text where a generated language file is on the class path, else the key with its
     * arguments; a colour follows in brackets.
     */
    public static String text(Component component) {
        List<String> args = component.args().stream().map(a -> a instanceof Component c ? text(c) : String.valueOf(a)).toList();
        String pattern = language().get(component.key());
        String text = pattern != null ? String.format(Locale.ROOT, pattern, args.toArray())
                : component.key() + (args.isEmpty() ? "" : args.stream().collect(Collectors.joining(", ", "[", "]")));
        return component.style() == null ? text : text + " (" + component.style().name().toLowerCase(Locale.ROOT) + ")";
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try (InputStream in = Game.class.getResourceAsStream("/assets/havencurrency/lang/en_us.json")) {
                if (in != null) {
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return language;
    }
}
