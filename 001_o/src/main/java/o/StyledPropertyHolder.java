/*
 * Holds the shared state of a styled element. Colour and marker live in two properties bound to
 * one PropertyOwner, while the icon provider, width and height are plain fields. A size change
 * goes from setWidth, setHeight or setSize into onSizeChanged, which by default calls invalidate,
 * and invalidate passes the call on to the icon provider when one is set. Subclasses complete
 * StyleHolder and may override the non-final size setters, onSizeChanged, invalidate and dispose.
 */
package o;

public abstract class StyledPropertyHolder implements StyleHolder {

    /**
     * Declared before the two properties because their initialisers use it: Java runs field
     * initialisers in order, and using a field by its simple name before its declaration does not
     * compile.
     */
    private final PropertyOwner owner = new PropertyOwner(this);

    protected final Property<ColorValue> colorProperty = new PropertyImpl<ColorValue>(owner, new ColorValueImpl(0xFFFFFFFF));
    protected final Property<MarkerStyle> markerProperty = new PropertyImpl<MarkerStyle>(owner, new MarkerStyleImpl(0xFF000000, true, 1, null));

    private ChipIconProvider iconProvider;
    private int width;
    private int height;

    @Override
    public final void setColor(ColorValue color) {
        colorProperty.set(color);
    }

    @Override
    public final ColorValue getColor() {
        return colorProperty.get();
    }

    @Override
    public final void setMarker(MarkerStyle marker) {
        markerProperty.set(marker);
    }

    @Override
    public final MarkerStyle getMarker() {
        return markerProperty.get();
    }

    @Override
    public void setIconProvider(ClassKey iFactoryRow) {
        // Replacing the provider calls no invalidate. If get returns null, that null is stored and
        // hasIconProvider then reports false.
        final ChipIconProvider newIconProvider = iFactoryRow.get(ChipIconProvider.class);
        // The same provider instance leaves the state unchanged.
        if (iconProvider == newIconProvider) {
            return;
        }
        iconProvider = newIconProvider;
    }

    @Override
    public void clearIconProvider() {
        // Clearing does not invalidate either, so the old provider gets no last notice.
        iconProvider = null;
    }

    @Override
    public final ChipIconProvider getIconProvider() {
        return iconProvider;
    }

    @Override
    public void setHeight(int height) {
        // Each setter calls onSizeChanged only on a real change.
        if (this.height == height) {
            return;
        }
        this.height = height;
        onSizeChanged(width, height);
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final void setWidth(int width) {
        if (this.width == width) {
            return;
        }
        this.width = width;
        onSizeChanged(width, height);
    }

    @Override
    public final int getWidth() {
        return width;
    }

    /**
     * By default a resize only invalidates; an override that skips super loses that.
     */
    protected void onSizeChanged(int width, int height) {
        invalidate();
    }

    /**
     * From 100 by 50, setSize(100, 80) changes only the height and notifies once with (100, 80).
     * setSize(100, 50) returns early.
     */
    @Override
    public void setSize(int width, int height) {
        // setSize notifies once for both dimensions, where calling setWidth then setHeight would
        // notify twice.
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        onSizeChanged(width, height);
    }

    @Override
    public final boolean hasIconProvider() {
        return iconProvider != null;
    }

    @Override
    public void invalidate() {
        // Without an icon provider, invalidating does nothing.
        if (iconProvider != null) {
            iconProvider.invalidate();
        }
    }

    @Override
    public void dispose() {
    }

}
