/*
 * Abstract value element that adds an icon, a color and a secondary color, each kept in a holder
 * tied to the element's owner and starting from a default. Values arrive either through the
 * setters or in bulk from a builder through applyFrom, and the constructor sets a string converter
 * for the value.
 */
package app;

public abstract class ChipElement extends ValueElement {

    protected final Holder<ChipIcon> iconHolder = new HolderImpl<>(owner, ChipIcons.DEFAULT);
    protected final Holder<ColorValue> colorHolder = new HolderImpl<>(owner, new SolidColor(-1));
    protected final Holder<ColorValue> secondaryColorHolder = new HolderImpl<>(owner, new SolidColor(-1));

    protected ChipElement(ValueSource byValue, ElementFactory factory, ElementStyle style) {
        super(byValue, factory, style);
        setConverter(new StringConverter());
    }

    public final void setIcon(ChipIcon icon) {
        iconHolder.set(icon);
    }

    public final void setSecondaryColor(ColorValue secondaryColor) {
        secondaryColorHolder.set(secondaryColor);
    }

    public final ColorValue getSecondaryColor() {
        return secondaryColorHolder.get();
    }

    public final void setColor(ColorValue color) {
        colorHolder.set(color);
    }

    public final ColorValue getColor() {
        return colorHolder.get();
    }
    @Override
    public void applyFrom(ElementBuilder builder) {
        super.applyFrom(builder);
        // Runs after the parent has applied its own fields, so these holders take the builder's
        // values last.
        contentHolder.setFrom(builder.getValueContent());
        iconHolder.setFrom(builder.getIcon());
        secondaryColorHolder.setFrom(builder.getSecondaryColor());
        colorHolder.setFrom(builder.getColor());
    }

    public final ChipIcon getIcon() {
        return iconHolder.get();
    }

    @Override
    public int getColorInt() {
        // Reports the secondary color, not the primary one, and a null secondary color gives -1.
        ColorValue secondaryColor = getSecondaryColor();

        return secondaryColor != null ? secondaryColor.getValue() : -1;
    }
}
