/*
 * Registers the mod's content with NeoForge and wires up data generation. Static field
 * initializers fill deferred registers for items, menus, recipe serializers and data components,
 * and the constructor attaches those registers to the mod event bus so the entries are created
 * during the registry events. The results are coins of many denominations, a plain pouch and its
 * colored variants, a pouch menu type, a pouch dye recipe serializer and an integer coin value
 * component, each exposed as a holder that other code resolves after registration. The constructor
 * also hooks up the creative tab, packet registration and gatherData. gatherData splits the data
 * providers into server-side tags, recipes and Curios data, and client-side models and language.
 */
package net.melrilin.havencurrency;

import com.mojang.serialization.Codec;

import java.util.concurrent.CompletableFuture;

import net.melrilin.havencurrency.data.BlockTagGenerator;
import net.melrilin.havencurrency.data.CuriosGenerator;
import net.melrilin.havencurrency.data.ItemModelGenerator;
import net.melrilin.havencurrency.data.ItemTagGenerator;
import net.melrilin.havencurrency.data.LanguageGenerator;
import net.melrilin.havencurrency.data.RecipeGenerator;
import net.melrilin.havencurrency.inventory.PouchContainer;
import net.melrilin.havencurrency.items.CoinItem;
import net.melrilin.havencurrency.items.ModCreativeModeTab;
import net.melrilin.havencurrency.items.PouchItem;
import net.melrilin.havencurrency.network.ModPacketDispatcher;
import net.melrilin.havencurrency.recipes.PouchDyeRecipe;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The annotation value matches MOD_ID, the namespace under which every register below creates its
 * entries.
 */
@Mod("havencurrency")
public class HavenCurrency {
	public static final String MOD_ID = "havencurrency";

