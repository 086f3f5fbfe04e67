/*
 * Holds the shared state of a 3D chart axis over comparable values: text, grid, padding, tick and
 * clipping settings, plus a range calculator that supplies data and maximum ranges. Most setters
 * ignore unchanged values, then either request a redraw or invalidate the element for relayout.
 * attachTo fetches a position source from the type key and applies its theme. updateWrapper fills
 * the serializer parameters, taking the axis value from the coordinate that the direction picks,
 * and builds the cached wrapper. invalidateElement marks a pending relayout, which performUpdate
 * consumes by refreshing the tick, label and tick-coordinate providers.
 */
package o;
import charting.AxisStyle;
import charting.RangeCalculationHelper;

import android.graphics.Color;

import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.axes.AxisSideClipping;
import com.ixvevio.charting3d.visuals.axes.TextAlignment3D;

/**
 * Subclasses supply the range and a range calculator, and may override createWrapperType,
 * configureSerializer, computeAxisValue and applyPendingUpdates.
 */
public abstract class BaseAxis3D<T extends Comparable<T>> extends AxisElement3D<T> implements AxisProperties3D {
    protected final IntProperty colorValue;
    protected final FloatProperty textSize;
    protected final ObjectProperty<String> fontFamily;
    /**
     * Must be set through setRangeCalculator before getMaximumRange, getDataRange or onDataChanged
     * are called, since they delegate to it directly.
     */
    private RangeCalculationHelper<T> rangeCalculator;
    /**
     * Set in attachTo from the type key's services and cleared in detach; computeAxisValue returns
     * 0 while it is null.
     */
    private PositionSource positionSource;
    /**
     * Selects which coordinate of the position computeAxisValue reads; it stays unset until
     * setDirection is called.
     */
    private AxisDirection3D direction;
    private TextAlignment3D textAlignment = TextAlignment3D.ScreenAutoRotated;
    private float labelPadding = 5.0f;
    private AxisSideClipping clipping = AxisSideClipping.Default;
    private int gridColor = ColorUtil.rgb(0x7f, 0x7f, 0x7f);
    /**
     * Built by updateWrapper and returned by getWrapper, so it is null until the first
     * updateWrapper call.
     */
    private AxisWrapper cachedWrapper;
    private float tickLength = 35.0f;
    private float titlePadding = 5.0f;
    private AxisSideClipping sideClipping = AxisSideClipping.Default;
    /**
     * Set by invalidateElement and cleared by performUpdate; volatile so a write from one thread
     * is seen by another.
     */
    protected volatile boolean needsLayout = true;

    /**
     * Text properties report changes to propertyChangeListener, and the axis registers itself
     * under the type key as its AxisProperties3D service.
     */
    protected BaseAxis3D(AxisRange<T> range) {
        super(range);
        colorValue = new DefaultIntProperty(propertyChangeListener, Color.BLACK);
        textSize = new DefaultFloatProperty(propertyChangeListener, 16f);
        fontFamily = new DefaultObjectProperty<String>(propertyChangeListener, "Arial");

        drawMajorTicks.setValue(true);
        drawMinorTicks.setValue(true);
        drawLabels.setValue(true);
        zIndex.setDefaultValue(4);
        layerIndex.setDefaultValue(3);
        getTypeKey().registerService(AxisProperties3D.class, this);
    }

    /**
     * Invalidates the attached position source, if there is one; invalidateElement calls this
     * unless the element is suspended.
     */
    private void releaseCursor() {
        PositionSource cursor = positionSource;
        if (cursor != null) {
            cursor.invalidate();
        }
    }

    @Override
    public final AxisWrapper getWrapperForRange(AxisRange range) {
        // Builds a fresh wrapper for the given range on each call, unlike getWrapper, which
        // returns the cached one.
        Guard.isTrue(isValidVisibleRange(range), "VisibleRange is not valid for this axis");
        return createWrapperType(serializerParams, range.getMinAsDouble(), range.getMaxAsDouble());
    }

    @Override
    public final AxisRange<T> getMaximumRange(boolean defaultRange) {
        return rangeCalculator.getMaximumRange(defaultRange);
    }

