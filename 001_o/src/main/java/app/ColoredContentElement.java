/*
 * Abstract content element with a fill color and a texture mapping mode, both held in holders that
 * share the element's owner. The mapping mode starts as per-screen, and the color holder gets no
 * initial value.
 */
package app;

import com.ixvevio.drawing.common.TextureMappingMode;

public abstract class ColoredContentElement extends ContentElement {

    protected final Holder<ColorValue> colorHolder = new HolderImpl<>(owner);
    protected final Holder<TextureMappingMode> mappingModeHolder = new HolderImpl<>(owner, TextureMappingMode.PerScreen);

    protected ColoredContentElement(ContentSource content, ElementFactory factory, ElementStyle style) {
        super(content, factory, style);
    }

    public final void setColor(ColorValue color) {
        this.colorHolder.set(color);
    }

    public final void setMappingMode(TextureMappingMode mode) {
        this.mappingModeHolder.set(mode);
    }

    @Override
    public void applyFrom(ElementBuilder builder) {
        super.applyFrom(builder);
        // After the parent's fields are applied, the content comes from getContent and the color
        // from the builder's fill color. The mapping mode is not read from the builder.
        contentHolder.setFrom(builder.getContent());
        colorHolder.setFrom(builder.getFillColor());
    }

    @Override
    public int getColorInt() {
        // A null color maps to -1.
        ColorValue color = getColor();
        return color != null ? color.getValue() : -1;
    }

    public final TextureMappingMode getMappingMode() {
        return mappingModeHolder.get();
    }

    public final ColorValue getColor() {
        return colorHolder.get();
    }
}
