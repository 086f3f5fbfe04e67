/*
 * An abstract Android view that places a chart annotation by two corner values, (x1, y1) and (x2,
 * y2), on an x axis and a y axis found by id. Changes to its observable properties call refresh().
 * Once the view is in a window and the service registry has a parent, refresh() resolves both axis
 * anchors and converts the corners into plot-area pixels in boundsState. It then asks the subclass
 * renderer whether the box is visible before writing layout params and scheduling layout. attachTo
 * must run before axis lookup, plot-area attachment and the renderer work, and detach undoes it.
 * While selected, the annotation sits in the surface's overlay view through selectionItem, and the
 * nested AnnotationOwner renderer turns pixel drags back into corner values through
 * setCoordinatePair.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import chart.ListenerBooleanProperty;
import charting.ComponentLicenseCheck;

/**
 * Subclasses supply createRenderer and may override the empty hooks further down. All geometry
 * goes through the renderer and the shared boundsState, so a subclass changes how the box is laid
 * out and drawn, not how it is attached.
 */
public abstract class BaseAnnotation extends FrameLayout implements ChartAnnotation {
    /**
     * Corner codes match the type values used by setCoordinates, hitCorner and getPosition. For
     * example, CORNER_TOP_RIGHT (2) writes x2 together with y1, and CORNER_BOTTOM_LEFT (1) writes
     * x1 together with y2.
     */
    public static final int CORNER_BOTTOM_LEFT = 1;
    public static final int CORNER_BOTTOM_RIGHT = 3;
    public static final int CORNER_TOP_LEFT = 0;
    public static final int CORNER_TOP_RIGHT = 2;
    /**
     * Cached x axis. While it is null, getXEntry looks the axis up by id on each call without
     * storing the result.
     */
    private ChartAxis xAxisEntry;
    private AnnotationDragListener dragListener;
    /**
     * Built by setChartSurface from the surface's coordinate system. It is null before attachTo
     * and after detach, and updateRenderer, drag and drawRegion dereference it directly.
     */
    private AnnotationRenderer renderer;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; refresh() only recomputes bounds
     * while it is set.
     */
    private boolean attached;
    private AnnotationIsHiddenChangeListener isHiddenListener;
    private AnnotationSelectionListener selectionListener;
    /**
     * Open only between an onDragStart whose renderer returned a session and the following
     * endDrag; hitTest forwards moves only while it is non-null.
     */
    private AnnotationDragSession dragSession;
    /**
     * Written by ConsumeCallback in init and attachTo. While it is false, getPlotAreaFor returns
     * null, so the annotation is never attached to a plot area and recalculateBounds does nothing.
     */
    private boolean touchEnabled;
    private ChartAxis yAxisEntry;
    /**
     * The chart surface taken from the provider in attachTo. It supplies the axis collections, the
     * plot areas and the overlay view, and detach sets it back to null.
     */
    private ChartSurface selectedEntry;
    /**
     * Gates drag, onDrag and handleTouch; isValid reports this same flag.
     */
    protected final BooleanProperty editable;
    protected final BooleanProperty selectedState;
    protected final BooleanProperty hiddenState;
    protected final ObservableProperty<String> xAxisIdProperty;
    protected final ObservableProperty<String> yAxisIdProperty;
    /**
     * Shared by the four corner properties and the coordinate mode, so any change to one of them
     * recomputes bounds through refresh().
     */
    final OnPropertyChangeListener surfaceCallback;
    protected final ObservableProperty<Comparable> x1Property;
    protected final ObservableProperty<Comparable> y1Property;
    protected final ObservableProperty<Comparable> x2Property;
    protected final ObservableProperty<Comparable> y2Property;
    protected final ObservableProperty<AnnotationSurfaceEnum> surfaceProperty;
    protected final ObservableProperty<AnnotationCoordinateMode> coordinateModeProperty;
    protected final ObservableProperty<Direction2D> dragDirectionsProperty;
    protected final ObservableProperty<Direction2D> resizeDirectionsProperty;
    protected final ObservableProperty<Grip> gripProperty;
    protected final ObservableProperty<SelectionDrawable> selectionDrawableProperty;
    /**
     * Copies each new value into layoutParams.zIndex and requests layout, so the container can
     * reorder its children.
     */
    protected final IntProperty zIndexProperty;
    /**
     * The three runnables are created once per annotation and posted through UiPoster each time
     * work is scheduled, rather than being rebuilt on each call.
     */
    private final Runnable invalidateRunnable;
    private final Runnable layoutRunnable;
    protected final Runnable notifyRunnable;
    /**
     * Registers this annotation under two types and gets its parent in attachTo. isAttached
     * reports whether that parent is set, which is separate from being attached to a window.
     */
    private final ChildServiceContainer serializerRegistry;
    /**
     * Handed out as the suspend lock through getSuspendLock.
     */
    private final AtomicInteger idCounter;
    /**
     * Pixel corners relative to the plot area, the plot-area rectangle and the axis ranges. A
     * single instance is reused by refresh, drag and drawing, and the renderer reads it directly.
     */
    protected final BoundsState boundsState;
    /**
     * The one LayoutParams instance given to setLayoutParams in init. updateRenderer and the
     * z-index listener write into it in place.
     */
    private final AnnotationContainerView.LayoutParams layoutParams;
    /**
     * The annotation as the selection layer holds it: it draws the selection and takes drags.
     */
    private final OverlayItem selectionItem = new OverlayItem() {
        // Called by the overlay to paint this annotation's selection, which the renderer draws
        // from boundsState.
        @Override
        public void draw(Canvas canvas) {
            BaseAnnotation.this.drawRegion(canvas);
        }

        // Starts a drag session through the renderer. The host's view is cast to OverlayView, so a
        // host backed by any other view type fails here.
        @Override
        public boolean hitTest(float x, float y, OverlayHost host) {
            return BaseAnnotation.this.onDragStart(x, y, (OverlayView) host.asView());
        }

        // Routes overlay moves into this annotation's hitTest, which feeds the open drag session
        // and returns false when no session is open.
        @Override
        public boolean moveBy(float dx, float dy) {
            return BaseAnnotation.this.hitTest(dx, dy);
        }

        // Closes the drag session that the overlay opened through hitTest above.
        @Override
        public void endDrag() {
            BaseAnnotation.this.endDrag();
        }
    };

