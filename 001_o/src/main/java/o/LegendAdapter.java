/*
 * Keeps the legend's items in an observable collection and passes each change of it on to the
 * listeners.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;

/**
 * The items a legend shows, and the factory of their entries; its listeners hear when items come
 * and go.
 */
public class LegendAdapter {
    final LegendItemFactory itemFactory;
    private final ObservableCollection<Object> items = new ObservableCollection<>();
    private final ArrayList<Listener> listeners = new ArrayList<>();

    public LegendAdapter() {
        this(new LegendItemFactory());
    }

    public LegendAdapter(LegendItemFactory itemFactory) {
        this.itemFactory = itemFactory;
        // The observer is registered before any item exists, so every change made through getItems
        // reaches the listeners.
        items.addObserver(this::onItemsChanged);
    }

    public final ObservableCollection<Object> getItems() {
        return items;
    }

    public final void addListener(Listener listener) {
        // Duplicates are skipped, so each listener hears a change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void onItemsChanged(ObservableCollection<Object> collection, CollectionChangedEventArgs<Object> args) {
        // Iterates a copy, so a listener may add or remove listeners during its callback without a
        // ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            // A change that has both new and old items is reported only as an insert; a change
            // with neither calls nothing.
            if (!args.getNewItems().isEmpty()) {
                listener.onItemsInserted();
            } else if (!args.getOldItems().isEmpty()) {
                listener.onItemsRemoved();
            }
        }
    }

    public interface Listener {
        void onItemsInserted();

        void onItemsRemoved();
    }
}
