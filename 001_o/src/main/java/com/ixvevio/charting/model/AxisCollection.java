package com.ixvevio.charting.model;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import internal.Axis;
import internal.AxisFinder;
import internal.AxisPredicates;
import internal.CollectionChangeHandler;
import internal.ItemMatcher;

public class AxisCollection
        extends ObservableCollection<Axis> {

    // Keeps exactly one axis of the collection flagged as the default one.
    private final CollectionChangeHandler<Axis> defaultAxisHandler = new CollectionChangeHandler<Axis>() {

        @Override
        public void onCollectionChanged(final ObservableCollection<Axis> changed, final CollectionChangedEventArgs<Axis> args) throws Exception {
            final List<Axis> added = args.getAddedItems();
            // A default axis among the added items wins over one already flagged in the
            // collection.
            final Axis candidate = added != null ? AxisFinder.find(added, AxisPredicates.isDefault) : null;
            Axis defaultAxis = candidate != null ? candidate : findDefault();

            // With no default anywhere, the first axis is flagged; on an empty collection nothing
            // is flagged.
            if (defaultAxis == null) {
                defaultAxis = AxisFinder.first(changed);
                if (defaultAxis != null) {
                    defaultAxis.setDefault(true);
                }
            }

            // Clearing every other axis also unflags an older default when an added axis takes
            // over.
            for (final Axis axis : changed) {
                if (axis != defaultAxis) {
                    axis.setDefault(false);
                }
            }
        }
    };


    public AxisCollection() {
        initDefaultAxis();
    }

    public AxisCollection(final Collection<? extends Axis> collection) {
        super(collection);
        initDefaultAxis();
    }

    private void initDefaultAxis() {
        addChangeHandler(defaultAxisHandler);
        setChangeHandler(defaultAxisHandler);

        // Items passed to the constructor are checked here, so the first one becomes default when
        // none of them is flagged.
        final Axis firstAxis = AxisFinder.first(this);
        if (!hasDefaultAxis() && firstAxis != null) {
            firstAxis.setDefault(true);
        }
    }

    public final Axis getDefaultAxis() {
        // Looks up the fixed id rather than the default flag, so it returns null when no axis
        // carries that id.
        return size() > 0 ? getAxisById("DefaultAxisId",false) : null;
    }

    public Axis getAxisById(final String id) {
        try {
            return AxisFinder.findOne(this, new ItemMatcher() {
                public boolean hasId(final Axis item) {
                    // Objects.equals lets a null id match axes whose id is also null.
                    return Objects.equals(item.getId(), id);
                }

                @Override
                public boolean matches(final Object item) {
                    return hasId((Axis) item);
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

    protected final Axis findDefault() {
        return AxisFinder.find(this, AxisPredicates.isDefault);
    }

    /**
     * With required set, a missing axis throws instead of returning null; duplicate ids throw
     * either way.
     */
    public Axis getAxisById(final String id, boolean required) {
        final Axis axisById = getAxisById(id);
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
