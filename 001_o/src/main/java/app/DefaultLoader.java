/*
 * Subscribes to the global event source the first time load is called, and turns selected events
 * matching a start action or start kind into an onStart callback. Once a subscription is stored,
 * later load calls do nothing.
 */
package app;

import o.EventSource;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoader implements Loader {
    private final Callbacks callbacks;
    private Subscription subscription;

    public DefaultLoader(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    private final void handleSelected(Event.Selected event) {
        // Either match leads to the same onStart call, and the Action check runs first, so an
        // event matching both still triggers it only once.
        if (Preconditions.matches(event, Event.Selected.Action.START)) {
            Callbacks callbacks = this.callbacks;
            // A null callbacks object is tolerated and just skips the notification.
            if (callbacks != null) {
                callbacks.onStart();
            }
        } else if (Preconditions.matches(event, Event.Selected.Kind.START)) {
            Callbacks callbacks = this.callbacks;
            if (callbacks != null) {
                callbacks.onStart();
            }
        }
    }

    private final void subscribe() {
        DefaultLoader loader = this;
        this.subscription = EventSource.subscribe(event -> handleEvent(loader, event));
    }

    private static final void handleEvent(DefaultLoader loader, Event event) {
        Intrinsics.checkNotNull(loader, "");
        Intrinsics.checkNotNull(event, "");
        if (event instanceof Event.Selected) {
            loader.handleSelected((Event.Selected) event);
        }
    }

    @Override
    public void load() {
        // This guard keeps repeated load calls from registering a second listener.
        if (this.subscription == null) {
            subscribe();
        }
    }
}
