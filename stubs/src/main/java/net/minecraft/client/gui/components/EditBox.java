// Stand-in for Minecraft 1.21.1's client: only what this mod and host.Game call.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * A one-line text field. The cursor stays at the end of the text.
 */
public class EditBox extends AbstractWidget {
    public static final int DEFAULT_TEXT_COLOR = 0xE0E0E0;
    private String value = "";
    private int maxLength = 32;
    private boolean editable = true;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textColorUneditable = 0x707070;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this(font, x, y, width, height, null, message);
    }

    public EditBox(Font font, int x, int y, int width, int height, EditBox editBox, Component message) {
        super(x, y, width, height, message);
        if (editBox != null) {
            setValue(editBox.getValue());
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String getValue() {
        return value;
    }

    /**
     * Adds the text at the cursor, as much as the length limit leaves room for.
     */
    public void insertText(String text) {
        int room = maxLength - value.length();
        if (room > 0) {
            value += text.length() > room ? text.substring(0, room) : text;
        }
    }

    /**
     * A negative count deletes that many characters before the cursor.
     */
    public void deleteChars(int num) {
        if (num < 0) {
            value = value.substring(0, Math.max(0, value.length() + num));
        }
    }

    /**
     * A negative count deletes that many words before the cursor.
     */
    public void deleteWords(int num) {
        for (int i = num; i < 0; i++) {
            value = value.substring(0, value.stripTrailing().lastIndexOf(' ') + 1);
        }
    }

    public void setBordered(boolean bordered) {
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextColorUneditable(int color) {
        textColorUneditable = color;
    }

    /**
     * The colour the text is drawn in now.
     */
    public int getTextColor() {
        return editable ? textColor : textColorUneditable;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
