/*
 * Callback with two entry points: collection changes keyed by collection id, and plain int event
 * codes.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Told of the surface's collection changes (by the id of the collection) and of its events.
 */
public interface ModifierEventListener {
    void onCollectionEvent(int collectionId, CollectionChangedEventArgs<?> args);

    void onEvent(int event);
}
