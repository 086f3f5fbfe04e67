/*
 * Service container that asks a parent container for any service it cannot supply itself. reset
 * detaches the parent, and setParent rejects null.
 */
package o;

import com.ixvevio.core.IServiceContainer;

public final class ChildServiceContainer extends ServiceContainer implements HierarchicalServiceContainer {
    private IServiceContainer parentContainer;
    private boolean hasParent;

    @Override
    public void reset() {
        parentContainer = null;
        hasParent = false;
    }

    @Override
    public <T> T getService(Class<T> classRef) {
        T service = super.getService(classRef);
        // A local service always wins, and the parent is consulted only after a local miss and
        // only while a parent is set.
        if (service == null && hasParent) {
            return parentContainer.getService(classRef);
        }
        return service;
    }

    @Override
    public void setParent(IServiceContainer container) {
        Checks.checkNotNull(container, "IServiceContainer should be not null");
        parentContainer = container;
        hasParent = true;
    }

    @Override
    public <T> boolean hasService(Class<T> classRef) {
        // A class counts as available if either this container or the attached parent reports it.
        return super.hasService(classRef) ||
                (hasParent && parentContainer.hasService(classRef));
    }

    @Override
    public boolean isParentSet() {
        return hasParent;
    }

}