	/**
	 * Filling these registers at class load only records suppliers, and nothing is built until
	 * each register is attached to the bus in the constructor.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MOD_ID);
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
			DeferredRegister.create(Registries.RECIPE_SERIALIZER, MOD_ID);
	/**
	 * Data component types go through their own register so that their builders produce the
	 * codec-backed types the item stacks use.
	 */
	public static final DeferredRegister.DataComponents DATA_COMPONENTS =
			DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, MOD_ID);

	/**
	 * One shared dispatcher instance is created when the class loads.
	 */
	public static final ModPacketDispatcher dispatcher = new ModPacketDispatcher();

	/**
	 * persistent(Codec.INT) makes the value save with the item stack, and
	 * networkSynchronized(VAR_INT) sends it to clients. Because both codecs are int-based, a
	 * stored value cannot exceed Integer.MAX_VALUE (2,147,483,647).
	 */
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> COIN_VALUE =
			DATA_COMPONENTS.registerComponentType(
					"coin_value",
					builder -> builder
							.persistent(Codec.INT)
							.networkSynchronized(ByteBufCodecs.VAR_INT)
			);

	/**
	 * Each coin supplier runs at registration, not at class load, and builds a RARE item that
	 * stacks to 64 with its CoinValue constant. The string is the item's registry path, so
	 * renaming it leaves stacks saved under the old id unresolvable.
	 */
	public static final DeferredItem<CoinItem> COIN = ITEMS.register("nova_coin",
			() -> new CoinItem(CoinItem.CoinValue.ONE, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_2 = ITEMS.register("nova_coin_2",
			() -> new CoinItem(CoinItem.CoinValue.TWO, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_5 = ITEMS.register("nova_coin_5",
			() -> new CoinItem(CoinItem.CoinValue.FIVE, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_10 = ITEMS.register("nova_coin_10",
			() -> new CoinItem(CoinItem.CoinValue.TEN, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_20 = ITEMS.register("nova_coin_20",
			() -> new CoinItem(CoinItem.CoinValue.TWENTY, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_50 = ITEMS.register("nova_coin_50",
			() -> new CoinItem(CoinItem.CoinValue.FIFTY, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_100 = ITEMS.register("nova_coin_100",
			() -> new CoinItem(CoinItem.CoinValue.HUNDRED, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_200 = ITEMS.register("nova_coin_200",
			() -> new CoinItem(CoinItem.CoinValue.TWO_HUNDRED, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	/**
	 * The properties are wrapped onto a second line here, but they are the same as for the other
	 * coins.
	 */
	public static final DeferredItem<CoinItem> COIN_500 = ITEMS.register("nova_coin_500",
			() -> new CoinItem(CoinItem.CoinValue.FIVE_HUNDRED,
					new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_1K = ITEMS.register("nova_coin_1k",
			() -> new CoinItem(CoinItem.CoinValue.ONE_K, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_5K = ITEMS.register("nova_coin_5k",
			() -> new CoinItem(CoinItem.CoinValue.FIVE_K, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_10K = ITEMS.register("nova_coin_10k",
			() -> new CoinItem(CoinItem.CoinValue.TEN_K, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_20K = ITEMS.register("nova_coin_20k",
			() -> new CoinItem(CoinItem.CoinValue.TWENTY_K, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_50K = ITEMS.register("nova_coin_50k",
			() -> new CoinItem(CoinItem.CoinValue.FIFTY_K, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_100K = ITEMS.register("nova_coin_100k",
			() -> new CoinItem(CoinItem.CoinValue.HUNDRED_K, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_500K = ITEMS.register("nova_coin_500k",
			() -> new CoinItem(CoinItem.CoinValue.FIVE_HUNDRED_K,
					new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_1M = ITEMS.register("nova_coin_1m",
			() -> new CoinItem(CoinItem.CoinValue.ONE_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_5M = ITEMS.register("nova_coin_5m",
			() -> new CoinItem(CoinItem.CoinValue.FIVE_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_10M = ITEMS.register("nova_coin_10m",
			() -> new CoinItem(CoinItem.CoinValue.TEN_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_20M = ITEMS.register("nova_coin_20m",
			() -> new CoinItem(CoinItem.CoinValue.TWENTY_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_50M = ITEMS.register("nova_coin_50m",
			() -> new CoinItem(CoinItem.CoinValue.FIFTY_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_100M = ITEMS.register("nova_coin_100m",
			() -> new CoinItem(CoinItem.CoinValue.HUNDRED_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_200M = ITEMS.register("nova_coin_200m",
			() -> new CoinItem(CoinItem.CoinValue.TWO_HUNDRED_M, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	public static final DeferredItem<CoinItem> COIN_500M = ITEMS.register("nova_coin_500m",
			() -> new CoinItem(CoinItem.CoinValue.FIVE_HUNDRED_M,
					new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));
	/**
	 * This is the last coin denomination registered, and all the coins share the same stack size
	 * and rarity.
	 */
	public static final DeferredItem<CoinItem> COIN_1B = ITEMS.register("nova_coin_1b",
			() -> new CoinItem(CoinItem.CoinValue.ONE_B, new Item.Properties().stacksTo(64).rarity(Rarity.RARE)));

	/**
	 * Pouches stack to 1, so each pouch stays its own stack and is never merged with another, and
	 * they use EPIC rarity rather than the coins' RARE.
	 */
	public static final DeferredItem<PouchItem> COIN_POUCH = ITEMS.register("coin_pouch",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	/**
	 * Each color is a separately registered item id, and fifteen colored variants follow the plain
	 * pouch, all built with the same properties.
	 */
	public static final DeferredItem<PouchItem> COIN_POUCH_GRAY = ITEMS.register("coin_pouch_gray",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_LIGHT_GRAY = ITEMS.register("coin_pouch_light_gray",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_BLACK = ITEMS.register("coin_pouch_black",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_BROWN = ITEMS.register("coin_pouch_brown",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_RED = ITEMS.register("coin_pouch_red",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_ORANGE = ITEMS.register("coin_pouch_orange",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_YELLOW = ITEMS.register("coin_pouch_yellow",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_LIME = ITEMS.register("coin_pouch_lime",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_GREEN = ITEMS.register("coin_pouch_green",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_CYAN = ITEMS.register("coin_pouch_cyan",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_LIGHT_BLUE = ITEMS.register("coin_pouch_light_blue",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_BLUE = ITEMS.register("coin_pouch_blue",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_PURPLE = ITEMS.register("coin_pouch_purple",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_MAGENTA = ITEMS.register("coin_pouch_magenta",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	public static final DeferredItem<PouchItem> COIN_POUCH_PINK = ITEMS.register("coin_pouch_pink",
			() -> new PouchItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

	/**
	 * The MenuType factory PouchContainer::new takes a window id and the player inventory, and
	 * DEFAULT_FLAGS keeps the menu type enabled without any experimental feature flag.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<PouchContainer>> POUCH_CONTAINER =
			MENUS.register(
					"pouch_container",
					() -> new MenuType<>(PouchContainer::new, FeatureFlags.DEFAULT_FLAGS)
			);

	/**
	 * The constructor reference serves as the supplier, so the serializer is created only when the
	 * recipe serializer registry event fires.
	 */
	public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<PouchDyeRecipe>> POUCH_DYE_RECIPE =
			RECIPE_SERIALIZERS.register("pouch_dye", PouchDyeRecipe.Serializer::new);

	/**
	 * NeoForge builds this object and passes in the mod's event bus. By then the class's static
	 * initializers have run, so every holder field is already declared and only the attachment
	 * remains.
	 */
	public HavenCurrency(IEventBus modEventBus, ModContainer modContainer) {
		// Until each register is attached here, its entries are never created, and resolving any
		// of its holders fails.
		DATA_COMPONENTS.register(modEventBus);
		ITEMS.register(modEventBus);
		MENUS.register(modEventBus);
		RECIPE_SERIALIZERS.register(modEventBus);

		// Creative tab contents are registered through the same mod bus.
		ModCreativeModeTab.register(modEventBus);

		// The listener's event type is taken from the parameter of the static
		// ModPacketDispatcher.register method.
		modEventBus.addListener(ModPacketDispatcher::register);
		// The GatherDataEvent listener only matters during data generation runs and does nothing
		// during normal play.
		modEventBus.addListener(this::gatherData);
	}

	/**
	 * Builds the data providers from the event's shared output folder, existing-file helper and
	 * registry lookup. Each provider is added with a flag that says whether the current run
	 * includes server data or client assets.
	 */
	private void gatherData(final GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		PackOutput output = generator.getPackOutput();
		ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
		// The lookup is a future because registry contents for datagen are resolved
		// asynchronously. Providers that need them receive the future itself, not a resolved
		// value.
		CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

		// The block tag generator is kept in a variable because the item tag generator takes its
		// contentsGetter, which lets item tags copy from block tags.
		BlockTagGenerator blockTagGenerator = new BlockTagGenerator(output, lookupProvider, existingFileHelper);
		// includeServer() gates the data-pack outputs (tags, recipes and Curios data), so a
		// client-only run skips them.
		generator.addProvider(event.includeServer(), blockTagGenerator);
		generator.addProvider(event.includeServer(), new ItemTagGenerator(output, lookupProvider,
				blockTagGenerator.contentsGetter(), existingFileHelper));
		generator.addProvider(event.includeServer(), new RecipeGenerator(output, lookupProvider));
		// The Curios provider receives only the output location and does not take the lookup
		// future.
		generator.addProvider(event.includeServer(), new CuriosGenerator(output));

		// includeClient() gates the resource-pack outputs, item models and language files. The
		// model generator needs the existing-file helper to check the textures its models
		// reference.
		generator.addProvider(event.includeClient(), new ItemModelGenerator(output, existingFileHelper));
		generator.addProvider(event.includeClient(), new LanguageGenerator(output));
	}
}
