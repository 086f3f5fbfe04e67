/*
 * Keeps message listeners in a list in insertion order and delivers each message to all of them in
 * that order; duplicates are kept, and a removal takes out only the first equal entry.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import o.Preconditions;

public final class DefaultListenerRegistry implements ListenerRegistry {
    private final List<MessageListener> listeners = new ArrayList<>();

    @Override
    public void addListener(MessageListener listener) {
        Preconditions.checkNotNull(listener, "");
        listeners.add(listener);
    }

    @Override
    public void removeListener(MessageListener listener) {
        Preconditions.checkNotNull(listener, "");
        listeners.remove(listener);
    }

    @Override
    public void notifyMessage(String msg) {
        Preconditions.checkNotNull((Object) msg, "");
        for (MessageListener listener : listeners) {
            listener.onMessage(msg);
        }
    }
}
