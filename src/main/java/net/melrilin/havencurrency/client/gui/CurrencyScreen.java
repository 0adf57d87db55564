/*
 * Client screen for the coin pouch menu: it shows the pouch balance, lets the player deposit the
 * coins held in the menu's first slot (or deposit all), and lets them take coins out either by
 * denomination or as a typed sum. Every button only sends a packet through
 * HavenCurrency.dispatcher; the balance changes on the server, and the screen reads it back from
 * the menu each frame and whenever coinsChanged fires. The constructor registers listeners on the
 * menu and its inventory, and init builds all widgets, so tooltip and enabled-state updates depend
 * on init having run. The sum field is a text box that accepts only digits and turns red when the
 * typed amount exceeds the balance.
 */
package net.melrilin.havencurrency.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Locale;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.inventory.ICoinChangeListener;
import net.melrilin.havencurrency.inventory.PouchContainer;
import net.melrilin.havencurrency.items.CoinItem.CoinValue;
import net.melrilin.havencurrency.items.ICoinContainer;
import net.melrilin.havencurrency.network.InputEventPacket;
import net.melrilin.havencurrency.network.TakeCoinPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Listens to its own menu for coin changes, which keeps the balance box current between frames.
 */
public class CurrencyScreen extends AbstractContainerScreen<PouchContainer> implements ICoinChangeListener {
    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("havencurrency", "textures/gui/pouch.png");
    private EditBox sumField;
    private EditBox pouchSum;
    private TextureButton depositButton;
    private TextureButton depositALLButton;

    /**
     * The player whose inventory opened the screen, taken once in the constructor.
     */
    private Player player;

    public CurrencyScreen(PouchContainer container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
        player = playerInventory.player;
        this.imageHeight = 210;
        this.imageWidth = 176;
        // Places the inventory label 94 pixels above the bottom edge: 210 - 94 = 116.
        this.inventoryLabelY = this.imageHeight - 94;
        this.inventoryLabelX = 8;

        // Registers this screen as the menu's ICoinChangeListener, so coinsChanged refreshes the
        // balance text.
        this.menu.listen(this);

        // Each inventory change rebuilds the deposit tooltip and enabled state, because the coins
        // in the first slot may have changed.
        this.menu.getInventory().addListener(changed -> this.updateDepositButton());
        this.menu.getInventory().addListener(changed -> this.updateDepositAllButton());
    }

