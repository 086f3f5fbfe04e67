/*
 * Resolves the values shown by a formatter from a data series that is found by name in a
 * renderable series collection. register pulls a DataNode and a TypeRegistry from the container,
 * adds itself to the registry, and looks up the series whose name equals the base type's type
 * name. The matched series and its found flag are cached, and they are looked up again only when
 * an index-change notification reports index 0. Value reads, index searches and the formatValue
 * and formatKey calls all go through that cached series. clear relies on register having run
 * first, since it removes itself from the stored registry.
 */
package o;
import internal.IndexedValues;

import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.data.numerics.SearchMode;

import java.util.Objects;

public abstract class SeriesValueResolver<T extends NamedType> extends ValueFormatterBase<T>
        implements CollectionObserver, IndexedValues {

    private TypeRegistry registry;
    private double baseValue;
    private DataSeries<?> dataSeries;
    private boolean hasValue;
    private DataNode pendingNode;

    protected SeriesValueResolver(Class<T> targetType, Deserializer<T> deserializer) {
        super(targetType, deserializer);
    }

    /**
     * Both onIndexChanged overloads come here, and only index 0 triggers a new series lookup.
     */
    private void checkIndex(int index) {
        if (index == 0) {
            updateMatch();
        }
    }

    /**
     * Without a node, or with a node that has no collection, the cached series and flag stay as
     * they were. A null match resets both of them.
     */
    private void updateMatch() {
        if (pendingNode != null) {
            RenderableSeriesCollection collection = pendingNode.getCollection();
            if (collection != null) {
                SeriesMatch<?, ?> match = this.findMatch((T) baseType, collection);
                if (match != null) {
                    dataSeries = match.getSeries();
                    hasValue = match.isFound();
                } else {
                    dataSeries = null;
                    hasValue = false;
                }
            }
        }
    }

    @Override
    public final double valueAt(int index) {
        return valueAtIndex(index);
    }

    @Override
    public final int indexOf(double cursorValue) {
        return indexOf(cursorValue, SearchMode.Nearest, dataSeries, hasValue);
    }

    @Override
    public void clear() {
        // This unregisters and drops the references before the superclass clears its own state.
        registry.remove(this);
        registry = null;
        pendingNode = null;
        dataSeries = null;
        super.clear();
    }

    protected double valueAt(int index, DataSeries<?> dataSeries) {
        // The index is clamped to [0, size - 1], so for a series with 5 points, index -2 reads
        // point 0 and index 9 reads point 4.
        return dataSeries.valueAt(NumberUtils.clamp(index, 0, dataSeries.size() - 1));
    }

    protected int indexOf(double cursorValue, SearchMode searchMode, DataSeries<?> dataSeries, boolean hasValue) {
        return dataSeries.indexOf(cursorValue, searchMode, hasValue);
    }

    /**
     * A candidate matches when its name equals the type name under Objects.equals, so two null
     * names also match. The series reference of the hit is cast to SeriesMatch.
     */
    protected SeriesMatch<?, ?> findMatch(T type, RenderableSeriesCollection collection) {
        String name = type.getTypeName();
        NamedSeries series = SeriesFinder.find(collection,
                (SeriesMatcher<NamedSeries>) candidate -> hasName(name, candidate));
        return series != null ? Casts.cast(series.getSeriesRef(), SeriesMatch.class) :
                null;
    }

    protected abstract double findValue(T type, DataSeries<?> dataSeries);

    @Override
    public final double getBaseValue() {
        return baseValue;
    }

    @Override
    public CharSequence formatValue(double value) {
        // The input is treated as an index and rounded, then the series value at that index is
        // formatted instead of the input itself. For example, 2.6 becomes index 3.
        return super.formatValue(valueAtIndex((int) Math.round(value)));
    }

    @Override
    public void onIndexChanged(int arg0, CollectionChangedEventArgs<?> arg2) {
        checkIndex(arg0);
    }

    @Override
    public void register(ServiceContainer key) {
        super.register(key);
        // The node and registry must be set before updateMatch runs, because the lookup reads
        // pendingNode.
        pendingNode = key.find(DataNode.class);
        registry = key.find(TypeRegistry.class);
        registry.add(this);
        updateMatch();
    }

    @Override
    public CharSequence formatKey(double key) {
        return super.formatKey(valueAtIndex((int) Math.round(key)));
    }

    @Override
    public void sync() {
        // baseValue is refreshed from the subclass before the superclass sync runs.
        this.baseValue = findValue((T) baseType, dataSeries);
        super.sync();
    }

    @Override
    public void onIndexChanged(int index) {
        checkIndex(index);
    }

    @Override
    public final int indexOf(double cursorX, SearchMode searchMode) {
        return indexOf(cursorX, searchMode, dataSeries, hasValue);
    }

    private static boolean hasName(String name, NamedSeries series) {
        return Objects.equals(series.getName(), name);
    }

    private double valueAtIndex(int index) {
        return valueAt(index, dataSeries);
    }
}
