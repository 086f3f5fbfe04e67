/*
 * Sends modifier events to its listeners in the order they were added, and ignores a listener that
 * is added twice. Each notify loops over a copy of the list, so a listener can add or remove
 * listeners while it is being notified; such changes take effect from the next notification.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.ArrayList;

public final class DefaultModifierEventSource implements ModifierEventSource {
    private final ArrayList<ModifierEventListener> listeners = new ArrayList<>();

    @Override
    public void addListener(ModifierEventListener listener) {
        ListUtils.addIfAbsent(listeners, listener);
    }

    @Override
    public void removeListener(ModifierEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void notifyCollectionEvent(int collectionId, CollectionChangedEventArgs<?> args) {
        for (ModifierEventListener listener : new ArrayList<>(listeners)) {
            listener.onCollectionEvent(collectionId, args);
        }
    }

    @Override
    public void notifyEvent(int event) {
        for (ModifierEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
