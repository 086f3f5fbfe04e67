/*
 * Adds three things to IServiceContainer: a parent setter, a check for whether a parent is set,
 * and reset.
 */
package o;

import com.ixvevio.core.IServiceContainer;

/**
 * A service container that falls back to a parent container for the services it lacks.
 */
public interface HierarchicalServiceContainer extends IServiceContainer {
    void reset();

    void setParent(IServiceContainer parent);

    boolean isParentSet();
}
