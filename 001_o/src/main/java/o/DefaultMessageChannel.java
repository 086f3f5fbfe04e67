/*
 * Subscriptions live in one list guarded by its own monitor. post copies the list under the lock
 * and delivers outside it, so a handler may subscribe or remove itself during delivery without
 * changing the current pass. Each subscription filters messages by type and removes itself once
 * its weakly held handler has been collected. The registration that get returns is the handle used
 * to unsubscribe.
 */
package o;

import java.util.ArrayList;

/**
 * The message channel a chart's parts talk over: a posted message goes to each handler
 * subscribed to its type, in the order they subscribed. A handler kept weakly is dropped once
 * nothing else holds it.
 */
public final class DefaultMessageChannel implements MessageChannel {
    private final ArrayList<Subscription<?>> subscriptions = new ArrayList<>();

    @Override
    public void sendResult(ChannelRegistration registration) {
        // A null registration is ignored; otherwise the registration removes itself from the list.
        if (registration != null) {
            registration.remove();
        }
    }

    @Override
    public <TMessage extends Sender> void post(TMessage message) {
        final Subscription<?>[] current;
        synchronized (subscriptions) {
            // Snapshot taken under the lock; subscriptions added while messages are being
            // delivered first receive the next post.
            current = subscriptions.toArray(new Subscription<?>[0]);
        }
        for (Subscription<?> subscription : current) {
            subscription.deliver(message);
        }
    }

    @Override
    public <TMessage extends Sender> ChannelRegistration get(Class<TMessage> type, MessageHandler<TMessage> handler, boolean keepStrongly) {
        // Nothing checks for duplicates, so a handler subscribed twice is called twice for each
        // matching message.
        final Subscription<TMessage> subscription = new Subscription<>(type, handler, keepStrongly);
        synchronized (subscriptions) {
            subscriptions.add(subscription);
        }
        return subscription;
    }

    @Override
    public <TMessage extends Sender> ChannelRegistration find(Class<TMessage> type, MessageHandler<TMessage> handler) {
        // find also adds a subscription, with the handler held only weakly.
        return get(type, handler, false);
    }

    private final class Subscription<TMessage> implements ChannelRegistration {
        private final Class<TMessage> type;
        private final MessageHandler<TMessage> strongHandler;
        private final java.lang.ref.WeakReference<MessageHandler<TMessage>> weakHandler;

        Subscription(Class<TMessage> type, MessageHandler<TMessage> handler, boolean keepStrongly) {
            this.type = type;
            // The weak reference is always made; when the strong field is set, it keeps the
            // handler reachable, so the weak reference is never cleared.
            this.strongHandler = keepStrongly ? handler : null;
            this.weakHandler = new java.lang.ref.WeakReference<>(handler);
        }

        void deliver(Object message) {
            // isInstance accepts subclasses of the type and is false for null, so a null message
            // is never delivered.
            if (!type.isInstance(message)) {
                return;
            }
            final MessageHandler<TMessage> handler = strongHandler != null ? strongHandler : weakHandler.get();
            if (handler == null) {
                // A collected handler is pruned only when the next message of its type arrives.
                remove();
            } else {
                handler.handle(type.cast(message));
            }
        }

        @Override
        public void remove() {
            // A second call finds nothing to remove and leaves the list unchanged.
            synchronized (subscriptions) {
                subscriptions.remove(this);
            }
        }
    }
}
