/*
 * Observer bound to one ObservableCollection of a ChartViewBase: onCollectionReplaced swaps which
 * collection it watches, and onCollectionChanged follows each change, detaching removed items
 * before attaching added ones. Subclasses hook in through attach, detach and onChanged.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

import common.Observer;

/**
 * Keeps one of a surface's collections joined to it: its items are attached to the surface's
 * services while they are in it, each change is handed to the modifier event source under the
 * collection's id, and the surface redraws.
 */
public class CollectionHolder<T extends Attachable> implements Observer<T> {
    protected final ChartViewBase surface;
    private final int id;
    private ObservableCollection<T> collection;

    public CollectionHolder(ChartViewBase surface, int id) {
        this.surface = surface;
        this.id = id;
    }

    public final void onCollectionReplaced(ObservableCollection<T> oldValue, ObservableCollection<T> newValue) {
        if (oldValue != null) {
            // Unsubscribing first means later changes to the old collection no longer reach this
            // holder.
            oldValue.removeObserver(this);
            detachAll(oldValue);
        }
        collection = newValue;
        if (newValue != null) {
            newValue.addObserver(this);
            attachAll(newValue);
        }
        // Runs even when newValue is null, so onChanged must accept a null list.
        onChanged(newValue);
        surface.postInvalidateView();
    }

    @Override
    public void onCollectionChanged(ObservableCollection<T> changed, CollectionChangedEventArgs<T> args) {
        // Old items are detached before new ones are attached, so an item that is both removed and
        // added, as when an object is replaced by itself, ends up attached.
        detachAll(args.getOldItems());
        attachAll(args.getNewItems());
        onChanged(changed);
        // The service may be absent, in which case the change is still applied and drawn but not
        // forwarded; onCollectionReplaced does not notify it.
        final ModifierEventSource events = surface.services.getService(ModifierEventSource.class);
        if (events != null) {
            events.notifyCollectionEvent(id, args);
        }
        surface.postInvalidateView();
    }

    protected void attach(T item) {
        // Items receive the surface's service container, not the surface itself.
        item.attachTo(surface.services);
    }

    protected void detach(T item) {
        item.detach();
    }

    /**
     * Called after each change with the collection as it now is.
     */
    protected void onChanged(List<T> current) {
    }

    private void attachAll(List<T> items) {
        if (items != null) {
            for (T item : items) {
                attach(item);
            }
        }
    }

    private void detachAll(List<T> items) {
        if (items != null) {
            for (T item : items) {
                detach(item);
            }
        }
    }
}
