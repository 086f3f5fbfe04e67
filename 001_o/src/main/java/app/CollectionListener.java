package app;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Callbacks for changes to a collection of ChartItem, with IxveVio event arguments.
 */
public interface CollectionListener {
    void onCleared();

    void onItemsAdded(CollectionChangedEventArgs<ChartItem> collectionChangedEventArgs);

    void onItemsRemoved(CollectionChangedEventArgs<ChartItem> collectionChangedEventArgs);

    void onChanged();
}
