/*
 * Keeps a duplicate-free list of listeners and fans one boolean out to all of them. add and the
 * snapshot taken in dispatch both lock on this instance, while the listeners run outside the lock,
 * so a listener can call add during dispatch without blocking.
 */
package o;

import app.Listener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds each listener at most once; additions are serialized on this instance.
 */
public final class DispatchingListenerRegistry implements Listenable {
    private final List listeners = new ArrayList<>();

    @Override
    public void add(Listener listener) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(listener, "");
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void dispatch(boolean value) {
        // Listeners are called in the order they were first added.
        Iterator iterator;
        synchronized (this) {
            // Copying under the lock means a listener added during this round is first called on
            // the next dispatch.
            iterator = new ArrayList<>(listeners).iterator();
        }
        while (iterator.hasNext()) {
            ((Listener) iterator.next()).dispatch(value);
        }
    }
}
