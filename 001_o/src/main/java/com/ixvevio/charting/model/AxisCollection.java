/*
 * Keeps a list of chart axes in which an observer keeps one axis flagged as the default and lets
 * callers look axes up by id. The constructors register that observer and flag the first axis when
 * none is flagged yet. Each later add, remove or other change reruns the observer. It prefers a
 * default-flagged axis among the newly added items, then any flagged axis already in the list,
 * then the first axis.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import o.ChartAxis;
import internal.AxisFinder;
import internal.AxisPredicates;
import common.Observer;
import o.ItemMatcher;

public class AxisCollection
        extends ObservableCollection<ChartAxis> {

    // Keeps exactly one axis of the collection flagged as the default one.
    private final Observer<ChartAxis> defaultAxisHandler = new Observer<ChartAxis>() {

        // Example: with A flagged and B unflagged, adding a flagged C picks C and clears A and B;
        // removing the flagged A when no other axis is flagged flags the first remaining axis
        // instead.
        @Override
        public void onCollectionChanged(final ObservableCollection<ChartAxis> changed, final CollectionChangedEventArgs<ChartAxis> args) throws Exception {
            final List<ChartAxis> added = args.getNewItems();
            final ChartAxis candidate = added != null ? AxisFinder.find(added, AxisPredicates.isDefault) : null;
            ChartAxis defaultAxis = candidate != null ? candidate : findDefault();

            if (defaultAxis == null) {
                defaultAxis = AxisFinder.first(changed);
                if (defaultAxis != null) {
                    defaultAxis.setDefault(true);
                }
            }

            for (final ChartAxis axis : changed) {
                if (axis != defaultAxis) {
                    axis.setDefault(false);
                }
            }
        }
    };


    public AxisCollection() {
        initDefaultAxis();
    }

    public AxisCollection(final Collection<? extends ChartAxis> collection) {
        super(collection);
        initDefaultAxis();
    }

    /**
     * Flags the first axis only when no axis is flagged at all, so several preset defaults stay
     * flagged until the next change runs the observer.
     */
    private void initDefaultAxis() {
        addObserver(defaultAxisHandler);
        addObserver(defaultAxisHandler);

        final ChartAxis firstAxis = AxisFinder.first(this);
        if (!hasDefaultAxis() && firstAxis != null) {
            firstAxis.setDefault(true);
        }
    }

    /**
     * Returns null for an empty collection; otherwise returns the axis whose id equals
     * DefaultAxisId, or null when no axis has that id.
     */
    public final ChartAxis getDefaultAxis() {
        return size() > 0 ? getAxisById("DefaultAxisId",false) : null;
    }

    public ChartAxis getAxisById(final String id) {
        // Any UnsupportedOperationException from AxisFinder.findOne is replaced by one whose
        // message quotes the id twice; the original exception is not attached as the cause.
        try {
            return AxisFinder.findOne(this, new ItemMatcher<ChartAxis>() {
                public boolean hasId(final ChartAxis item) {
                    return Objects.equals(item.getId(), id);
                }

                @Override
                public boolean matches(final ChartAxis item) {
                    return hasId(item);
                }
            });
        } catch (UnsupportedOperationException e) {
            throw new UnsupportedOperationException(
                    String.format(
                            "AxisCollection.getAxisById('%s') returned more than one axis with the ID=%s. Please check you have assigned correct axis Ids when you have multiple axes in IxveVio",
                            Objects.toString(id),
                            Objects.toString(id)
                    )
            );
        }
    }

    protected final boolean hasDefaultAxis() {
        return AxisFinder.any(this, AxisPredicates.isDefault);
    }

    protected final ChartAxis findDefault() {
        return AxisFinder.find(this, AxisPredicates.isDefault);
    }

    /**
     * With required set, a missing axis raises UnsupportedOperationException; otherwise an unknown
     * id returns null.
     */
    public ChartAxis getAxisById(final String id, boolean required) {
        final ChartAxis axisById = getAxisById(id);
        if (required && axisById == null) {
            throw new UnsupportedOperationException(
                    String.format(
                            "AxisCollection.getAxisById('%s') returned no axis with ID=%s. Please check you have added an axis with this Id to the AxisCollection",
                            Objects.toString(id),
                            Objects.toString(id)
                    )
            );
        }

        return axisById;
    }


}
