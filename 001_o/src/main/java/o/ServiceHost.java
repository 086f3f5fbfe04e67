/*
 * One accessor, getTypeKey, returns the container of services held by the implementer.
 */
package o;

import com.ixvevio.core.IServiceContainer;

/**
 * A chart part that holds the services it was attached to.
 */
public interface ServiceHost {
    IServiceContainer getTypeKey();
}