    /**
     * All four constructors build the same properties and listeners and end with init. A change to
     * one constructor has to be repeated in the other three.
     */
    protected BaseAnnotation(Context context) {
        super(context);
        this.editable = new SimpleBooleanProperty(null, false);
        // When selection turns on, the overlay item is added before the listeners run, so a
        // listener already sees the annotation in the overlay; when selection turns off, it is
        // removed first.
        this.selectedState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (newValue) {
                    BaseAnnotation.this.attachSelectedSetting();
                    BaseAnnotation.this.notifySelectionListener();
                } else {
                    BaseAnnotation.this.detachSelectedSetting();
                    BaseAnnotation.this.notifyDeselectedListener();
                }

            }
        }, false);
        // Acts only while the registry has a parent. Hiding just schedules an invalidate. Showing
        // recomputes the corner pixels, then schedules layout, updates the renderer and refreshes.
        // The hidden listener is not notified for changes made before attachTo.
        this.hiddenState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    if (newValue) {
                        BaseAnnotation.this.scheduleInvalidate();
                    } else {
                        ChartAxis xHolder = BaseAnnotation.this.getXEntry();
                        ChartAxis yHolder = BaseAnnotation.this.getYEntry();
                        Anchor xAnchor = xHolder != null ? xHolder.getAnchor() : null;
                        Anchor yAnchor = yHolder != null ? yHolder.getAnchor() : null;
                        PlotArea plotArea = BaseAnnotation.this.getPlotArea();
                        // computeBoundsState dereferences both anchors and the plot area, so the
                        // recompute is skipped unless all three exist; layout and refresh still
                        // follow.
                        if (xAnchor != null && yAnchor != null && plotArea != null) {
                            BaseAnnotation.this.computeBoundsState(BaseAnnotation.this.boundsState, plotArea, xAnchor, yAnchor);
                        }

                        BaseAnnotation.this.scheduleLayout();
                        BaseAnnotation.this.updateRenderer();
                        BaseAnnotation.this.refresh();
                    }

                    BaseAnnotation.this.notifyHiddenListener();
                }

            }
        }, false);
        // Resolves the axis for the new id. It moves the annotation between axis plot areas only
        // when it lives on the XAxis surface, then caches the new axis and refreshes. The default
        // id is "DefaultAxisId".
        this.xAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newXAxis = BaseAnnotation.this.findXAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                // Only the XAxis surface takes its plot area from the x axis, so for any other
                // surface an id change leaves the plot-area attachment alone.
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.XAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findXAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newXAxis == null ? null : newXAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                // The cache may become null when no axis has the new id, after which getXEntry
                // keeps retrying the lookup.
                BaseAnnotation.this.xAxisEntry = newXAxis;
                BaseAnnotation.this.onXAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        // Same as the x-axis listener above, applied to the y axis and the YAxis surface.
        this.yAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newYAxis = BaseAnnotation.this.findYAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.YAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findYAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newYAxis == null ? null : newYAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.yAxisEntry = newYAxis;
                BaseAnnotation.this.onYAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        // One shared listener object, so the four corner properties and the coordinate mode all
        // react the same way.
        this.surfaceCallback = new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                BaseAnnotation.this.refresh();
            }
        };
        // Corner values start as null. toPixel turns a null value into NaN, and applyBounds later
        // treats NaN corners specially.
        this.x1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.x2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        // When attached, the annotation is detached from the plot area of the old surface and
        // attached to that of the new one, then refreshed. The default surface is AboveChart.
        this.surfaceProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    // For the XAxis and YAxis surfaces, the old plot area is found through the
                    // current axis entries, not through what was in use when the surface was set.
                    PlotArea oldEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) oldValue);
                    if (oldEntry != null) {
                        oldEntry.detach(BaseAnnotation.this);
                    }

                    PlotArea newEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) newValue);
                    if (newEntry != null) {
                        newEntry.attach(BaseAnnotation.this);
                    }

                    BaseAnnotation.this.refresh();
                }

            }
        }, AnnotationSurfaceEnum.AboveChart);
        // The coordinate mode decides in toPixel and computeCoordinate whether values are axis
        // data or fractions. It defaults to Absolute and refreshes on change.
        this.coordinateModeProperty = new SimpleObservableProperty<>(this.surfaceCallback, AnnotationCoordinateMode.Absolute);
        // Drag and resize directions have no listener; they are only read back through their
        // getters.
        this.dragDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.resizeDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        // A grip change repaints the overlay only while selected, since selectionItem is in the
        // overlay only then.
        this.gripProperty = new SimpleObservableProperty<>(new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                if (BaseAnnotation.this.isSelected()) {
                    OverlayView settingView = BaseAnnotation.this.getSelectedSetting();
                    if (settingView != null) {
                        settingView.postInvalidate();
                    }
                }

            }
        });
        // The default selection style. Its property has no listener, and drawClipped reads it on
        // every draw, so a new drawable shows at the next overlay repaint.
        this.selectionDrawableProperty = new SimpleObservableProperty<>(null, new ShapeStyle(-65536, 0.4F, 20.0F));
        // The z-index property starts at 0; see the zIndexProperty field for what a change does.
        this.zIndexProperty = new OffsetHandler(new OffsetHandler.Callback() {
            @Override
            public void onOffsetChanged(int oldValue, int newValue) {
                BaseAnnotation.this.layoutParams.zIndex = newValue;
                BaseAnnotation.this.requestLayout();
            }
        }, 0);
        // Each runnable holds this annotation; scheduleInvalidate, scheduleLayout and
        // notifySelectionChanged post these instances.
        this.invalidateRunnable = new UiPoster.Refresher(this);
        this.layoutRunnable = new UiPoster.Layouter(this);
        this.notifyRunnable = new UiPoster.SelectionNotifier(this);
        this.serializerRegistry = new ChildServiceContainer();
        this.idCounter = new AtomicInteger();
        this.boundsState = new BoundsState();
        // Wrap-content sizing; the renderer later writes the real placement into these params
        // through updateRenderer.
        this.layoutParams = new AnnotationContainerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // init runs last because it hands layoutParams to the view and registers this annotation,
        // both of which need the fields above to be set.
        this.init();
    }

    /**
     * Does nothing when there is no surface or overlay view, so deselecting before attachTo is
     * harmless.
     */
    private void detachSelectedSetting() {
        OverlayView setting = this.getSelectedSetting();
        if (setting != null) {
            this.detachSetting(setting);
        }

    }

    /**
     * Does nothing without a surface; attachTo repeats this step for an annotation that was
     * selected before attaching.
     */
    private void attachSelectedSetting() {
        OverlayView setting = this.getSelectedSetting();
        if (setting != null) {
            this.attachSetting(setting);
        }

    }

    /**
     * Called on each setChartSurface with a non-null surface, so the renderer is rebuilt whenever
     * the surface changes.
     */
    protected abstract AnnotationRenderer createRenderer(CoordinateSystem coordinateSystem);

    /**
     * The renderer writes the placement from boundsState into the shared layoutParams, then the
     * overlay is repainted so the selection follows. The renderer must not be null here.
     */
    protected void updateRenderer() {
        this.renderer.updateLayoutParams(this.boundsState, this.layoutParams);
        this.invalidateView();
    }

    /**
     * Half-open range check: with range 100, a value of 99.5 is inside and 100 is outside. NaN
     * fails both comparisons, so it is never inside.
     */
    public boolean isWithinRange(float value, int range) {
        return value >= 0.0F && value < (float)range;
    }

    /**
     * Types 0 to 3 pick which corner the pair is written to, for example type 1 writes x1 and y2.
     * Any other type is silently ignored, and each setter fires its own refresh.
     */
    protected void setCoordinates(Comparable x, Comparable y, int type) {
        switch(type) {
            case 0:
                this.setX1(x);
                this.setY1(y);
                break;
            case 1:
                this.setX1(x);
                this.setY2(y);
                break;
            case 2:
                this.setX2(x);
                this.setY1(y);
                break;
            case 3:
                this.setX2(x);
                this.setY2(y);
        }

    }

    /**
     * Removes the same selectionItem instance that attachSetting added.
     */
    protected void detachSetting(OverlayView setting) {
        setting.removeItem(this.selectionItem);
    }

    /**
     * The x and y values are handed to the open drag session unchanged and then reported to the
     * drag listener. The result is true only while a session is open.
     */
    @Override
    public final boolean hitTest(float x, float y) {
        if (this.dragSession != null) {
            this.dragSession.onDragSelect(x, y);
            this.notifyDrag(x, y);
            return true;
        } else {
            return false;
        }
    }

    public final Grip getGrip() {
        return this.gripProperty.getValue();
    }

    @Override
    public final Direction2D getDragDirections() {
        return this.dragDirectionsProperty.getValue();
    }

    /**
     * Resolves the plot area for the current surface, which is null before attachTo or while
     * touchEnabled is false.
     */
    protected final PlotArea getPlotArea() {
        return this.getPlotAreaFor(this.getSurface());
    }

    /**
     * Checks suspension against this annotation through UpdateSuspender; refresh() consults it
     * before doing any work.
     */
    @Override
    public final boolean isSuspended() {
        return UpdateSuspender.isSuspended(this);
    }

    @Override
    public void updateXEntry() {
        this.xAxisEntry = this.findXAxisEntry(this.getXAxisId());
    }

    /**
     * The same counter is returned on every call, so all suspenders for this annotation share one
     * lock.
     */
    @Override
    public final AtomicInteger getSuspendLock() {
        return this.idCounter;
    }

    /**
     * Falls back to a lookup by id when nothing is cached, without storing what it finds.
     */
    @Override
    public ChartAxis getYEntry() {
        return this.yAxisEntry == null ? this.findYAxisEntry(this.yAxisIdProperty.getValue()) : this.yAxisEntry;
    }

    // Relative coordinate modes store fractions of the area size instead of axis values.
    protected Comparable computeCoordinate(float value, ChartAxis axisEntry) {
        Direction2D dir = axisEntry.isHorizontalAxis() ? Direction2D.XDirection : Direction2D.YDirection;
        AnnotationCoordinateMode mode = this.getCoordinateMode();
        // Example: in RelativeX mode on a horizontal axis with a plot width of 400, a value of 100
        // becomes 0.25. In Absolute mode the same value goes to the axis's getDataValue instead.
        return mode != AnnotationCoordinateMode.Relative && (mode != AnnotationCoordinateMode.RelativeX || dir != Direction2D.XDirection) && (mode != AnnotationCoordinateMode.RelativeY || dir != Direction2D.YDirection) ? axisEntry.getDataValue(value) : this.computeAxisValue(value, axisEntry);
    }

    /**
     * Order matters here. The overlay item and the plot area are found through selectedEntry and
     * the current surface, so both are removed before the surface reference and the renderer are
     * cleared.
     */
    @Override
    public void detach() {
        if (this.isSelected()) {
            this.detachSelectedSetting();
        }

        PlotArea plotAreaAttachment = this.getPlotArea();
        if (plotAreaAttachment != null) {
            plotAreaAttachment.detach(this);
        }

        // Passing null drops the renderer, so drawing or dragging after detach has nothing to work
        // with until attachTo runs again.
        this.setChartSurface((ChartSurface)null);
        this.selectedEntry = null;
        // The registry is reset last, after every step that looked up the surface or its plot
        // area.
        this.serializerRegistry.reset();
    }

    /**
     * Moves the whole annotation by a pixel offset, only when editable. Bounds are recomputed
     * first so the renderer works from current positions rather than from an older layout.
     */
    @Override
    public final void drag(float dx, float dy) {
        if (this.editable.getValue()) {
            // The renderer's coordinate setters each fire refresh(), and refresh() only logs and
            // returns while isSuspended() is true. resumeUpdates then performs a single refresh.
            UpdateSuspender guard = this.suspendUpdates();

            try {
                // Both axis entries and their anchors must resolve here; unlike refresh, this path
                // does not check them for null.
                Anchor xAnchor = this.getXEntry().getAnchor();
                Anchor yAnchor = this.getYEntry().getAnchor();
                PlotArea plotArea = this.getPlotArea();
                this.computeBoundsState(this.boundsState, plotArea, xAnchor, yAnchor);
                this.renderer.onDrag(this.boundsState, dx, dy, plotArea);
            } finally {
                guard.close();
            }

        }
    }

    /**
     * Converts one (x, y) corner value pair into a point relative to the plot area. A null value
     * gives NaN and a null anchor gives 0 for that coordinate.
     */
    protected void computeBounds(PointF outPoint, Comparable x, Comparable y, PlotArea plotArea, Anchor xAnchor, Anchor yAnchor) {
        float xOffset = this.toPixelOffset(x, plotArea, xAnchor);
        float yOffset = this.toPixelOffset(y, plotArea, yAnchor);
        // A vertical x axis swaps the screen coordinates.
        if (xAnchor != null && !xAnchor.isHorizontal()) {
            outPoint.set(yOffset, xOffset);
        } else {
            outPoint.set(xOffset, yOffset);
        }

    }

    /**
     * The extent follows the anchor's orientation: width for a horizontal anchor, height for a
     * vertical one. Relative values are scaled by that extent.
     */
    private float toPixelOffset(Comparable comparable, PlotArea plotArea, Anchor anchor) {
        if (anchor == null) {
            return 0.0F;
        } else {
            int extent;
            Direction2D direction;
            if (anchor.isHorizontal()) {
                direction = Direction2D.XDirection;
                extent = plotArea.getWidth();
            } else {
                direction = Direction2D.YDirection;
                extent = plotArea.getHeight();
            }

            return this.toPixel(comparable, extent, anchor, direction);
        }
    }

    /**
     * Absolute values go through the anchor's toPixels. Relative values are multiplied by the pane
     * extent, so 0.5 with an extent of 300 gives 150.
     */
    protected float toPixel(Comparable comparable, int paneExtend, Anchor anchor, Direction2D direction) {
        if (comparable == null) {
            return Float.NaN;
        } else {
            AnnotationCoordinateMode mode = this.getCoordinateMode();
            // The comparable is read as a double through NumberUtils, so any corner value must be
            // something that helper can convert.
            return mode != AnnotationCoordinateMode.Relative && (mode != AnnotationCoordinateMode.RelativeX || direction != Direction2D.XDirection) && (mode != AnnotationCoordinateMode.RelativeY || direction != Direction2D.YDirection) ? anchor.toPixels(NumberUtils.toDouble(comparable)) : (float)(NumberUtils.toDouble(comparable) * paneExtend);
        }
    }

    /**
     * The inverse of the relative case in toPixel: 150 on a plot height of 300 gives 0.5. A zero
     * extent gives Infinity or NaN by float division, not an exception.
     */
    protected Comparable computeAxisValue(float value, ChartAxis axisEntry) {
        PlotArea plotArea = this.getPlotArea();
        return (double)(value / (axisEntry.isHorizontalAxis() ? plotArea.getWidth() : plotArea.getHeight()));
    }

    /**
     * The resize path: the third argument is the corner type from the drag session, and the
     * renderer gets it together with the pixel values under the same suspension as drag.
     */
    @Override
    public final void onDrag(float dx, float dy, int bounds) {
        if (this.isEditable()) {
            UpdateSuspender guard = this.suspendUpdates();

            try {
                this.renderer.onDragRange(dx, dy, bounds);
            } finally {
                guard.close();
            }

        }
    }

    /**
     * A null surface clears the renderer; otherwise a fresh renderer is built for that surface's
     * coordinate system.
     */
    @Override
    public void setChartSurface(ChartSurface chartSurface) {
        if (chartSurface != null) {
            this.renderer = this.createRenderer(chartSurface.getCoordinateSystem());
        } else {
            this.renderer = null;
        }

    }

    /**
     * Caches both axes and recomputes bounds immediately. Both entries must be non-null because
     * their anchors are read straight away.
     */
    @Override
    public void setAxisEntries(ChartAxis xAxisEntry, ChartAxis yAxisEntry) {
        this.xAxisEntry = xAxisEntry;
        this.yAxisEntry = yAxisEntry;
        this.recalculateBounds(xAxisEntry.getAnchor(), yAxisEntry.getAnchor());
    }

    /**
     * Fills the holder in place: the plot-area rectangle, both corner points and the two axis
     * ranges. Both anchors must be non-null, since getRange is called on them.
     */
    protected void computeBoundsState(BoundsState holder, PlotArea area, Anchor xAnchor, Anchor yAnchor) {
        holder.sizeRect.set(area.getArea());
        Comparable x1 = this.x1Property.getValue();
        Comparable y1 = this.y1Property.getValue();
        Comparable x2 = this.x2Property.getValue();
        Comparable y2 = this.y2Property.getValue();
        PointF startPoint = holder.startPoint;
        PointF endPoint = holder.endPoint;
        this.computeBounds(startPoint, x1, y1, area, xAnchor, yAnchor);
        this.computeBounds(endPoint, x2, y2, area, xAnchor, yAnchor);
        holder.rangeSet.set(xAnchor.getRange(), yAnchor.getRange());
    }

    /**
     * Runs a single refresh when suspension ends, replacing the refreshes that were skipped while
     * it was open.
     */
    @Override
    public void resumeUpdates(UpdateSuspender guard) {
        this.refresh();
    }

    /**
     * Intentionally empty: suspension state is tracked through the shared lock returned by
     * getSuspendLock.
     */
    @Override
    public void decrementSuspend() {
    }

    protected void attachSetting(OverlayView setting) {
        setting.addItem(this.selectionItem);
    }

    /**
     * Used by both dispatch overrides to drop pointer events that fall outside this view.
     */
    protected boolean isInsideBounds(float x, float y) {
        return HitTestUtil.contains(this, x, y);
    }

    /**
     * Asks the renderer which session, if any, the point starts. A null result also clears any
     * earlier session, so later moves are ignored.
     */
    @Override
    public boolean onDragStart(float xPos, float yPos, OverlayView setting) {
        AnnotationDragSession session = this.renderer.hitTest(xPos, yPos, setting);
        this.dragSession = session;
        boolean dragStarted = session != null;
        if (dragStarted) {
            session.start(xPos, yPos);
            this.notifyDragStarted();
        }

        return dragStarted;
    }

    // Bit 1 of the corner type selects the end point's x, bit 0 the end point's y.
    public void getPosition(int cornerType, PointF position) {
        // For example, CORNER_BOTTOM_LEFT (1) takes x from the start point and y from the end
        // point, giving the pixel position of the x1, y2 corner.
        PointF xPoint = (cornerType & 2) == 0 ? this.boundsState.startPoint : this.boundsState.endPoint;
        PointF yPoint = (cornerType & 1) == 0 ? this.boundsState.startPoint : this.boundsState.endPoint;
        position.set(xPoint.x, yPoint.y);
    }

    /**
     * Re-resolves the cached y axis after the collection changes; it becomes null if no axis with
     * the id remains.
     */
    @Override
    public void onYAxisCollectionChanged(CollectionChangedEventArgs<?> args) {
        this.yAxisEntry = this.findYAxisEntry(this.getYAxisId());
    }

    /**
     * Order matters: the license check refreshes touchEnabled, the registry parent is set so
     * isAttached and the axis lookups work, then the renderer is created before the plot area
     * attachment and the selection overlay use it.
     */
    @Override
    public void attachTo(IServiceContainer provider) {
        (new ConsumeCallback()).check(this);
        // Setting the parent first makes the findXAxisEntry and findYAxisEntry guards pass, so the
        // surface and axes are reachable for the steps below.
        this.serializerRegistry.setParent(provider);
        this.selectedEntry = provider.getService(ChartSurface.class);
        // The renderer's surface is fetched through the registry, which now delegates to the
        // provider set just above.
        this.setChartSurface(this.serializerRegistry.getService(ChartSurface.class));
        // The provider must supply an ChartSurface, because it is dereferenced here without a check.
        ThemeProvider accessor = this.selectedEntry.getThemeProvider();
        if (accessor != null) {
            this.onEntryChanged(accessor);
        }

        // The plot area is null when touchEnabled is false, in which case the annotation is
        // neither invalidated nor attached.
        PlotArea plotAreaEntry = this.getPlotArea();
        if (plotAreaEntry != null) {
            this.scheduleInvalidate();
            plotAreaEntry.attach(this);
        }

        // An annotation marked selected before attaching had no overlay to join, so its item is
        // added now.
        if (this.isSelected()) {
            this.attachSelectedSetting();
        }

    }

    /**
     * The drag listener receives the raw values handed to hitTest, not values converted to axis
     * data.
     */
    protected final void notifyDrag(float dx, float dy) {
        if (this.dragListener != null) {
            this.dragListener.onDragPoint(this, dx, dy);
        }

    }

    /**
     * Draws whatever the renderer holds; there is no null check on the renderer.
     */
    @Override
    public void drawRegion(Canvas canvas) {
        this.renderer.draw(canvas);
    }

    /**
     * Same as the y-axis collection handler, applied to the x axis.
     */
    @Override
    public void onXAxisCollectionChanged(CollectionChangedEventArgs<?> args) {
        this.xAxisEntry = this.findXAxisEntry(this.getXAxisId());
    }

    /**
     * Skips the recompute until both axes have resolved, so a missing axis leaves the previous
     * bounds in place.
     */
    protected void updateAnchors(Anchor xAnchor, Anchor yAnchor) {
        if (xAnchor != null && yAnchor != null) {
            this.recalculateBounds(xAnchor, yAnchor);
        }

    }

    /**
     * Turns a pixel pair into corner values. When the x axis is vertical the screen y belongs to
     * it, so the pair is swapped before conversion, matching the swap in computeBounds.
     */
    protected void setCoordinatePair(float dx, float dy, int cornerType, ChartAxis xAxis, ChartAxis yAxis) {
        Comparable xc;
        Comparable yc;
        // Example: with a horizontal x axis, a value of 100 for dx goes through the x axis and dy
        // through the y axis; with a vertical x axis, dy goes through the x axis instead.
        if (xAxis.isHorizontalAxis()) {
            xc = this.computeCoordinate(dx, xAxis);
            yc = this.computeCoordinate(dy, yAxis);
        } else {
            xc = this.computeCoordinate(dy, xAxis);
            yc = this.computeCoordinate(dx, yAxis);
        }

        this.setCoordinates(xc, yc, cornerType);
    }

    /**
     * Applies the theme's resizing grip through setThemeValue, separate from a grip set with
     * setResizingGrip.
     */
    @Override
    public void onEntryChanged(ThemeProvider entry) {
        this.gripProperty.setThemeValue(entry.getResizingGrip());
    }

    public final AnnotationCoordinateMode getCoordinateMode() {
        return this.coordinateModeProperty.getValue();
    }

    public final SelectionDrawable getSelectionDrawable() {
        return this.selectionDrawableProperty.getValue();
    }

    /**
     * Returns null until attachTo has set a surface; every overlay repaint path here checks for
     * that.
     */
    protected final OverlayView getSelectedSetting() {
        return this.selectedEntry != null ? this.selectedEntry.getOverlayView() : null;
    }

    @Override
    public final AnnotationSurfaceEnum getSurface() {
        return this.surfaceProperty.getValue();
    }

    @Override
    public final boolean isEditable() {
        return this.editable.getValue();
    }

    @Override
    public final Direction2D getResizeDirections() {
        return this.resizeDirectionsProperty.getValue();
    }

    /**
     * Reports the same editable flag as isEditable.
     */
    @Override
    public final boolean isValid() {
        return this.editable.getValue();
    }

    @Override
    public final boolean isHidden() {
        return this.hiddenState.getValue();
    }

    /**
     * Posts the shared Refresher instead of redrawing inline, so the work runs later through
     * UiPoster.
     */
    @Override
    public void scheduleInvalidate() {
        UiPoster.post(this.invalidateRunnable);
    }

    @Override
    public void scheduleLayout() {
        UiPoster.post(this.layoutRunnable);
    }

    /**
     * Ends the session and tells the drag listener, but only when a session is open.
     */
    @Override
    public final void endDrag() {
        try {
            if (this.dragSession != null) {
                this.dragSession.end();
                this.notifyDragEnded();
            }
        } finally {
            this.dragSession = null;
        }

    }

    protected final void notifyDragEnded() {
        if (this.dragListener != null) {
            this.dragListener.onDragEnd(this);
        }

    }

    /**
     * A touch selects the annotation only when it is editable and attached to a surface. Whether
     * selection happens is up to the surface's annotation collection.
     */
    @Override
    public final boolean handleTouch() {
        if (this.isEditable() && this.selectedEntry != null) {
            // trySelect decides the result; when it returns false, the touch falls through to the
            // normal FrameLayout handling in onTouchEvent.
            if (this.selectedEntry.getAnnotations().trySelect(this)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A point-in-view test against another view, used by the renderer to decide whether a touch
     * should start a move.
     */
    protected boolean isInsideRegion(float x, float y, View bounds) {
        return HitTestUtil.hitsView(this, x, y, bounds);
    }

    protected final void notifyDragStarted() {
        if (this.dragListener != null) {
            this.dragListener.onDragStart(this);
        }

    }

    /**
     * There are three outcomes: log and return while suspended, do nothing until both attach
     * conditions hold, or recompute bounds from the current axis anchors.
     */
    @Override
    public final void refresh() {
        if (this.isSuspended()) {
            IxveVioDebugLogger.instance().writeLine("Annotation", "IsSuspended=true. Ignoring refresh() call");
        } else if (this.attached && this.serializerRegistry.isParentSet()) {
            ChartAxis xHolder = this.getXEntry();
            ChartAxis yHolder = this.getYEntry();
            Anchor xAnchor = xHolder != null ? xHolder.getAnchor() : null;
            Anchor yAnchor = yHolder != null ? yHolder.getAnchor() : null;
            this.updateAnchors(xAnchor, yAnchor);
        }
    }

    /**
     * Only the overlay is repainted; the annotation view itself is not invalidated here.
     */
    @Override
    public void invalidateView() {
        OverlayView settingView = this.getSelectedSetting();
        if (settingView != null) {
            settingView.postInvalidate();
        }

    }

    /**
     * Only the flag is cleared; the plot area and overlay attachments remain until detach is
     * called.
     */
    private void clearAttached() {
        this.attached = false;
    }

    /**
     * The subclass hook runs before the external listener, so a listener sees any state the hook
     * has set.
     */
    private void notifySelectionListener() {
        this.onAnnotationSelected();
        if (this.selectionListener != null) {
            this.selectionListener.onSelectionChanged(this);
        }

    }

    /**
     * Called only from the hidden-state listener, and only while the annotation is attached.
     */
    private void notifyHiddenListener() {
        if (this.isHiddenListener != null) {
            this.isHiddenListener.onHiddenChanged(this);
        }

    }

    private void notifyDeselectedListener() {
        this.onAnnotationDeselected();
        if (this.selectionListener != null) {
            this.selectionListener.onDeselected(this);
        }

    }

    /**
     * Returns null before attachTo. Once the registry has a parent, selectedEntry is expected to
     * be set, since it is used without a check.
     */
    protected final ChartAxis findYAxisEntry(String id) {
        if (!this.serializerRegistry.isParentSet()) {
            return null;
        } else {
            // A surface without a y-axis collection gives null rather than an error.
            AxisCollection axes = this.selectedEntry.getYAxes();
            return axes != null ? axes.getAxisById(id) : null;
        }
    }

    @Override
    public final String getXAxisId() {
        return this.xAxisIdProperty.getValue();
    }

    /**
     * Falls back to a lookup by id when nothing is cached, without storing what it finds.
     */
    @Override
    public ChartAxis getXEntry() {
        return this.xAxisEntry == null ? this.findXAxisEntry(this.xAxisIdProperty.getValue()) : this.xAxisEntry;
    }

    protected final ChartAxis findXAxisEntry(String id) {
        if (!this.serializerRegistry.isParentSet()) {
            return null;
        } else {
            AxisCollection axes = this.selectedEntry.getXAxes();
            return axes != null ? axes.getAxisById(id) : null;
        }
    }

    @Override
    public final String getYAxisId() {
        return this.yAxisIdProperty.getValue();
    }

    /**
     * Hook that runs after the new x axis is cached and before refresh.
     */
    protected void onXAxisIdChanged() {
    }

    protected void onYAxisIdChanged() {
    }

    /**
     * Empty hooks for subclasses; the base class itself never acts on these events.
     */
    @Override
    public void onEntryInvalidated() {
    }

    @Override
    public void onAnnotationSelected() {
    }

    @Override
    public void onAnnotationDeselected() {
    }

    @Override
    public void onAxisChanged(ChartAxis newXAxis, AxisAlignment newXAlignment, AxisAlignment newYAlignment) {
    }

    /**
     * Each call creates a new suspender bound to this annotation and its shared lock.
     */
    @Override
    public final UpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public final ChartSurface getSelectedEntry() {
        return this.selectedEntry;
    }

    /**
     * Events outside the view's bounds are rejected before any child or listener sees them.
     */
    @Override
    protected boolean dispatchGenericPointerEvent(MotionEvent event) {
        return this.isInsideBounds(event.getX(), event.getY()) && super.dispatchGenericPointerEvent(event);
    }

    /**
     * The same bounds filter as for generic pointer events, so touches outside the view return
     * false at once.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.isInsideBounds(event.getX(), event.getY()) && super.dispatchTouchEvent(event);
    }

    public final int getZIndex() {
        return this.zIndexProperty.getValue();
    }

    @Override
    public final boolean isSelected() {
        return this.selectedState.getValue();
    }

    /**
     * Posted rather than run inline, so the selection notification arrives later on UiPoster's
     * queue.
     */
    @Override
    public void notifySelectionChanged() {
        UiPoster.post(this.notifyRunnable);
    }

    /**
     * super runs first, then the flag is set and a refresh follows, so the first layout can happen
     * as soon as the window is ready.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.onAttach();
    }

    /**
     * The flag is cleared before super, so any refresh triggered during detaching does nothing.
     */
    @Override
    protected void onDetachedFromWindow() {
        this.clearAttached();
        super.onDetachedFromWindow();
    }

    /**
     * A successful selection consumes the touch; otherwise the FrameLayout default handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.handleTouch() || super.onTouchEvent(event);
    }

    /**
     * Exposes the registry that attachTo made a child of the provider.
     */
    @Override
    public final IServiceContainer getServices() {
        return this.serializerRegistry;
    }

    public final void setAnnotationSelectionDrawable(SelectionDrawable selectionDrawable) {
        this.selectionDrawableProperty.setValue(selectionDrawable);
    }

    /**
     * Goes through the surface property, so an attached annotation moves to the new surface's plot
     * area at once.
     */
    @Override
    public final void setAnnotationSurface(AnnotationSurfaceEnum surface) {
        this.surfaceProperty.setValue(surface);
    }

    public final void setCoordinateMode(AnnotationCoordinateMode mode) {
        this.coordinateModeProperty.setValue(mode);
    }

    @Override
    public final void setDragDirections(Direction2D direction) {
        this.dragDirectionsProperty.setValue(direction);
    }

    /**
     * Affects dragging, touch selection and isValid immediately; nothing is redrawn by this change
     * alone.
     */
    @Override
    public final void setIsEditable(boolean isEditable) {
        this.editable.setValue(isEditable);
    }

    /**
     * Goes through hiddenState, whose listener only acts while the annotation is attached.
     */
    @Override
    public final void setIsHidden(boolean isHidden) {
        this.hiddenState.setValue(isHidden);
    }

    @Override
    public void setOnAnnotationDragListener(AnnotationDragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public void setOnAnnotationIsHiddenChangeListener(AnnotationIsHiddenChangeListener listener) {
        this.isHiddenListener = listener;
    }

    @Override
    public void setOnAnnotationSelectionChangeListener(AnnotationSelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public final void setResizeDirections(Direction2D direction) {
        this.resizeDirectionsProperty.setValue(direction);
    }

    public final void setResizingGrip(Grip grip) {
        this.gripProperty.setValue(grip);
    }

    /**
     * Goes through selectedState, which adds the item to the overlay or removes it and then
     * notifies the listener.
     */
    @Override
    public final void setSelected(boolean isSelected) {
        this.selectedState.setValue(isSelected);
    }

    /**
     * Each corner setter fires refresh through surfaceCallback unless updates are suspended.
     */
    @Override
    public final void setX1(Comparable x1) {
        this.x1Property.setValue(x1);
    }

    @Override
    public final void setX2(Comparable x2) {
        this.x2Property.setValue(x2);
    }

    /**
     * Re-resolves the axis and may move the annotation between axis plot areas; see the
     * xAxisIdProperty listener.
     */
    @Override
    public final void setXAxisId(String xAxisId) {
        this.xAxisIdProperty.setValue(xAxisId);
    }

    @Override
    public final void setY1(Comparable y1) {
        this.y1Property.setValue(y1);
    }

    @Override
    public final void setY2(Comparable y2) {
        this.y2Property.setValue(y2);
    }

    @Override
    public final void setYAxisId(String yAxisId) {
        this.yAxisIdProperty.setValue(yAxisId);
    }

    /**
     * The new value reaches layoutParams and triggers requestLayout through the OffsetHandler
     * callback.
     */
    public final void setZIndex(int zIndex) {
        this.zIndexProperty.setValue(zIndex);
    }

    @Override
    public final Comparable getX1() {
        return this.x1Property.getValue();
    }

    @Override
    public final Comparable getX2() {
        return this.x2Property.getValue();
    }

    @Override
    public final Comparable getY1() {
        return this.y1Property.getValue();
    }

    @Override
    public final Comparable getY2() {
        return this.y2Property.getValue();
    }

    /**
     * hide and unhide write the same property as setIsHidden.
     */
    @Override
    public final void hide() {
        this.hiddenState.setValue(true);
    }

    @Override
    public final void unhide() {
        this.hiddenState.setValue(false);
    }

    /**
     * Re-resolves the cached y axis from the current id; the cache may become null.
     */
    @Override
    public void updateYEntry() {
        this.yAxisEntry = this.findYAxisEntry(this.getYAxisId());
    }

    /**
     * Reports whether the registry has a parent, which attachTo sets; it does not track window
     * attachment, unlike the attached field.
     */
    @Override
    public final boolean isAttached() {
        return this.serializerRegistry.isParentSet();
    }

    /**
     * Maps a surface value to its plot area. Above and below chart come from the surface itself,
     * while the axis surfaces use the resolved axis's own plot area.
     */
    private PlotArea getPlotAreaFor(AnnotationSurfaceEnum surfaceEnum) {
        // Both a surface and touchEnabled are required; otherwise the result is null, which the
        // callers treat as having nowhere to attach.
        if (this.selectedEntry != null && this.touchEnabled) {
            switch(surfaceEnum) {
                case AboveChart:
                    return this.selectedEntry.getPlotArea();
                case BelowChart:
                    return this.selectedEntry.getPlotAreaBelow();
                case XAxis:
                    ChartAxis xAxis = this.getXEntry();
                    return xAxis != null ? xAxis.getPlotArea() : null;
                case YAxis:
                    ChartAxis yAxis = this.getYEntry();
                    return yAxis != null ? yAxis.getPlotArea() : null;
                default:
                    // Only reachable for an enum value not listed above; a null surface fails
                    // earlier, since switching on a null enum throws NullPointerException.
                    throw new IllegalArgumentException(String.format("Cannot get an annotation surface for %s", surfaceEnum.name()));
            }
        } else {
            return null;
        }
    }

    /**
     * Same property setup as the single-argument constructor, passing attributes through to
     * FrameLayout.
     */
    protected BaseAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.editable = new SimpleBooleanProperty(null, false);
        this.selectedState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (newValue) {
                    BaseAnnotation.this.attachSelectedSetting();
                    BaseAnnotation.this.notifySelectionListener();
                } else {
                    BaseAnnotation.this.detachSelectedSetting();
                    BaseAnnotation.this.notifyDeselectedListener();
                }

            }
        }, false);
        this.hiddenState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    if (newValue) {
                        BaseAnnotation.this.scheduleInvalidate();
                    } else {
                        ChartAxis xHolder = BaseAnnotation.this.getXEntry();
                        ChartAxis yHolder = BaseAnnotation.this.getYEntry();
                        Anchor xAnchor = xHolder != null ? xHolder.getAnchor() : null;
                        Anchor yAnchor = yHolder != null ? yHolder.getAnchor() : null;
                        PlotArea plotArea = BaseAnnotation.this.getPlotArea();
                        if (xAnchor != null && yAnchor != null && plotArea != null) {
                            BaseAnnotation.this.computeBoundsState(BaseAnnotation.this.boundsState, plotArea, xAnchor, yAnchor);
                        }

                        BaseAnnotation.this.scheduleLayout();
                        BaseAnnotation.this.updateRenderer();
                        BaseAnnotation.this.refresh();
                    }

                    BaseAnnotation.this.notifyHiddenListener();
                }

            }
        }, false);
        this.xAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newXAxis = BaseAnnotation.this.findXAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.XAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findXAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newXAxis == null ? null : newXAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.xAxisEntry = newXAxis;
                BaseAnnotation.this.onXAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        this.yAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newYAxis = BaseAnnotation.this.findYAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.YAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findYAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newYAxis == null ? null : newYAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.yAxisEntry = newYAxis;
                BaseAnnotation.this.onYAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        this.surfaceCallback = new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                BaseAnnotation.this.refresh();
            }
        };
        this.x1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.x2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.surfaceProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    PlotArea oldEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) oldValue);
                    if (oldEntry != null) {
                        oldEntry.detach(BaseAnnotation.this);
                    }

                    PlotArea newEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) newValue);
                    if (newEntry != null) {
                        newEntry.attach(BaseAnnotation.this);
                    }

                    BaseAnnotation.this.refresh();
                }

            }
        }, AnnotationSurfaceEnum.AboveChart);
        this.coordinateModeProperty = new SimpleObservableProperty<>(this.surfaceCallback, AnnotationCoordinateMode.Absolute);
        this.dragDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.resizeDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.gripProperty = new SimpleObservableProperty<>(new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                if (BaseAnnotation.this.isSelected()) {
                    OverlayView settingView = BaseAnnotation.this.getSelectedSetting();
                    if (settingView != null) {
                        settingView.postInvalidate();
                    }
                }

            }
        });
        this.selectionDrawableProperty = new SimpleObservableProperty<>(null, new ShapeStyle(-65536, 0.4F, 20.0F));
        this.zIndexProperty = new OffsetHandler(new OffsetHandler.Callback() {
            @Override
            public void onOffsetChanged(int oldOffsetVal, int newOffsetVal) {
                BaseAnnotation.this.layoutParams.zIndex = newOffsetVal;
                BaseAnnotation.this.requestLayout();
            }
        }, 0);
        this.invalidateRunnable = new UiPoster.Refresher(this);
        this.layoutRunnable = new UiPoster.Layouter(this);
        this.notifyRunnable = new UiPoster.SelectionNotifier(this);
        this.serializerRegistry = new ChildServiceContainer();
        this.idCounter = new AtomicInteger();
        this.boundsState = new BoundsState();
        this.layoutParams = new AnnotationContainerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.init();
    }

    /**
     * Same property setup again, with a default style attribute passed through to FrameLayout.
     */
    protected BaseAnnotation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.editable = new SimpleBooleanProperty(null, false);
        this.selectedState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (newValue) {
                    BaseAnnotation.this.attachSelectedSetting();
                    BaseAnnotation.this.notifySelectionListener();
                } else {
                    BaseAnnotation.this.detachSelectedSetting();
                    BaseAnnotation.this.notifyDeselectedListener();
                }

            }
        }, false);
        this.hiddenState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    if (newValue) {
                        BaseAnnotation.this.scheduleInvalidate();
                    } else {
                        ChartAxis xHolder = BaseAnnotation.this.getXEntry();
                        ChartAxis yHolder = BaseAnnotation.this.getYEntry();
                        Anchor xAnchor = xHolder != null ? xHolder.getAnchor() : null;
                        Anchor yAnchor = yHolder != null ? yHolder.getAnchor() : null;
                        PlotArea plotArea = BaseAnnotation.this.getPlotArea();
                        if (xAnchor != null && yAnchor != null && plotArea != null) {
                            BaseAnnotation.this.computeBoundsState(BaseAnnotation.this.boundsState, plotArea, xAnchor, yAnchor);
                        }

                        BaseAnnotation.this.scheduleLayout();
                        BaseAnnotation.this.updateRenderer();
                        BaseAnnotation.this.refresh();
                    }

                    BaseAnnotation.this.notifyHiddenListener();
                }

            }
        }, false);
        this.xAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newXAxis = BaseAnnotation.this.findXAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.XAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findXAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newXAxis == null ? null : newXAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.xAxisEntry = newXAxis;
                BaseAnnotation.this.onXAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        this.yAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newYAxis = BaseAnnotation.this.findYAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.YAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findYAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newYAxis == null ? null : newYAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.yAxisEntry = newYAxis;
                BaseAnnotation.this.onYAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        this.surfaceCallback = new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                BaseAnnotation.this.refresh();
            }
        };
        this.x1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.x2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.surfaceProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    PlotArea oldEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) oldValue);
                    if (oldEntry != null) {
                        oldEntry.detach(BaseAnnotation.this);
                    }

                    PlotArea newEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) newValue);
                    if (newEntry != null) {
                        newEntry.attach(BaseAnnotation.this);
                    }

                    BaseAnnotation.this.refresh();
                }

            }
        }, AnnotationSurfaceEnum.AboveChart);
        this.coordinateModeProperty = new SimpleObservableProperty<>(this.surfaceCallback, AnnotationCoordinateMode.Absolute);
        this.dragDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.resizeDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.gripProperty = new SimpleObservableProperty<>(new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                if (BaseAnnotation.this.isSelected()) {
                    OverlayView settingView = BaseAnnotation.this.getSelectedSetting();
                    if (settingView != null) {
                        settingView.postInvalidate();
                    }
                }

            }
        });
        this.selectionDrawableProperty = new SimpleObservableProperty<>(null, new ShapeStyle(-65536, 0.4F, 20.0F));
        this.zIndexProperty = new OffsetHandler(new OffsetHandler.Callback() {
            @Override
            public void onOffsetChanged(int oldOffsetVal, int newOffsetVal) {
                BaseAnnotation.this.layoutParams.zIndex = newOffsetVal;
                BaseAnnotation.this.requestLayout();
            }
        }, 0);
        this.invalidateRunnable = new UiPoster.Refresher(this);
        this.layoutRunnable = new UiPoster.Layouter(this);
        this.notifyRunnable = new UiPoster.SelectionNotifier(this);
        this.serializerRegistry = new ChildServiceContainer();
        this.idCounter = new AtomicInteger();
        this.boundsState = new BoundsState();
        this.layoutParams = new AnnotationContainerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.init();
    }

    /**
     * Same property setup again, with both style arguments passed through to FrameLayout.
     */
    protected BaseAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.editable = new SimpleBooleanProperty(null, false);
        this.selectedState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (newValue) {
                    BaseAnnotation.this.attachSelectedSetting();
                    BaseAnnotation.this.notifySelectionListener();
                } else {
                    BaseAnnotation.this.detachSelectedSetting();
                    BaseAnnotation.this.notifyDeselectedListener();
                }

            }
        }, false);
        this.hiddenState = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    if (newValue) {
                        BaseAnnotation.this.scheduleInvalidate();
                    } else {
                        ChartAxis xHolder = BaseAnnotation.this.getXEntry();
                        ChartAxis yHolder = BaseAnnotation.this.getYEntry();
                        Anchor xAnchor = xHolder != null ? xHolder.getAnchor() : null;
                        Anchor yAnchor = yHolder != null ? yHolder.getAnchor() : null;
                        PlotArea plotArea = BaseAnnotation.this.getPlotArea();
                        if (xAnchor != null && yAnchor != null && plotArea != null) {
                            BaseAnnotation.this.computeBoundsState(BaseAnnotation.this.boundsState, plotArea, xAnchor, yAnchor);
                        }

                        BaseAnnotation.this.scheduleLayout();
                        BaseAnnotation.this.updateRenderer();
                        BaseAnnotation.this.refresh();
                    }

                    BaseAnnotation.this.notifyHiddenListener();
                }

            }
        }, false);
        this.xAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newXAxis = BaseAnnotation.this.findXAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.XAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findXAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newXAxis == null ? null : newXAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.xAxisEntry = newXAxis;
                BaseAnnotation.this.onXAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        this.yAxisIdProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ChartAxis newYAxis = BaseAnnotation.this.findYAxisEntry((String) newValue);
                AnnotationSurfaceEnum surface = BaseAnnotation.this.getSurface();
                if (BaseAnnotation.this.isAttached() && surface == AnnotationSurfaceEnum.YAxis) {
                    ChartAxis oldEntry = BaseAnnotation.this.findYAxisEntry((String) oldValue);
                    PlotArea oldAttachment = oldEntry == null ? null : oldEntry.getPlotArea();
                    if (oldAttachment != null) {
                        oldAttachment.detach(BaseAnnotation.this);
                    }

                    PlotArea newAttachment = newYAxis == null ? null : newYAxis.getPlotArea();
                    if (newAttachment != null) {
                        newAttachment.attach(BaseAnnotation.this);
                    }
                }

                BaseAnnotation.this.yAxisEntry = newYAxis;
                BaseAnnotation.this.onYAxisIdChanged();
                BaseAnnotation.this.refresh();
            }
        }, "DefaultAxisId");
        this.surfaceCallback = new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                BaseAnnotation.this.refresh();
            }
        };
        this.x1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y1Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.x2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.y2Property = new SimpleObservableProperty<>(this.surfaceCallback, null);
        this.surfaceProperty = new ChangeNotifyingProperty<>(new ChangeNotifyingProperty.Listener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                if (BaseAnnotation.this.isAttached()) {
                    PlotArea oldEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) oldValue);
                    if (oldEntry != null) {
                        oldEntry.detach(BaseAnnotation.this);
                    }

                    PlotArea newEntry = BaseAnnotation.this.getPlotAreaFor((AnnotationSurfaceEnum) newValue);
                    if (newEntry != null) {
                        newEntry.attach(BaseAnnotation.this);
                    }

                    BaseAnnotation.this.refresh();
                }

            }
        }, AnnotationSurfaceEnum.AboveChart);
        this.coordinateModeProperty = new SimpleObservableProperty<>(this.surfaceCallback, AnnotationCoordinateMode.Absolute);
        this.dragDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.resizeDirectionsProperty = new SimpleObservableProperty<>(null, Direction2D.XyDirection);
        this.gripProperty = new SimpleObservableProperty<>(new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                if (BaseAnnotation.this.isSelected()) {
                    OverlayView settingView = BaseAnnotation.this.getSelectedSetting();
                    if (settingView != null) {
                        settingView.postInvalidate();
                    }
                }

            }
        });
        this.selectionDrawableProperty = new SimpleObservableProperty<>(null, new ShapeStyle(-65536, 0.4F, 20.0F));
        this.zIndexProperty = new OffsetHandler(new OffsetHandler.Callback() {
            @Override
            public void onOffsetChanged(int oldOffsetVal, int newOffsetVal) {
                BaseAnnotation.this.layoutParams.zIndex = newOffsetVal;
                BaseAnnotation.this.requestLayout();
            }
        }, 0);
        this.invalidateRunnable = new UiPoster.Refresher(this);
        this.layoutRunnable = new UiPoster.Layouter(this);
        this.notifyRunnable = new UiPoster.SelectionNotifier(this);
        this.serializerRegistry = new ChildServiceContainer();
        this.idCounter = new AtomicInteger();
        this.boundsState = new BoundsState();
        this.layoutParams = new AnnotationContainerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.init();
    }

    /**
     * Runs when the view enters a window; refresh still waits for attachTo if the registry has no
     * parent yet.
     */
    private void onAttach() {
        this.attached = true;
        this.refresh();
    }

    /**
     * Registers this annotation under both the interface and the class, so either type resolves to
     * it through getServices.
     */
    private void init() {
        // Both registrations point at this instance; detach resets the registry, and attachTo
        // links it to a new parent.
        this.serializerRegistry.registerService(ChartAnnotation.class, this);
        this.serializerRegistry.registerService(BaseAnnotation.class, this);
        // Installs the shared layoutParams so later writes by the renderer and the z-index
        // listener affect this view directly.
        this.setLayoutParams(this.layoutParams);
        (new ConsumeCallback()).check(this);
    }

    /**
     * Rebuilds boundsState from scratch. When the renderer reports the box visible and it is not
     * hidden, layout params are updated and layout scheduled; otherwise only an invalidate is
     * posted.
     */
    protected void recalculateBounds(Anchor xAnchor, Anchor yAnchor) {
        PlotArea plotArea = this.getPlotArea();
        if (plotArea != null) {
            BoundsState holder = this.boundsState;
            // Clearing first means no value from a previous layout survives into the new state.
            holder.clear();
            this.computeBoundsState(holder, plotArea, xAnchor, yAnchor);
            // When hidden but in bounds, neither branch runs: the stored pixels are recomputed,
            // but layout waits for unhide.
            if (this.isInBounds(holder, plotArea)) {
                if (!this.isHidden()) {
                    this.updateRenderer();
                    this.scheduleLayout();
                }

            } else {
                // Out-of-bounds boxes get no layout update, only a repaint request.
                this.scheduleInvalidate();
            }
        }
    }

    /**
     * Visibility is up to the renderer, so a subclass can change what counts as on screen.
     */
    private boolean isInBounds(BoundsState holder, PlotArea area) {
        return this.renderer.isInBounds(holder, area);
    }

    /**
     * Sets touchEnabled on any annotation passed to it, from the checker's validity and its
     * default feature.
     */
    static final class ConsumeCallback extends LicenseChecker implements ComponentLicenseCheck {
        private ConsumeCallback() {
        }

        @Override
        public void check(Object surface) {
            if (surface instanceof BaseAnnotation) {
                BaseAnnotation annotation = (BaseAnnotation)surface;
                // Both conditions must hold. The result decides whether getPlotAreaFor can return
                // a plot area, and so whether the annotation attaches at all.
                annotation.touchEnabled = this.isValid() && this.hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }

        }
    }

    /**
     * Base renderer for box-shaped annotations with four corner handles. A drag inside the box
     * moves both corners, and a drag on a handle rewrites one corner.
     */
    protected abstract static class AnnotationOwner<T extends BaseAnnotation> extends AnnotationRendererBase<T> {
        /**
         * Reused for every draw and rewound afterwards, so no path is allocated per frame.
         */
        protected final Path clipPath = new Path();
        /**
         * When true, draw clips the selection and handles to the plot-area rectangle.
         */
        private final boolean clipToBounds;

        protected AnnotationOwner(T owner, boolean clipToBounds) {
            super(owner);
            this.clipToBounds = clipToBounds;
        }

        /**
         * Moves both corners by the same pixel offset. When any moved corner leaves the plot area,
         * the offset is trimmed so the box cannot fully leave it. Example: width 400, corners at x
         * 350 and 390, dx 100 gives 450 and 490; minX 450 exceeds 400, so dx becomes 100 minus 51,
         * which is 49, and the corners land at 399 and 439.
         */
        protected void applyBounds(BoundsState holder, float dx, float dy, PlotArea plotArea) {
            PointF startPoint = holder.startPoint;
            PointF endPoint = holder.endPoint;
            float x1 = startPoint.x;
            float x1plus2 = endPoint.x;
            float y1 = startPoint.y;
            float y1plus2 = endPoint.y;
            float x1dx = x1 + dx;
            float x2dx = x1plus2 + dx;
            float y1dy = y1 + dy;
            float y2dy = y1plus2 + dy;
            int height = plotArea.getHeight();
            int width = plotArea.getWidth();
            // A NaN corner also fails isInRange, so a missing corner always enters the adjustment
            // branch.
            boolean canApply = !this.isInRange(x1dx, width) || !this.isInRange(y1dy, height) || !this.isInRange(x2dx, width) || !this.isInRange(y2dy, height);
            if (canApply) {
                // A missing start is treated as 0, and a missing end copies the start, so the min
                // and max checks below still get numbers.
                if (Float.isNaN(x1dx)) {
                    x1dx = 0.0F;
                }

                // Example: with x1dx at 20 and x2dx NaN, both become 20 and the box is handled as
                // a single point.
                if (Float.isNaN(x2dx)) {
                    x2dx = x1dx;
                }

                if (Float.isNaN(y1dy)) {
                    y1dy = 0.0F;
                }

                if (Float.isNaN(y2dy)) {
                    y2dy = y1dy;
                }

                // Pull the offset back when the whole annotation would leave the plot area.
                float maxX = Math.max(x1dx, x2dx);
                float minX = Math.min(x1dx, x2dx);
                // Example: corners at -50 and -10 give maxX -10, so dx grows by 10 and the right
                // edge lands on 0.
                if (maxX < 0.0F) {
                    dx -= maxX;
                }

                // The far edge is pulled back to width minus 1, inside the half-open range that
                // isInRange checks.
                if (minX > (float)width) {
                    dx -= minX - (float)(width - 1);
                }

                float maxY = Math.max(y1dy, y2dy);
                float minY = Math.min(y1dy, y2dy);
                if (maxY < 0.0F) {
                    dy -= maxY;
                }

                if (minY > (float)height) {
                    dy -= minY - (float)(height - 1);
                }
            }

            // Writes the start corner as type 0 and the end corner as type 3 from the original
            // pixel points plus the trimmed offset, converting through setCoordinatePair.
            ChartAxis xAxis = this.owner.getXEntry();
            ChartAxis yAxis = this.owner.getYEntry();
            this.owner.setCoordinatePair(x1 + dx, y1 + dy, 0, xAxis, yAxis);
            this.owner.setCoordinatePair(dx + x1plus2, y1plus2 + dy, 3, xAxis, yAxis);
        }

        /**
         * Delegates to the owner so the same half-open rule applies everywhere.
         */
        protected final boolean isInRange(float value, int range) {
            return this.owner.isWithinRange(value, range);
        }

        @Override
        public void onDrag(BoundsState holder, float dx, float dy, PlotArea plotArea) {
            this.applyBounds(holder, dx, dy, plotArea);
        }

        /**
         * The finally block makes the selection drawable paint and the path rewind even if
         * applyPath throws; the exception still propagates afterwards.
         */
        protected final void drawClipped(Canvas canvas, BoundsState holder) {
            try {
                this.applyPath(this.clipPath, holder);
            } finally {
                this.owner.getSelectionDrawable().draw(canvas, this.clipPath);
                this.clipPath.rewind();
            }

        }

        /**
         * The selection outline is drawn before the handles, so the handles appear on top.
         */
        protected void drawPath(Canvas canvas, BoundsState holder) {
            this.drawClipped(canvas, holder);
            this.drawHandles(canvas, holder);
        }

        /**
         * Takes the annotation's rectangle relative to the overlay view and adds it clockwise. A
         * new RectF is allocated per call.
         */
        protected void applyPath(Path outPath, BoundsState holder) {
            RectF selectionRect = new RectF();
            T annotation = this.owner;
            HitTestUtil.getRelativeRect(annotation, annotation.getSelectedSetting(), selectionRect);
            outPath.addRect(selectionRect, Path.Direction.CW);
        }

        /**
         * Shifts the overlay point by the plot-area offset before testing handles. Example: with
         * sizeRect at left 40 and top 10, a touch at (140, 60) is tested at (100, 50). A handle
         * hit starts a resize; a point inside the view starts a move; anything else returns null.
         */
        @Override
        public AnnotationDragSession hitTest(float x, float y, OverlayView setting) {
            BoundsState holder = this.owner.boundsState;
            Rect bounds = holder.sizeRect;
            int offsetX = -bounds.left;
            int offsetY = -bounds.top;
            // Corner points in boundsState are relative to the plot area, so the touch has to be
            // moved into the same space.
            float touchX = (float)offsetX + x;
            float touchY = (float)offsetY + y;
            int type = this.hitCorner(touchX, touchY, holder);
            if (type != -1) {
                return this.createHitRegion(type, offsetX, offsetY);
            } else {
                // The move test uses the untranslated overlay coordinates, since it compares
                // against views rather than plot-area points.
                return this.owner.isInsideRegion(x, y, setting) ? this.createDragSession() : null;
            }
        }

        /**
         * Override to supply a different move behavior; the default moves the whole owner.
         */
        protected AnnotationDragSession createDragSession() {
            return new MoveDragSession(this.owner);
        }

        /**
         * Tests the handles in the order 0, 2, 3, 1 and returns the first hit, so overlapping
         * handles on a zero-size box resolve to corner 0. A miss returns -1.
         */
        protected int hitCorner(float touchX, float touchY, BoundsState holder) {
            PointF startPoint = holder.startPoint;
            PointF endPoint = holder.endPoint;
            float startX = startPoint.x;
            float endX = endPoint.x;
            float startY = startPoint.y;
            float endY = endPoint.y;
            Grip grip = this.owner.getGrip();
            // Corner 0 pairs the start x with the start y; corner 2 pairs the end x with the start
            // y, matching the bit layout of the corner constants.
            if (grip.hitsPoint(touchX, touchY, startX, startY)) {
                return 0;
            } else if (grip.hitsPoint(touchX, touchY, endX, startY)) {
                return 2;
            } else if (grip.hitsPoint(touchX, touchY, endX, endY)) {
                return 3;
            } else {
                return grip.hitsPoint(touchX, touchY, startX, endY) ? 1 : -1;
            }
        }

        /**
         * Builds a resize session for the corner type found by hitCorner.
         */
        protected AnnotationDragSession createHitRegion(int type, int offsetX, int offsetY) {
            return new ResizeDragSession(this.owner, type);
        }

        /**
         * dx and dy are converted directly to corner values, so they act as the corner's new pixel
         * position in the plot area, not as an offset.
         */
        @Override
        public void onDragRange(float dx, float dy, int type) {
            T annotation = this.owner;
            annotation.setCoordinatePair(dx, dy, type, annotation.getXEntry(), this.owner.getYEntry());
        }

        /**
         * The box counts as outside only when both corners lie past the same edge. Example: width
         * 400 with x1 at -20 and x2 at 50 is still in bounds. NaN fails every comparison, so it
         * never marks the box as outside.
         */
        @Override
        public boolean isInBounds(BoundsState holder, PlotArea plotArea) {
            PointF startPoint = holder.startPoint;
            float x1 = startPoint.x;
            float y1 = startPoint.y;
            PointF endPoint = holder.endPoint;
            float x2 = endPoint.x;
            float y2 = endPoint.y;
            int width = plotArea.getWidth();
            int height = plotArea.getHeight();
            boolean outside;
            // Each nested test is written as "not both beyond this edge"; any edge where both
            // corners are beyond it sets outside to true.
            if (!(x1 < 0.0F) || !(x2 < 0.0F)) {
                if ((!(x1 > (float)width) || !(x2 > (float)width)) && (!(y1 < 0.0F) || !(y2 < 0.0F))) {
                    if (!(y1 > (float)height) || !(y2 > (float)height)) {
                        outside = false;
                    } else {
                        outside = true;
                    }
                } else {
                    outside = true;
                }
            } else {
                outside = true;
            }

            return !outside;
        }

        /**
         * Draws the four handles in the same positions that hitCorner tests, shifted from
         * plot-area space into overlay space.
         */
        protected void drawHandles(Canvas canvas, BoundsState holder) {
            Rect sizeRect = holder.sizeRect;
            int left = sizeRect.left;
            int top = sizeRect.top;
            PointF startPoint = holder.startPoint;
            float x1 = startPoint.x;
            float y1 = startPoint.y;
            PointF endPoint = holder.endPoint;
            // Adding the plot-area left and top undoes the shift that hitTest applies to touches.
            float startX = x1 + (float)left;
            float endX = endPoint.x + (float)left;
            float startY = y1 + (float)top;
            float endY = endPoint.y + (float)top;
            Grip grip = this.owner.getGrip();
            grip.drawHandle(canvas, startX, startY);
            grip.drawHandle(canvas, endX, startY);
            grip.drawHandle(canvas, endX, endY);
            grip.drawHandle(canvas, startX, endY);
        }

        /**
         * Draws the selection outline and the handles from the owner's shared boundsState.
         */
        @Override
        public final void draw(Canvas canvas) {
            BoundsState holder = this.owner.boundsState;
            if (this.clipToBounds) {
                // save and restore keep the clip from affecting whatever the overlay draws after
                // this annotation.
                canvas.save();
                canvas.clipRect(holder.sizeRect);
                this.drawPath(canvas, holder);
                canvas.restore();
            } else {
                this.drawPath(canvas, holder);
            }

        }
    }
}
