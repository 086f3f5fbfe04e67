package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;
import com.ixvevio.data.numerics.ResamplingMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import internal.AppLog;
import internal.BooleanProperty;
import internal.BooleanPropertyImpl;
import internal.ChartContextHolder;
import internal.ChildIcon;
import internal.CollectionNotifier;
import internal.CollectionSink;
import internal.CollectionType;
import internal.Downgradeable;
import internal.FormatSupplier;
import internal.Guard;
import internal.LayoutSpec;
import o.ChartSeries;
import o.LicenseChecker;
import internal.ListenerId;
import internal.ParamStash;
import internal.ParentLinker;
import internal.ParentSurface;
import internal.ProjectionHolder;
import internal.ProjectionView;
import internal.Property;
import internal.PropertyImpl;
import internal.PropertyListener;
import internal.PropertyNotifier;
import internal.PropertyOwner;
import internal.RangeAccessor;
import internal.RenderArgs;
import internal.RenderContext;
import internal.RenderPass;
import internal.RenderTarget;
import internal.SeriesBinding;
import internal.SuspendScope;
import internal.Suspension;
import internal.TypeKeyHolder;
import internal.TypeRegistry;

/**
 * A series made of child series. Draw, hit-test and layout work only on the visible children,
 * while listeners, resampling mode, refresh and reset go to every child. Members that make sense
 * only for a single series throw UnsupportedOperationException.
 */
