/*
 * Callbacks for changes to a collection: items added and items removed, each with event arguments,
 * and the whole collection cleared.
 */
package app;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface CollectionChangeListener {
    void onItemsAdded(CollectionChangedEventArgs<? extends CollectionItem> collectionChangedEventArgs);

    void onItemsRemoved(CollectionChangedEventArgs<? extends CollectionItem> collectionChangedEventArgs);

    void onItemsCleared();
}