    @Override
    public void setGridColor(int intBits) {
        // Equal values return early, so repeated sets cause no redraw; the clipping, padding and
        // tick setters follow the same pattern.
        if (gridColor == intBits) {
            return;
        }

        gridColor = intBits;

        requestRedraw();
    }

    @Override
    public final void setClipping(AxisSideClipping sideClipping) {
        if (this.clipping == sideClipping) {
            return;
        }

        this.clipping = sideClipping;

        requestRedraw();
    }

    @Override
    public final int getGridColor() {
        return gridColor;
    }

    @Override
    public final int getTextColor() {
        return colorValue.getValue();
    }

    @Override
    public final float getTextSize() {
        return textSize.getValue();
    }

    @Override
    public final String getFontFamily() {
        return fontFamily.getValue();
    }

    @Override
    public final int getAxisValue() {
        return serializerParams.axisValue;
    }

    @Override
    public final AxisRange<T> getDataRange(boolean dataRange) {
        return rangeCalculator.getDataRange(dataRange);
    }

    @Override
    public void detach() {
        AttachableUtil.tryDetach(this, rangeCalculator);

        positionSource = null;

        super.detach();
    }

    @Override
    public final void setTextAlignment(final TextAlignment3D alignment) {
        if (textAlignment == alignment) {
            return;
        }

        textAlignment = alignment;

        invalidateElement(true);
    }

    @Override
    public void setFontFamily(String fontFamily) {
        this.fontFamily.setValue(fontFamily);
    }

    @Override
    public void onLayoutChanged(LayoutInfo info) {
        updateWrapper();
        invalidateElement(true);
    }

    /**
     * Both getWrapperForRange and updateWrapper build wrappers through this hook, so an override
     * changes the wrapper type for both.
     */
    protected AxisWrapper createWrapperType(SerializerParams serializer, double min, double max) {
        return AxisWrapperFactory.create(serializer, min, max);
    }

    @Override
    public final void setSideClipping(AxisSideClipping sideClipping) {
        if (this.sideClipping == sideClipping) {
            return;
        }

        this.sideClipping = sideClipping;

        requestRedraw();
    }

