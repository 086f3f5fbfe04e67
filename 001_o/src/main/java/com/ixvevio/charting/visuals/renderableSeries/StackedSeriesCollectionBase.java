/*
 * Presents a group of child chart series as one ChartSeries, keeping the collection's items as
 * children and a separate list of the ones that are visible. Attaching links a child service
 * container to the host's services and attaches every child through it, so each child can resolve
 * this collection as its ChartSeries; collection changes then attach or detach the affected
 * children. Layout, hit-test and draw calls go through the visible list, with bindAxes handing
 * coordinate calculators to the subclass first and draw calling the subclass's beforeDraw before
 * the children draw. Range queries merge the children's ranges into one, and every property change
 * invalidates the host surface once one is set.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.data.numerics.ResamplingMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import charting.ComponentLicenseCheck;
import charting.HitTestInfo;
import charting.PaletteProvider;
import charting.PointMarker;
import charting.RenderHook;
import charting.SeriesExtension;
import charting.SeriesIcon;
import o.ChartAxis;
import o.ChartSeries;
import o.ChartSurface;
import o.ChartTheme;
import o.Checks;
import o.ChildServiceContainer;
import o.CoordinateCalculator;
import o.Handle;
import o.InvalidatingListener;
import o.LicenseChecker;
import o.ObservableProperty;
import o.RenderContext;
import o.RenderParams;
import o.RenderPassState;
import o.SeriesLock;
import o.SeriesRenderPassData;
import o.SimpleBooleanProperty;
import o.SimpleObservableProperty;
import o.ThemeProvider;
import o.ValidationLog;
import o.ValueRange;
import o.ValueSeriesBase;

/**
 * A series made of child series. Draw, hit-test and layout work only on the visible children,
 * while axes, resampling mode, themes and render passes go to every child. Members that make sense
 * only for a single series throw UnsupportedOperationException.
 */
