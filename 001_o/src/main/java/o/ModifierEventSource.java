/*
 * Contract for keeping a set of ModifierEventListener objects and forwarding collection changes,
 * keyed by collection id, and int events to them.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Hands the surface's collection changes and events on to its listeners.
 */
public interface ModifierEventSource {
    void addListener(ModifierEventListener listener);

    void removeListener(ModifierEventListener listener);

    void notifyCollectionEvent(int collectionId, CollectionChangedEventArgs<?> args);

    void notifyEvent(int event);
}
