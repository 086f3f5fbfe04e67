/*
 * Static entry point that rejects a null callback and registers it on CoreEventBus for SDK core
 * events, returning the bus's disposable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EventSubscriptions {
    public static final EventSubscriptions INSTANCE = new EventSubscriptions();

    private EventSubscriptions() {
    }

    @ViewMethodAnnotation
    public static final EventDisposable subscribe(EventSubscriber<SdkCoreEvent> callback) {
        Intrinsics.checkNotNull(callback, "");
        return CoreEventBus.INSTANCE.subscribe(callback);
    }
}