public abstract class StackedSeriesCollectionBase<T extends ChartSeries> extends ObservableCollection<T>
        implements ChartSeries {

    /**
     * Shared by every unsupported member, so all those exceptions carry the same text.
     */
    protected static final String UNSUPPORTED_OPERATION_MESSAGE = "This operation is not supported in StackedSeriesCollectionBase and inheritors";
    protected static final String TAG = "StackedSeriesCollection";

    /**
     * Set by attachTo and cleared by detach; while it is null, invalidateElement does nothing and
     * getContext returns null.
     */
    private ChartSurface parentSurface;

    private ChartAxis xAxis;
    private ChartAxis yAxis;

    // Assigned by the license validator; without a licence nothing is drawn
    private boolean isLicensed;

    /**
     * Every property below reports changes through this listener, so a change redraws the host
     * surface only while one is attached.
     */
    protected final InvalidatingListener propertyNotifier = new InvalidatingListener(this::invalidateElement);

    /**
     * Kept here as well as pushed to the children, so getResamplingMode returns the last mode set
     * even when the collection is empty.
     */
    protected final ObservableProperty<ResamplingMode> modeProperty = new SimpleObservableProperty<>(propertyNotifier, ResamplingMode.Auto);
    /**
     * Backs getXAxisId and setXAxisId.
     */
    protected final ObservableProperty<String> axisIdProperty = new SimpleObservableProperty<>(propertyNotifier, "DefaultAxisId");
    /**
     * Backs getYAxisId and setYAxisId, and starts with the same default text as the X id.
     */
    protected final ObservableProperty<String> seriesIdProperty = new SimpleObservableProperty<>(propertyNotifier, "DefaultAxisId");
    /**
     * refreshChildrenLayout overwrites this flag, so a value given to setVisible holds only until
     * the next refresh.
     */
    protected final SimpleBooleanProperty visibleProperty = new SimpleBooleanProperty(propertyNotifier, true);

    /**
     * Each child is attached to this container; whether its parent is set is what isAttached
     * reports, and detach resets it.
     */
    private final ChildServiceContainer typeRegistry = new ChildServiceContainer();

    // Visible children
    private final ArrayList<T> childSeries = new ArrayList<>();

    /**
     * init registers the collection as a service, starts observing changes and checks the licence.
     */
    protected StackedSeriesCollectionBase() {
        init();
    }

    /**
     * The initial items go to the superclass before init adds the observer, so they stay out of
     * the visible list until attachTo refreshes it.
     */
    protected StackedSeriesCollectionBase(Collection<T> collection) {
        super(collection);

        init();
    }

    @Override
    public void setStash(PaletteProvider stash) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void setDataSeries(ValueSeriesBase format) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    public void setVisible(boolean visible) {
        visibleProperty.setValue(visible);
    }

    @Override
    public final SeriesRenderPassData getKeySerializer() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    /**
     * The data series of the first child; null when the collection is empty.
     */
    @Override
    public ValueSeriesBase getDataSeries() {
        // The first child's data series stands for the whole collection, and hasFormat depends on
        // it.
        return size() > 0 ? get(0).getDataSeries() : null;
    }

    @Override
    public String getXAxisId() {
        return axisIdProperty.getValue();
    }

    @Override
    public String getYAxisId() {
        return seriesIdProperty.getValue();
    }

    @Override
    public void detach() {
        // Each child is removed from the visible list and detached. The surface is then cleared,
        // so later invalidations do nothing.
        detachChildren((List<T>) this);
        parentSurface = null;
        // After the reset isAttached is false, so later collection changes only rebuild the
        // visible list and no longer attach or detach children.
        typeRegistry.reset();
    }

    @Override
    public void setSerializer(SeriesExtension serializer) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    /**
     * Each visible child is bound to this collection's axes. The subclass re-binds first, so the
     * children prepare their points from its stacking.
     */
    @Override
    public void bindAxes(ChartAxis xAxis, ChartAxis yAxis, ValidationLog log) {
        bind(xAxis.getCurrentCoordinateCalculator(), yAxis.getCurrentCoordinateCalculator());
        // Only visible children are bound here; hidden children are skipped.
        List<T> children = childSeriesList();
        int count = children.size();
        for (int i = 0; i < count; ++i) {
            ChartSeries series = children.get(i);
            series.bindAxes(xAxis, yAxis, log);
        }
        // These are kept so getXAxis() and getYAxis() return the axes of the latest pass. Both
        // return null until the first one.
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    @Override
    public void setIcon(SeriesIcon icon) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void setXAxisId(String axisId) {
        axisIdProperty.setValue(axisId);
    }

    @Override
    public void setDtsConfig(PointMarker config) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void computeInto(HitTestInfo args, float x, float y) {
        // Uses a default hit radius of 10 pixels.
        computeInto(args, x, y, 10.0F);
    }

    @Override
    public void setResamplingMode(ResamplingMode mode) {
        modeProperty.setValue(mode);

        // The loop uses size() and get(), so hidden children receive the mode as well.
        int c = size();
        for (int i = 0; i < c; ++i) {
            ChartSeries series = get(i);
            series.setResamplingMode(mode);
        }
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // The parent is set first so the children attached below can reach the host's services,
        // and so isAttached is already true when collection changes arrive.
        typeRegistry.setParent(services);

        // The surface is looked up before the children are attached. This lets collection
        // changes after attachTo be handled by onCollectionChanged.
        parentSurface = services.getService(ChartSurface.class);

        attachChildren((List<T>) this);
        // The licence is checked again on each attach, and the result decides whether draw does
        // anything.
        new LicenseValidator().check(this);
    }

    @Override
    public final void setOnRenderType(RenderHook binding) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void hitTest(HitTestInfo args, float x, float y) {
        List<T> children = childSeriesList();
        // Children are tried in visible-list order and the first hit ends the search.
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.hitTest(args, x, y);
            if (args.isHit()) {
                // A nested collection has already set args.series to the child it hit, so it is
                // left alone; if the visible children are A, which misses, and a nested collection
                // B whose child C hits, args.series ends as C.
                if (!(series instanceof StackedSeriesCollectionBase)) {
                    args.series = series;
                }
                return;
            }
        }
    }

    @Override
    public void bind(RenderParams pass, RenderPassState renderSurface) {
        // Only visible children take part in this pass.
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.bind(pass, renderSurface);
        }
    }

    @Override
    public void bind(RenderParams pass, ValidationLog log) {
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.bind(pass, log);
        }
    }

    @Override
    public void setYAxisId(String seriesId) {
        seriesIdProperty.setValue(seriesId);
    }

    /**
     * Draw, bind, hit-test, attach and range methods all read children through this method, so a
     * subclass can override it to change which children they reach.
     */
    protected List<T> childSeriesList() {
        return childSeries;
    }

    @Override
    public int getSeriesCount() {
        // Returns -1 for an empty collection, otherwise the first child's count.
        if (size() > 0) {
            return get(0).getSeriesCount();
        }
        return -1;
    }

    @Override
    public void onRenderCompleted() {
        // Sent to every item, hidden ones included.
        int count = size();
        for (int i = 0; i < count; ++i) {
            ChartSeries series = get(i);
            series.onRenderCompleted();
        }
    }

    /**
     * An empty collection shows nothing. Because |= does not short-circuit, every child is asked.
     */
    @Override
    public boolean isCurrentlyVisible() {
        // Counts every item, not only the visible list, so one visible child is enough to return
        // true.
        int count = size();
        boolean result = false;
        for (int i = 0; i < count; ++i) {
            ChartSeries series = get(i);
            result |= series.isCurrentlyVisible();
        }
        return result;
    }

    @Override
    public boolean hasFormat() {
        // True only when the collection has items and the first of them has a data series.
        return getDataSeries() != null;
    }

    @Override
    public boolean isAttachedAndVisible() {
        // Reads the collection's own flag, which refreshChildrenLayout keeps in step with the
        // children.
        return isVisible() && parentSurface != null;
    }

    @Override
    public boolean isVisible() {
        return visibleProperty.getValue();
    }

    @Override
    public boolean requiresDeferredDraw() {
        return false;
    }

    @Override
    public void onDetach() {
        // Sent to every item, hidden ones included.
        int count = size();
        for (int i = 0; i < count; ++i) {
            ChartSeries series = get(i);
            series.onDetach();
        }
    }

    @Override
    public void onAttach(ChartAxis xAxis, ChartAxis yAxis, RenderPassState state) {
        // Only visible children are told about the attach.
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            children.get(i).onAttach(xAxis, yAxis, state);
        }
    }

    @Override
    public void applyTheme(ChartTheme theme) {
        // Themes go to every item, so hidden children are styled too.
        int count = size();
        for (int i = 0; i < count; ++i) {
            get(i).applyTheme(theme);
        }
    }

    @Override
    public void onInsert(ThemeProvider update) {
        // Sent to every item, hidden ones included.
        int count = size();
        for (int i = 0; i < count; ++i) {
            get(i).onInsert(update);
        }
    }

    @Override
    public void onRenderSurfaceChanged() {
        // Sent to every item, hidden ones included.
        int count = size();
        for (int i = 0; i < count; ++i) {
            get(i).onRenderSurfaceChanged();
        }
    }

    /**
     * While a render pass holds the collection it holds every child, released in the order they
     * were acquired.
     */
    @Override
    public Handle acquire() {
        // Handles are taken in index order when acquire is called, so children added afterwards
        // are not covered by the returned handle.
        final List<Handle> handles = new ArrayList<>();
        for (int i = 0, c = size(); i < c; ++i) {
            handles.add(get(i).acquire());
        }
        return new Handle() {
            @Override
            public void open() {
                // Opens the same handles in the same order they were acquired.
                for (Handle handle : handles) {
                    handle.open();
                }
            }

            @Override
            public void release() {
                for (Handle handle : handles) {
                    handle.release();
                }
            }
        };
    }

    /**
     * Null before attachTo and after detach.
     */
    public final ChartSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public final ChartSurface asNullNode() {
        // Returns the same surface as getParentSurface.
        return parentSurface;
    }

    @Override
    public PointMarker getDtsConfig() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public SeriesExtension getSerializer() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public PaletteProvider getStash() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public ResamplingMode getResamplingMode() {
        return modeProperty.getValue();
    }

    @Override
    public SeriesLock getKeyInfo() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public SeriesLock getTypeKeyInfo() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public final RenderHook getOnRenderType() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void draw(RenderContext renderSurface, RenderParams context) {
        // Without a licence, even beforeDraw is skipped.
        if (!isLicensed) {
            return;
        }
        // beforeDraw runs first, so the children draw with what it sets on them.
        beforeDraw(renderSurface, context);
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.draw(renderSurface, context);
        }
    }

    public final boolean isAttached() {
        // True from attachTo until detach resets the container.
        return typeRegistry.isParentSet();
    }

    @Override
    public SeriesIcon getChipIcon() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public final Context getContext() {
        ChartSurface holder = parentSurface;
        return holder != null ? holder.getContext() : null;
    }

    public void invalidateElement() {
        // Reads the field once into a local so the null check and the call use the same value.
        ChartSurface host = parentSurface;
        if (null != host) {
            host.invalidateElement();
        }
    }

    @Override
    public ChartAxis getXAxis() {
        // Null until the first bindAxes call.
        return xAxis;
    }

    @Override
    public ChartAxis getYAxis() {
        return yAxis;
    }

    @Override
    public void computeInto(HitTestInfo args, float x, float y, float radius) {
        // Same search as hitTest, but passes the given radius on to each child.
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.computeInto(args, x, y, radius);
            if (args.isHit()) {
                if (!(series instanceof StackedSeriesCollectionBase)) {
                    args.series = series;
                }
                return;
            }
        }
    }

    /**
     * The union of the visible children's ranges.
     */
    @Override
    public ValueRange getRangeValues(CoordinateCalculator xCoord, boolean includeValue) {
        // Stays null when no visible child gives a defined range; child ranges [0, 5] and [3, 9]
        // give [0, 9].
        ValueRange range = null;
        for (T series : childSeriesList()) {
            range = union(range, series.getRangeValues(xCoord, includeValue));
        }
        return range;
    }

    @Override
    public ValueRange getRenderedDataType() {
        ValueRange range = null;
        for (T series : childSeriesList()) {
            range = union(range, series.getRenderedDataType());
        }
        return range;
    }

    @Override
    public ValueRange getDataSeriesType() {
        ValueRange range = null;
        for (T series : childSeriesList()) {
            range = union(range, series.getDataSeriesType());
        }
        return range;
    }

    @Override
    public void setRangeValues(ValueRange<Double> range) {
        // Only the first child receives the range; nothing happens when the collection is empty.
        if (size() > 0) {
            get(0).setRangeValues(range);
        }
    }

    private static ValueRange union(ValueRange range, ValueRange other) {
        // Null or undefined ranges are skipped and leave the running result as it is.
        if (other == null || !other.isDefined()) {
            return range;
        }
        if (range == null) {
            // The first defined range is copied, so merging the later ones never changes a child's
            // own range object.
            return o.RangeFactory.copy(other);
        }
        range.unionWithRange(other);
        return range;
    }

    private void detachChildren(List<T> removed) {
        for (T child : removed) {
            // Items not in the visible list make this remove do nothing, but they are still
            // detached.
            childSeries.remove(child);

            child.detach();
        }
    }

    private void init() {
        // Registering this collection under ChartSeries lets children attached to this
        // registry resolve it as a service.
        typeRegistry.registerService(ChartSeries.class, this);

        // Every add, remove or replace on the collection is passed to onCollectionChanged.
        addObserver((collection, args) -> onCollectionChanged(collection, args));

        // Checked at construction too, so draw can run before the first attachTo.
        new LicenseValidator().check(this);
    }

    private void onCollectionChanged(ObservableCollection collection, CollectionChangedEventArgs args)
            throws Exception {
        // While unattached, removed children are not detached and new ones are not attached; only
        // the visible list and flag are rebuilt.
        if (!isAttached()) {
            refreshChildrenLayout();
            return;
        }

        // Detaching old items before attaching new ones means a replaced item is detached before
        // it is attached again.
        detachChildren(args.getOldItems());

        attachChildren(args.getNewItems());

        // Redraws the host once for the whole change.
        invalidateElement();
    }

    // Collects the visible children and makes the collection visible if any of them is
    private void refreshChildrenLayout() {
        // The list is rebuilt from scratch in collection order, so it always follows the current
        // items.
        childSeries.clear();

        int count = size();
        for (int i = 0; i < count; ++i) {
            T series = get(i);
            if (series.isVisible()) {
                childSeries.add(series);
            }
        }

        visibleProperty.setValue(!childSeries.isEmpty());
    }

    private void attachChildren(List<T> added) {
        for (T child : added) {
            // Attaching with an empty list skips the refresh and leaves the visible list
            // unchanged.
            child.attachTo(typeRegistry);

            // Refreshing after each child means the visible list covers the whole collection, even
            // items still waiting in this loop.
            refreshChildrenLayout();
        }
    }

    /**
     * Called by draw after the licence check and before any child draws.
     */
    protected abstract void beforeDraw(RenderContext renderSurface, RenderParams context);

    /**
     * Receives the current X and Y coordinate calculators in bindAxes, before the visible children
     * are bound.
     */
    protected abstract void bind(CoordinateCalculator xCoordinateCalculator,
                                 CoordinateCalculator yCoordinateCalculator);

    static final class LicenseValidator extends LicenseChecker implements ComponentLicenseCheck {

        private LicenseValidator() {
        }

        @Override
        public void check(Object target) {
            // Other targets are ignored; the flag turns true only when the licence is valid and
            // includes the default feature.
            if (target instanceof StackedSeriesCollectionBase) {
                ((StackedSeriesCollectionBase) target).isLicensed = isValid()
                        && hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }
        }
    }

}
