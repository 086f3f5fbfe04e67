/*
 * Selects which series items a modifier acts on and reads their data series. An item counts as a
 * match when it is non-null, fits the current SourceMode and reports itself as a valid series.
 * isLoadable applies a separate test to SeriesFlags that gets stricter in single mode. Assigning a
 * different collection notifies the subclass through onCollectionChanged. Data is looked up with
 * the typeIdProperty inherited from the superclass.
 */
package o;
import chart.SeriesItem;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class AbstractSeriesModifier<T extends SeriesElement> extends TypedModifierBase<T> implements SeriesResolver {
    public static final float DEFAULT_SIZE = 6.0f;
    private ObservableCollection<SeriesItem> collection;
    /**
     * Defaults to AllVisibleSeries, and setMode does no null check; with a null mode every
     * comparison in matchesMode is false, so no item matches.
     */
    private SourceMode mode = SourceMode.AllVisibleSeries;
    private boolean singleMode;

    protected AbstractSeriesModifier(final Class<T> typeClass) {
        super(typeClass);
    }

    private boolean matchesMode(final SeriesItem field) {
        final SourceMode mode = this.getMode();
        // Visibility only matters for AllVisibleSeries: under SelectedSeries a hidden but selected
        // item matches, and under AllSeries every item does.
        return mode == SourceMode.AllSeries
                || (field.isVisible() && mode == SourceMode.AllVisibleSeries)
                || (field.isSelected() && mode == SourceMode.SelectedSeries)
                || (!field.isSelected() && mode == SourceMode.UnselectedSeries);
    }

    public final boolean isSingleMode() {
        return this.singleMode;
    }

    public final void setSingleMode(final boolean singleMode) {
        this.singleMode = singleMode;
    }

    @Override
    public Object resolve(Object key) {
        // A key that is not a SeriesItem fails this cast with a ClassCastException.
        return this.resolveSeries((SeriesItem) key);
    }

    protected boolean isMatch(final SeriesItem field) {
        // The null check comes first so matchesMode and isValidSeries are never called on null.
        return field != null && this.matchesMode(field) && field.isValidSeries();
    }

    public final void setMode(final SourceMode mode) {
        this.mode = mode;
    }

    public final void setCollection(final ObservableCollection<SeriesItem> collection) {
        // Compared by reference, so passing the same instance again does not call
        // onCollectionChanged a second time.
        if (this.collection != collection) {
            this.collection = collection;
            this.onCollectionChanged();
        }
    }

    protected boolean isLoadable(final SeriesFlags flags) {
        // Ready items never load. For example, with enabled true, ready false and active false,
        // this returns true normally but false in single mode.
        boolean shouldLoad = !flags.isReady() && flags.enabled;
        if (this.singleMode) {
            shouldLoad = shouldLoad && flags.active;
        }
        return shouldLoad;
    }

    protected abstract void onCollectionChanged();

    public final ObservableCollection<SeriesItem> getCollection() {
        return this.collection;
    }

    public final SourceMode getMode() {
        return this.mode;
    }

    public DataSeries resolveSeries(final SeriesItem field) {
        return field.getDataSeries().getValues(this.typeIdProperty);
    }
}