    @Override
    public void invalidateElement(boolean relayout) {
        // OR keeps an earlier relayout request: invalidateElement(true) followed by
        // invalidateElement(false) leaves needsLayout true. The flag is recorded even while
        // suspended; only the release of the position source is skipped.
        needsLayout |= relayout;

        if (isSuspended()) {
            ChartLog.getInstance().debug("Axis3D", "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        releaseCursor();
    }

    @Override
    public final void setTickLength(float length) {
        // Float.compare treats NaN as equal to itself, so setting NaN twice returns early here,
        // whereas == would report a change each time.
        if (Float.compare(tickLength, length) == 0) {
            return;
        }

        tickLength = length;

        requestRedraw();
    }

    @Override
    public final void setTextColor(int intBits) {
        colorValue.setValue(intBits);
    }

    @Override
    public final void setDirection(AxisDirection3D direction) {
        if (this.direction == direction) {
            return;
        }

        this.direction = direction;

        // Direction decides the axis value, so the serializer parameters and wrapper are rebuilt
        // before the relayout.
        updateWrapper();
        invalidateElement(true);
    }

    @Override
    public void attachTo(TypeKey key) {
        super.attachTo(key);

        // The key must provide a PositionSource, because its theme key is read right away; a theme
        // is applied only when the registry returns one.
        positionSource = key.getService(PositionSource.class);
        ThemeSource layer = ThemeRegistry.getThemeSource(positionSource.getThemeKey());
        if (layer != null) {
            applyTheme(layer);
        }

        AttachableUtil.tryAttach(this, rangeCalculator);
    }

    @Override
    public final void setLabelPadding(float length) {
        if (Float.compare(labelPadding, length) == 0) {
            return;
        }

        labelPadding = length;

        requestRedraw();
    }

    /**
     * Returns early for the same instance; otherwise it detaches the old calculator, attaches the
     * new one and marks a relayout.
     */
    protected final void setRangeCalculator(RangeCalculationHelper<T> rangeCalculationHelper) {
        Guard.notNull(rangeCalculationHelper, "RangeCalculationHelper should be not null");

        final RangeCalculationHelper<T> rangeCalculator = this.rangeCalculator;
        if (rangeCalculator == rangeCalculationHelper) {
            return;
        }

        AttachableUtil.tryDetach(this, rangeCalculator);

        this.rangeCalculator = rangeCalculationHelper;

        AttachableUtil.tryAttach(this, rangeCalculationHelper);

        this.invalidateElement(true);
    }

    /**
     * Fills the parameters used for wrapper creation; axisValue comes from computeAxisValue, and
     * flags are reset to 0.
     */
    protected void configureSerializer(SerializerParams serializer) {
        serializer.formatter = getValueFormatter();
        serializer.enabled = true;
        serializer.visible = true;
        serializer.axisValue = computeAxisValue();
        serializer.flags = 0;
    }

    @Override
    public void applyTheme(ThemeSource layer) {
        super.applyTheme(layer);

        final AxisStyle resource = layer.getAxisStyle();

        // Theme values are written as property defaults, not as the current values that
        // setTextColor or setTextSize set.
        colorValue.setDefaultValue(resource.textColor);
        textSize.setDefaultValue(resource.textSize);
    }

    @Override
    public final PositionSource getPositionSource() {
        return positionSource;
    }

    @Override
    public final AxisSideClipping getClipping() {
        return clipping;
    }

    @Override
    public final void setTextSize(float size) {
        textSize.setValue(size);
    }

    @Override
    public final float getTickLength() {
        return tickLength;
    }

    /**
     * Casts the chosen coordinate to int, truncating toward zero: with XAxis and x = 12.7 the
     * result is 12, and x = -3.9 gives -3. Any direction other than the three axes gives 0.
     */
    protected int computeAxisValue() {
        final PositionSource positionSource = this.positionSource;
        if (positionSource == null) {
            return 0;
        }

        final TSRVector3 position = positionSource.getPosition();

        final float value;
        switch (direction) {
            case XAxis:
                value = position.getX();
                break;
            case YAxis:
                value = position.getY();
                break;
            case ZAxis:
                value = position.getZ();
                break;
            default:
                return 0;
        }

        return (int) value;
    }

    @Override
    public final AxisDirection3D getDirection() {
        return direction;
    }

    @Override
    public final void setTitlePadding(float length) {
        if (Float.compare(titlePadding, length) == 0) {
            return;
        }

        titlePadding = length;

        requestRedraw();
    }

    @Override
    public final AxisSideClipping getSideClipping() {
        return sideClipping;
    }

    @Override
    public final float getLabelPadding() {
        return labelPadding;
    }

    @Override
    protected void updateWrapper() {
        // Serializer parameters are filled while holding updateLock, which is released in finally
        // even if configuration throws.
        updateLock.lock();
        try {
            configureSerializer(serializerParams);
        } finally {
            updateLock.unlock();
        }

        AxisRange<T> range = getVisibleRange();
        cachedWrapper = createWrapperType(serializerParams, range.getMinAsDouble(), range.getMaxAsDouble());
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();

        // Base handling runs first, then the range calculator is notified.
        rangeCalculator.onDataChanged();
    }

    @Override
    public void performUpdate() {
        // Clearing in finally drops the pending relayout even when an update throws, so it is not
        // retried until the next invalidateElement(true).
        if (needsLayout) {
            try {
                applyPendingUpdates();
            } finally {
                needsLayout = false;
            }
        }
    }

    @Override
    public final float getTitlePadding() {
        return titlePadding;
    }

    @Override
    public final TextAlignment3D getTextAlignment() {
        return textAlignment;
    }

    /**
     * performUpdate calls this only while a relayout is pending; subclasses can extend it.
     */
    protected void applyPendingUpdates() {
        getTickProvider().update();
        getLabelProvider().update();
        getTickCoordinatesProvider().update();
    }

    @Override
    public final AxisWrapper getWrapper() {
        return cachedWrapper;
    }

    @Override
    public void fillNativeParams(NativeAxisParams params) {
        // No extra native parameters at this level.
    }
}