public abstract class StackedSeriesCollectionBase<T extends ChartSeries> extends ObservableCollection<T>
        implements ChartSeries, PropertyOwner {

    protected static final String UNSUPPORTED_OPERATION_MESSAGE = "This operation is not supported in StackedSeriesCollectionBase and inheritors";
    protected static final String TAG = "StackedSeriesCollection";

    private ParentSurface parentSurface;
    private ChartContextHolder chartContextHolder;

    private RangeAccessor readAccessor;
    private RangeAccessor writeAccessor;

    // Assigned by the license validator
    private boolean suspended;

    protected final PropertyNotifier propertyNotifier = new PropertyNotifier(this);

    protected final Property<ResamplingMode> modeProperty = new PropertyImpl<>(propertyNotifier, ResamplingMode.Auto);
    protected final Property<String> axisIdProperty = new PropertyImpl<>(propertyNotifier, "DefaultAxisId");
    protected final Property<String> seriesIdProperty = new PropertyImpl<>(propertyNotifier, "DefaultAxisId");
    protected final BooleanProperty visibleProperty = new BooleanPropertyImpl(propertyNotifier, true);
    protected final BooleanProperty enabledProperty = new BooleanPropertyImpl(propertyNotifier, false);

    private final PropertyListener listener = this::onPropertyChanged;

    private final ProjectionHolder addedView = new ProjectionHolder(
            new ProjectionCollection<>(this, ChartSeries::getAddedView));
    private final ProjectionHolder removedView = new ProjectionHolder(
            new ProjectionCollection<>(this, ChartSeries::getRemovedView));
    private final TypeRegistry typeRegistry = new TypeRegistry();

    private final AtomicInteger revision = new AtomicInteger();

    private final ArrayList<PropertyListener> activeListeners = new ArrayList<>();
    private final ArrayList<PropertyListener> dependentListeners = new ArrayList<>();

    // Visible children
    private final ArrayList<T> childSeries = new ArrayList<>();

    protected StackedSeriesCollectionBase(ParentSurface parentSurface) {
        init(parentSurface);
    }

    protected StackedSeriesCollectionBase(Collection<T> collection, ParentSurface parentSurface) {
        super(collection);

        init(parentSurface);
    }

    private void refreshChildren(ListenerId id) {
        List<T> children = childSeriesList();
        for (int i = 0, s = children.size(); i < s; ++i) {
            ChartSeries child = children.get(i);
            child.refresh();
        }
    }

    @Override
    public boolean isEnabled() {
        return enabledProperty.get();
    }

    @Override
    public CollectionSink getSink() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public final void addPropertyListener(PropertyListener listener) {
        Guard.notNull(listener, "listener");

        synchronized (activeListeners) {
            // A listener is stored and forwarded only once, so adding it twice does not register
            // it twice on the children.
            if (!activeListeners.contains(listener)) {
                activeListeners.add(listener);

                int count = size();
                // The listener is forwarded to every child in the collection, including hidden
                // ones.
                for (int j = 0; j < count; ++j) {
                    ChartSeries series = get(j);
                    series.addPropertyListener(listener);
                }
            }
        }
    }

    @Override
    public void setParamStash(ParamStash stash) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void setFormatSupplier(FormatSupplier supplier) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void setVisible(boolean visible) {
        visibleProperty.set(visible);
    }

    @Override
    public final CollectionType getType() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public FormatSupplier getFormatSupplier() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public final boolean isSuspended() {
        return SuspendScope.isSuspended(this);
    }

    @Override
    public final ProjectionView getAddedView() {
        return addedView;
    }

    @Override
    public final AtomicInteger getRevision() {
        return revision;
    }

    @Override
    public String getAxisId() {
        return axisIdProperty.get();
    }

    @Override
    public void detach() {
        ParentLinker.unlink(this, parentSurface);
        // Each child is removed from the visible list and detached. The context holder is then
        // cleared, so later invalidations do nothing.
        detachChildren((List<T>) this);
        chartContextHolder = null;
        typeRegistry.detach();
    }

    @Override
    public final void removePropertyListener(PropertyListener listener) {
        synchronized (activeListeners) {
            // The listener is removed from every child even if this collection never registered
            // it.
            activeListeners.remove(listener);

            int count = size();
            for (int j = 0; j < count; ++j) {
                ChartSeries series = get(j);
                series.removePropertyListener(listener);
            }
        }
    }

    @Override
    public void setSink(CollectionSink sink) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void prepareRender(RangeAccessor xAccessor, RangeAccessor yAccessor, RenderContext context) {
        List<T> children = childSeriesList();
        int count = children.size();
        boolean rangesChanged = false;
        boolean dataChanged = false;
        for (int i = 0; i < count; ++i) {
            ChartSeries series = children.get(i);
            // The range check runs before the child's own prepareRender. The |= operator does not
            // short-circuit, so every child is checked and prepared even after a flag is already
            // set.
            rangesChanged |= series.checkRangeChanged(xAccessor.write(), yAccessor.write(), context.getState());
            series.prepareRender(xAccessor, yAccessor, context);
            dataChanged |= series.isDataChanged();
        }
        // The subclass re-binds only when some child's range changed and some child's data
        // changed, not necessarily the same child.
        if (rangesChanged && dataChanged) {
            bind(xAccessor, yAccessor);
        }
        // These are kept so read() and write() return the accessors from the latest prepareRender.
        // Both return null until the first prepareRender.
        this.readAccessor = xAccessor;
        this.writeAccessor = yAccessor;
    }

    @Override
    public void setParentSurface(ParentSurface parentSurface) {
        // Setting the same surface again does nothing. Otherwise the old surface is unlinked
        // before the new one is linked, then a redraw is requested.
        ParentSurface oldSurface = this.parentSurface;
        if (oldSurface == parentSurface) {
            return;
        }
        ParentLinker.unlink(this, oldSurface);
        this.parentSurface = parentSurface;
        ParentLinker.link(this, parentSurface);
        invalidateElement();
    }

    @Override
    public void setIcon(ChildIcon icon) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        enabledProperty.set(enabled);
    }

    @Override
    public void setAxisId(String axisId) {
        axisIdProperty.set(axisId);
    }

    @Override
    public void setLayoutSpec(LayoutSpec layoutSpec) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void hitTest(RenderArgs args, float x, float y) {
        // A plain hit test uses a fixed radius of 10.
        hitTest(args, x, y, 10.0F);
    }

    @Override
    public void resumeUpdates(Suspension suspension) {
        invalidateElement();
    }

    @Override
    public void setResamplingMode(ResamplingMode mode) {
        modeProperty.set(mode);

        // The mode is pushed to every child, hidden ones included, so each child's own setting is
        // overwritten.
        int c = size();
        for (int i = 0; i < c; ++i) {
            ChartSeries series = get(i);
            series.setResamplingMode(mode);
        }
    }

    @Override
    public final void removeDependentListener(PropertyListener listener) {
        synchronized (dependentListeners) {
            dependentListeners.remove(listener);

            int count = size();
            for (int j = 0; j < count; ++j) {
                ChartSeries series = get(j);
                series.removeDependentListener(listener);
            }
        }
    }

    @Override
    public void attachTo(TypeKeyHolder services) {
        typeRegistry.attachTo(services);

        // The context holder is looked up before the children are attached. This lets collection
        // changes after attachTo be handled by onCollectionChanged.
        chartContextHolder = services.getService(ChartContextHolder.class);

        attachChildren((List<T>) this);

        ParentLinker.link(this, parentSurface);
    }

    @Override
    public final void setBinding(SeriesBinding binding) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void hitTestAt(RenderArgs args, float x, float y) {
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.hitTestAt(args, x, y);
            // This follows the same rule as hitTest with a radius: stop at the first hit, and let
            // a nested collection keep the leaf it recorded.
            if (args.suspended) {
                if (!(series instanceof StackedSeriesCollectionBase)) {
                    args.series = series;
                }
                return;
            }
        }
    }

    @Override
    public void bind(RenderPass pass, RenderTarget renderSurface) {
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.bind(pass, renderSurface);
        }
    }

    @Override
    public void setSeriesId(String seriesId) {
        seriesIdProperty.set(seriesId);
    }

    @Override
    public final void addDependentListener(PropertyListener listener) {
        Guard.notNull(listener, "listener");

        synchronized (dependentListeners) {
            // Like property listeners, duplicates are ignored and the listener reaches every
            // child.
            if (!dependentListeners.contains(listener)) {
                dependentListeners.add(listener);

                int count = size();
                for (int j = 0; j < count; ++j) {
                    ChartSeries series = get(j);
                    series.addDependentListener(listener);
                }
            }
        }
    }

    protected List<T> childSeriesList() {
        return childSeries;
    }

    @Override
    public void setOpacity(float opacity) {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public int getSeriesCount() {
        // The count comes from the first child only. An empty collection returns -1.
        if (size() > 0) {
            return get(0).getSeriesCount();
        }
        return -1;
    }

    @Override
    public void refresh() {
        // The suspension holds back updates while each child refreshes. The finally block resumes
        // it even if a child throws.
        Suspension suspension = suspendUpdates();
        try {
            int count = size();
            for (int i = 0; i < count; ++i) {
                ChartSeries series = get(i);
                series.refresh();
            }
        } finally {
            suspension.resume();
        }
    }

    @Override
    public String getSeriesId() {
        return seriesIdProperty.get();
    }

    @Override
    public boolean isReady() {
        int count = size();
        // An empty collection counts as ready. Because &= does not short-circuit, every child's
        // isReady is still called.
        boolean result = true;
        for (int i = 0; i < count; ++i) {
            ChartSeries series = get(i);
            result &= series.isReady();
        }
        return result;
    }

    @Override
    public boolean isRendered() {
        return isVisible();
    }

    @Override
    public boolean isHitTestable() {
        return isRendered();
    }

    @Override
    public boolean isVisible() {
        return visibleProperty.get();
    }

    @Override
    public float getOpacity() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void resetState() {
        int count = size();
        for (int i = 0; i < count; ++i) {
            ChartSeries series = get(i);
            series.resetState();
        }
    }

    @Override
    public ParentSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public final Suspension suspendUpdates() {
        return new SuspendScope(this);
    }

    @Override
    public LayoutSpec getLayoutSpec() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public ParamStash getParamStash() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public ResamplingMode getResamplingMode() {
        return modeProperty.get();
    }

    @Override
    public final ProjectionView getRemovedView() {
        return removedView;
    }

    @Override
    public final SeriesBinding getBinding() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public void draw(RenderTarget renderSurface, RenderContext context) {
        // Children are drawn first, so whatever onDraw paints ends up on top of them.
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.draw(renderSurface, context);
        }
        onDraw(renderSurface, context);
    }

    @Override
    public final boolean isAttached() {
        return typeRegistry.isAttached();
    }

    @Override
    public final ChartContextHolder getContextHolder() {
        return chartContextHolder;
    }

    @Override
    public ChildIcon getIcon() {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_MESSAGE);
    }

    @Override
    public final Context getContext() {
        ChartContextHolder holder = chartContextHolder;
        // Returns null when the collection is not attached.
        return holder != null ? holder.getContext() : null;
    }

    @Override
    public void invalidateElement() {
        // While suspended, invalidation is dropped and only a warning is logged. Without a context
        // holder, before attachTo or after detach, nothing happens.
        if (isSuspended()) {
            AppLog.getLog().warn(TAG, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        ChartContextHolder host = chartContextHolder;
        if (null != host) {
            host.invalidateElement();
        }
    }

    @Override
    public final TypeKeyHolder getTypeKey() {
        return typeRegistry;
    }

    @Override
    public RangeAccessor read() {
        return readAccessor;
    }

    @Override
    public RangeAccessor write() {
        return writeAccessor;
    }

    private void onPropertyChanged(ListenerId id) {
        // The layout is rebuilt first so that refreshChildren walks the up-to-date visible list.
        refreshChildrenLayout();

        refreshChildren(id);
    }

    @Override
    public void hitTest(RenderArgs args, float x, float y, float radius) {
        List<T> children = childSeriesList();
        for (int i = 0, c = children.size(); i < c; ++i) {
            ChartSeries series = children.get(i);
            series.hitTest(args, x, y, radius);
            // The search stops at the first child that reports a hit.
            if (args.suspended) {
                // A nested collection has already stored its own hit leaf in args.series, so
                // storing the nested collection here would overwrite it.
                if (!(series instanceof StackedSeriesCollectionBase)) {
                    args.series = series;
                }
                return;
            }
        }
    }

    private void detachChildren(List<T> removed) {
        for (T child : removed) {
            synchronized (activeListeners) {
                for (int j = 0, s = activeListeners.size(); j < s; ++j) {
                    child.removePropertyListener(activeListeners.get(j));
                }
            }

            // The internal listener is removed along with the external ones, so a detached child
            // no longer triggers layout refreshes here.
            child.removePropertyListener(listener);

            synchronized (dependentListeners) {
                for (int i = 0, s = dependentListeners.size(); i < s; ++i) {
                    child.removeDependentListener(dependentListeners.get(i));
                }
            }

            // The child leaves the visible list before it is detached, so draw and hit-test no
            // longer reach it.
            childSeries.remove(child);

            child.detach();
        }
    }

    private void init(ParentSurface parentSurface) {
        // Registering this collection under ListenerId and ChartSeries lets children attached to this
        // registry resolve it as a service.
        typeRegistry.registerService(ListenerId.class, this);
        typeRegistry.registerService(Series.class, this);

        // In the constructor no context holder exists yet, so the invalidateElement call inside
        // setParentSurface has nothing to notify.
        setParentSurface(parentSurface);

        // The observer is added after the initial items from the collection constructor are
        // already in place. Those items reach attachChildren only through attachTo.
        addObserver((collection, args) -> onCollectionChanged(collection, args));

        new LicenseValidator().apply(this);
    }

    private void onCollectionChanged(ObservableCollection collection, CollectionChangedEventArgs args)
            throws Exception {
        ChartContextHolder contextHolder = getContextHolder();
        // Changes made before attachTo are ignored here because attachTo later attaches the whole
        // collection through attachChildren(this).
        if (null == contextHolder) {
            return;
        }

        // Detaching old items before attaching new ones means a replaced item has its listeners
        // removed before they are added back. The suspension keeps both steps and the final
        // invalidation as one batch.
        try (Suspension suspension = contextHolder.suspendUpdates()) {
            detachChildren(args.getOldItems());

            attachChildren(args.getNewItems());

            invalidateElement();
        }
    }

    // Collects the visible children and makes the collection visible if any of them is
    private void refreshChildrenLayout() {
        // The visible list is rebuilt from scratch, which keeps it in the same order as the
        // collection.
        childSeries.clear();

        int count = size();
        for (int i = 0; i < count; ++i) {
            T series = get(i);
            if (series.isVisible()) {
                childSeries.add(series);
            }
        }

        // The collection's visibility is derived from its children, so a value set through
        // setVisible lasts only until the next layout refresh. With no visible children, including
        // an empty collection, it becomes false.
        visibleProperty.setInternal(!childSeries.isEmpty());
    }

    private void attachChildren(List<T> added) {
        for (T child : added) {
            // The child is attached to this registry before the visible list is rebuilt. The
            // rebuild runs once per added child, so the list is current after each one.
            child.attachTo(typeRegistry);

            refreshChildrenLayout();

            // Listeners registered before this child arrived are replayed onto it. This keeps
            // every child carrying the same set.
            synchronized (activeListeners) {
                for (int j = 0, s = activeListeners.size(); j < s; ++j) {
                    child.addPropertyListener(activeListeners.get(j));
                }
            }

            child.addPropertyListener(listener);

            synchronized (dependentListeners) {
                for (int i = 0, s = dependentListeners.size(); i < s; ++i) {
                    child.addDependentListener(dependentListeners.get(i));
                }
            }
        }
    }

    protected abstract void onDraw(RenderTarget renderSurface, RenderContext context);

    protected abstract void bind(RangeAccessor xCoordinateCalculator,
                                 RangeAccessor yCoordinateCalculator);

    @Override
    public void setNotifier(CollectionNotifier notifier) {
    }

    @Override
    public void update() {
    }

    static final class LicenseValidator extends LicenseChecker implements Downgradeable {

        private LicenseValidator() {
        }

        @Override
        public void apply(Object target) {
            // The field is set only for instances of this class. Any other target is left
            // unchanged.
            if (target instanceof StackedSeriesCollectionBase) {
                ((StackedSeriesCollectionBase) target).suspended = isValid()
                        && hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }
        }
    }

}