    protected void init() {
        super.init();
        // Both deposit buttons take their three state images from texture column u=190 (single
        // deposit) and u=218 (deposit all), each state 14 pixels below the last, as
        // TextureButton.renderWidget expects.
        this.depositButton = this.addRenderableWidget(new TextureButton(this.getGuiLeft() + 140, this.getGuiTop() + 21, 14, 14, 190, 0, 14, BACKGROUND, 256, 256, this::PouchApplyPressed, Component.empty()));
        this.depositALLButton = this.addRenderableWidget(new TextureButton(this.getGuiLeft() + 155, this.getGuiTop() + 110, 14, 14, 218, 0, 14, BACKGROUND, 256, 256, this::PouchApplyPressedALL, Component.empty()));

        // Runs both updates once here, since the inventory listeners fire only on later changes
        // and the buttons exist only from this point on.
        this.updateDepositButton();
        this.updateDepositAllButton();



        // Two rows of nine take buttons, 18 pixels apart from x=9 to x=153, at y=40 and y=93; all
        // use the same images at u=176 and differ only in the CoinValue they carry, which
        // PouchTakeCoinPressed reads back.
        TakeCoinButton takeONE = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 9, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.ONE));
        takeONE.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.ONE.getTranslation()))));

        TakeCoinButton takeTWO = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 27, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.TWO));
        takeTWO.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.TWO.getTranslation()))));

        TakeCoinButton takeFIVE = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 45, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIVE));
        takeFIVE.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIVE.getTranslation()))));

        TakeCoinButton takeTEN = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 63, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.TEN));
        takeTEN.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.TEN.getTranslation()))));

        TakeCoinButton takeTWENTY = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 81, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.TWENTY));
        takeTWENTY.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.TWENTY.getTranslation()))));

        TakeCoinButton takeFIFTY = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 99, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIFTY));
        takeFIFTY.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIFTY.getTranslation()))));

        TakeCoinButton takeHUNDRED = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 117, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.HUNDRED));
        takeHUNDRED.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.HUNDRED.getTranslation()))));

        TakeCoinButton takeTWO_HUNDRED = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 135, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.TWO_HUNDRED));
        takeTWO_HUNDRED.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.TWO_HUNDRED.getTranslation()))));

        TakeCoinButton takeFIVE_HUNDRED = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 153, this.getGuiTop() + 40, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIVE_HUNDRED));
        takeFIVE_HUNDRED.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIVE_HUNDRED.getTranslation()))));


        TakeCoinButton takeONE_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 9, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.ONE_K));
        takeONE_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.ONE_K.getTranslation()))));

        TakeCoinButton takeFIVE_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 27, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIVE_K));
        takeFIVE_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIVE_K.getTranslation()))));

        TakeCoinButton takeTEN_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 45, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.TEN_K));
        takeTEN_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.TEN_K.getTranslation()))));

        TakeCoinButton takeTWENTY_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 63, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.TWENTY_K));
        takeTWENTY_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.TWENTY_K.getTranslation()))));

        TakeCoinButton takeFIFTY_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 81, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIFTY_K));
        takeFIFTY_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIFTY_K.getTranslation()))));

        TakeCoinButton takeHUNDRED_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 99, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.HUNDRED_K));
        takeHUNDRED_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.HUNDRED_K.getTranslation()))));

        TakeCoinButton takeFIVE_HUNDRED_K = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 117, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIVE_HUNDRED_K));
        takeFIVE_HUNDRED_K.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIVE_HUNDRED_K.getTranslation()))));

        TakeCoinButton takeONE_M = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 135, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.ONE_M));
        takeONE_M.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.ONE_M.getTranslation()))));

        TakeCoinButton takeFIVE_M = this.addRenderableWidget(new TakeCoinButton(this.getGuiLeft() + 153, this.getGuiTop() + 93, 14, 14, 176, 0, 14, BACKGROUND, 256, 256, this::PouchTakeCoinPressed, Component.empty(), CoinValue.FIVE_M));
        takeFIVE_M.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take_coin", Component.translatable(CoinValue.FIVE_M.getTranslation()))));



        // The take-sum button sends whatever is in sumField; its tooltip is refreshed every frame
        // by TakeButton.
        this.addRenderableWidget(new TakeButton(this.getGuiLeft() + 126, this.getGuiTop() + 109, 14, 14, 204, 0, 14, BACKGROUND, 256, 256, this::PouchSumCoinsPressed, Component.empty()));
        // The typed sum is rendered by render() and not as a renderable widget, because addWidget
        // below only adds it for input.
        this.sumField = new NumberOnlyTextFieldWidget(this.font, this.leftPos + 64, this.topPos + 112, 55, 10, Component.translatable("text.havencurrency.take_coin_sum"));
        // Nine digits cap the sum at 999,999,999, so getSum's Long.parseLong can never overflow.
        this.sumField.setMaxLength(9);
        this.sumField.setValue("");
        this.sumField.setBordered(false);
        this.setInitialFocus(this.depositButton);
        this.addWidget(this.sumField);



        // A read-only box showing the balance; render() overwrites its text each frame from the
        // menu.
        this.pouchSum = new NoEditTextFieldWidget(this.font, this.leftPos + 38, this.topPos + 24, 65, 11, Component.translatable("text.havencurrency.pouch_sum"));
        // Ten characters hold the ten digits of Integer.MAX_VALUE, the cap the deposit check keeps
        // the balance under.
        this.pouchSum.setMaxLength(10);
        this.pouchSum.setBordered(false);
        this.pouchSum.setEditable(false);
        // The same light grey the sum field uses for amounts within the balance.
        this.pouchSum.setTextColorUneditable(EditBox.DEFAULT_TEXT_COLOR);
        pouchSum.setValue(String.valueOf(this.menu.getPouchAmount()));
        this.addWidget(this.pouchSum);
    }

    /**
     * Computes the deposit tooltip and whether depositing is allowed from the coins stored in the
     * first slot's container item. An item that is not an ICoinContainer counts as 0 coins.
     */
    private void updateDepositButton() {
        ItemStack stack = this.menu.slots.get(0).container.getItem(0);

        int amount = 0;
        if (stack.getItem() instanceof ICoinContainer container) {
            amount = container.getCoins(stack);
        }

        // Formats with US grouping, so 12345 shows as "12,345" in the tooltip whatever the
        // player's locale.
        String formattedCoinValue = String.format(Locale.US, "%,d", amount);
        Component text = Component.translatable("text.havencurrency.transfer", formattedCoinValue);
        // Widening to long keeps the sum from wrapping negative. Example: a balance of
        // 2,147,000,000 plus 500,000 gives 2,147,500,000, which is at least 2,147,483,646, so the
        // button is disabled and the tooltip turns red.
        if ((long) menu.getPouchAmount() + amount >= Integer.MAX_VALUE-1) {
            text = Component.translatable("text.havencurrency.pouch_full").withStyle(ChatFormatting.RED);
            depositButton.active = false;
        } else {
            depositButton.active = true;
        }
        this.depositButton.setTooltip(Tooltip.create(text));
    }

    /**
     * The deposit-all tooltip is fixed text and ignores what changed.
     */
    private void updateDepositAllButton() {
        Component text = Component.translatable("text.havencurrency.deposit.all");
        this.depositALLButton.setTooltip(Tooltip.create(text));
    }

    /**
     * super.resize runs init again, which rebuilds both boxes and clears the sum field, so their
     * texts are saved before the call and put back into the new boxes after it.
     */
    @Override
    public void resize(@Nonnull Minecraft minecraft, int xSize, int ySize) {
        String pouchAmount = this.pouchSum.getValue();
        String sumAmount = this.sumField.getValue();
        super.resize(minecraft, xSize, ySize);
        this.pouchSum.setValue(pouchAmount);
        this.sumField.setValue(sumAmount);
    }


    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    /**
     * Only asks the server to deposit with the "ic" event; the balance shown here changes only
     * once the server reports it.
     */
    private void PouchApplyPressed(Button button) {
        HavenCurrency.dispatcher.sendToServer(new InputEventPacket("ic"));
    }

    private void PouchApplyPressedALL(Button button) {
        HavenCurrency.dispatcher.sendToServer(new InputEventPacket("iac"));
    }

    /**
     * The cast holds because PouchTakeCoinButton is the press handler only of the TakeCoinButtons
     * built in init. Holding shift asks for 64 coins, otherwise 1.
     */
    private void PouchTakeCoinPressed(Button button) {
        TakeCoinButton btn = (TakeCoinButton) button;
        HavenCurrency.dispatcher.sendToServer(new TakeCoinPacket(btn.getValue(), this.hasShiftDown() ? 64 : 1));
    }

    /**
     * Sends the typed sum only when it is no more than the current balance, then resets the field
     * to "0"; an amount over the balance sends nothing and leaves the text as it is.
     */
    private void PouchSumCoinsPressed(Button button) {
        this.getSum().ifPresent(value -> {
            if(value <= this.menu.getPouchAmount()) {
                HavenCurrency.dispatcher.sendToServer(new InputEventPacket("tcs", value.toString()));
                this.sumField.setValue("0");
            }
        });
    }

    /* Draws a faded sprite behind take-only slots. */
    public void renderSlot(@Nonnull GuiGraphics graphics, @Nonnull Slot slot) {
        if (slot instanceof PouchContainer.TakeOnlySlot takeOnlySlot) {
            RenderSystem.enableDepthTest();
            RenderSystem.enableBlend();
            // An alpha of 0.2 fades the sprite; the colour is reset to opaque white after the blit
            // so the item and the rest of the screen are not drawn faded too.
            graphics.setColor(1.0f, 1.0f, 1.0f, 0.2f);
            RenderSystem.colorMask(true, true, true, true);
            // Looks up the slot's sprite in the block texture atlas and draws it at 16x16 over the
            // slot's position.
            TextureAtlasSprite sprite = minecraft.getTextureAtlas(TextureAtlas.LOCATION_BLOCKS).apply(takeOnlySlot.getTexture());
            graphics.blit(slot.x, slot.y, 0, 16, 16, sprite);
            graphics.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
        super.renderSlot(graphics, slot);
    }

    /**
     * Reads the sum field as a number, treating an empty field as 0. It returns empty only if the
     * text does not parse; since insertText lets only digits in and the length is capped at nine,
     * that should not happen through typing.
     */
    private Optional<Long> getSum() {
        try {
            String val = this.sumField.getValue();
            long value = val.equals("") ? 0 : Long.parseLong(val);
            return Optional.of(value);
        } catch (NumberFormatException ex) {
            return Optional.empty();
        }
    }

    @Override
    protected void renderBg(@Nonnull GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        // Draws the top-left imageWidth x imageHeight (176x210) region of the 256x256 pouch
        // texture as the background.
        graphics.blit(BACKGROUND, this.getGuiLeft(), this.getGuiTop(), 0, 0.0F, 0.0F, this.getXSize(), this.getYSize(), 256, 256);
    }

    @Override
    public void render(@Nonnull GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.render(graphics, mouseX, mouseY, partialTicks);
        // Refreshes the balance text every frame from the menu, so it tracks server updates even
        // without a coinsChanged call.
        pouchSum.setValue(String.valueOf(this.menu.getPouchAmount()));
        // Both text boxes were added with addWidget, which does not draw them, so they are drawn
        // here after the standard screen contents.
        pouchSum.render(graphics, mouseX, mouseY, partialTicks);
        sumField.render(graphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(graphics, mouseX, mouseY);

        // Centres each label on a fixed x by subtracting half its width: the balance label is
        // centred at 25, the deposit label at 126.
        graphics.drawString(this.font, Component.translatable("text.havencurrency.balance"), this.getGuiLeft() + 25 - this.font.width(Component.translatable("text.havencurrency.balance").getVisualOrderText()) / 2, this.getGuiTop() + 24, 4210752, false);
        graphics.drawString(this.font, Component.translatable("text.havencurrency.deposit"), this.getGuiLeft() + 126 - this.font.width(Component.translatable("text.havencurrency.deposit").getVisualOrderText()) / 2, this.getGuiTop() + 10, 4210752, false);
    }

    @Override
    public void coinsChanged() {
        pouchSum.setValue(String.valueOf(this.menu.getPouchAmount()));
    }

    /**
     * A button drawn from a texture strip in place of the standard button look; each state's image
     * lies textureYDifference pixels below the previous one.
     */
    private static class TextureButton extends Button {

        private final int textureX;
        private final int textureY;
        private final int textureYDifference;
        private final ResourceLocation texture;
        private final int textureWidth;
        private final int textureHeight;

        public TextureButton(int xPos, int yPos, int xSize, int ySize, int xTexPos, int yTexPos, int yTexDiff, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress pressable, Component name) {
            super(xPos, yPos, xSize, ySize, name, pressable, Button.DEFAULT_NARRATION);
            this.textureX = xTexPos;
            this.textureY = yTexPos;
            this.textureYDifference = yTexDiff;
            this.texture = texture;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
        }

        protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            int y = this.textureY;

            // Inactive takes the third image (2 x difference) ahead of hover, so a disabled button
            // never shows as highlighted. Example for the deposit button: v=0 normally, 14 when
            // hovered or focused, 28 when inactive.
            if (!this.active) {
                y += this.textureYDifference * 2;
            } else if (this.isHoveredOrFocused()) {
                y += this.textureYDifference;
            }

            graphics.blit(this.texture, this.getX(), this.getY(), this.textureX, y, this.width, this.height, this.textureWidth, this.textureHeight);
        }
    }

    /**
     * A texture button that also carries the coin denomination it takes out.
     */
    private static class TakeCoinButton extends TextureButton {
        private final CoinValue value;

        public TakeCoinButton(int xPos, int yPos, int xSize, int ySize, int xTexPos, int yTexPos, int yTexDiff, ResourceLocation texture, int textureWidth, int textureHeight, OnPress pressable, Component name, CoinValue value) {
            super(xPos, yPos, xSize, ySize, xTexPos, yTexPos, yTexDiff, texture, textureWidth, textureHeight, pressable, name);
            this.value = value;
        }

        public CoinValue getValue() {
            return value;
        }
    }

    /**
     * A text box that always reports itself unfocused, so it never counts as the focused element;
     * used for the read-only balance.
     */
    public static class NoEditTextFieldWidget extends EditBox {
        public NoEditTextFieldWidget(Font font, int x, int y, int width, int height, Component message) {
            super(font, x, y, width, height, message);
        }

        public NoEditTextFieldWidget(Font font, int x, int y, int width, int height, @Nullable EditBox editBox, Component message) {
            super(font, x, y, width, height, editBox, message);
        }

        @Override
        public boolean isFocused() {
            return false;
        }
    }

    /**
     * An inner class so its tooltip can read the screen's current sum.
     */
    private class TakeButton extends TextureButton {
        public TakeButton(int pX, int pY, int pWidth, int pHeight, int pXTexStart, int pYTexStart, int pYDiffTex, ResourceLocation pResourceLocation, int pTextureWidth, int pTextureHeight, OnPress pOnPress, Component pMessage) {
            super(pX, pY, pWidth, pHeight, pXTexStart, pYTexStart, pYDiffTex, pResourceLocation, pTextureWidth, pTextureHeight, pOnPress, pMessage);
        }

        @Override
        public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            super.renderWidget(graphics, mouseX, mouseY, partialTick);
            // Rebuilds the tooltip every frame from the current sum; if getSum returns empty, the
            // previous tooltip stays.
            CurrencyScreen.this.getSum().ifPresent(value -> this.setTooltip(Tooltip.create(Component.translatable("text.havencurrency.take", value))));
        }
    }
    /**
     * A text box that accepts only digit input and colours its text against the pouch balance. The
     * colour is reset after every insert or delete.
     */
    private class NumberOnlyTextFieldWidget extends EditBox {
        public NumberOnlyTextFieldWidget(Font font, int x, int y,
                                         int width, int height, Component message) {
            super(font, x, y, width, height, message);
        }

        public NumberOnlyTextFieldWidget(Font font, int x, int y, int width,
                                         int height, @Nullable EditBox editBox, Component message) {
            super(font, x, y, width, height, editBox, message);
        }

        @Override
        public void insertText(@Nonnull String input) {
            try {
                // Only used as a check: any input that is not an unsigned int throws and skips the
                // insertion.
                Integer.parseUnsignedInt(input);
                super.insertText(input);

                // Inserted text must first parse as an unsigned int, or it is dropped whole with no
                // feedback. After insertion the value turns red (0xFF5555) when it exceeds the
                // pouch amount and stays light grey (DEFAULT_TEXT_COLOR) otherwise.
                if (Long.parseLong(this.getValue()) > CurrencyScreen.this.menu.getPouchAmount()) {
                    this.setTextColor(0xFF5555);
                } else {
                    this.setTextColor(DEFAULT_TEXT_COLOR);
                }
            } catch (NumberFormatException ignored) {

            }
        }

        /**
         * Recolours after deleting characters; an emptied field fails to parse and falls back to
         * the default colour. Example: with a balance of 50, deleting the last digit of "500"
         * leaves 50, which turns grey.
         */
        @Override
        public void deleteChars(int num) {
            super.deleteChars(num);
            try {
                if (Long.parseLong(this.getValue()) > CurrencyScreen.this.menu.getPouchAmount()) {
                    this.setTextColor(0xFF5555);
                } else {
                    this.setTextColor(DEFAULT_TEXT_COLOR);
                }
            } catch (NumberFormatException ignored) {
                this.setTextColor(DEFAULT_TEXT_COLOR);
            }
        }

        /**
         * Same recolouring as deleteChars, applied after removing whole words.
         */
        @Override
        public void deleteWords(int num) {
            super.deleteWords(num);
            try {
                if (Long.parseLong(this.getValue()) > CurrencyScreen.this.menu.getPouchAmount()) {
                    this.setTextColor(0xFF5555);
                } else {
                    this.setTextColor(DEFAULT_TEXT_COLOR);
                }
            } catch (NumberFormatException ignored) {
                this.setTextColor(DEFAULT_TEXT_COLOR);
            }
        }
    }
}
