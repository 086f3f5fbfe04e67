/*
 * Keeps a list of listeners without duplicates and relays onChanged and onEvent calls to each one
 * in the order the listeners were added. All four methods lock on the instance, so listeners are
 * called while that lock is held.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.ArrayList;

public abstract class VirtualBeanPropertyWriter implements ObservableSource {
    private final ArrayList<Listener> listeners = new ArrayList<>();

    @Override
    public void addListener(Listener listener) {
        synchronized (this) {
            NullChecks.checkNotNull(listener, "listener");
            // contains compares with equals, so adding a listener equal to one already present
            // changes nothing.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void onChanged(int code, CollectionChangedEventArgs args) {
        synchronized (this) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onChanged(code, args);
            }
        }
    }

    @Override
    public void removeListener(Listener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onEvent(int code) {
        synchronized (this) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onEvent(code);
            }
        }
    }
}
