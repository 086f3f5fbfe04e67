/*
 * Keeps a set of Listener objects that callers add with register and drop with unregister, with
 * Kotlin's parameter checks rejecting null arguments. The set is a LinkedHashSet, so insertion
 * order is kept and registering the same listener twice stores it once. DEFAULT is a Sentinel
 * built with a null marker, which its constructor ignores.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ListenerRegistry {

    private final Set listeners;
    private final ScheduledExecutorService executor;

    public ListenerRegistry(ScheduledExecutorService executor) {
        Intrinsics.checkNotNullParameter(executor, "");
        this.executor = executor;
        this.listeners = new LinkedHashSet();
    }

    public final void register(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        listeners.add(listener);
    }

    public final void unregister(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        listeners.remove(listener);
    }
    public interface Listener {
    }

    public static final class Sentinel {
        public Sentinel(UtilityHolder marker) {
            this();
        }

        private Sentinel() {
        }
    }

    public static final Sentinel DEFAULT = new Sentinel(null);

}
