/*
 * Contract for a holder of a surface's modifiers. It is attached to a service container and
 * detached, reports whether it is initialized, and receives coded collection changes and actions.
 * Both dispatch methods do nothing unless an implementation overrides them.
 */
package o;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * Holds a surface's modifiers and hands them the surface's changes.
 */
public interface ModifierHost {
    void attach(IServiceContainer services);

    void detach();

    /**
     * Lets callers tell whether attach has readied the host; what counts as initialized is up to
     * the implementation.
     */
    boolean isInitialized();

    /**
     * Hands on a change of the surface's collections (0 added, 1 removed, 2 replaced, 3 the
     * annotations changed, 4 moved).
     */
    default void dispatchChange(int action, CollectionChangedEventArgs<?> args) {
    }

    /**
     * Hands on an action (0 cleared, 1 updated, 2 refreshed, 3 items updated).
     */
    default void dispatchAction(int action) {
    }
}
