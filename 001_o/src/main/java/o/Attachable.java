/*
 * Contract for chart parts that join a surface's service container and later leave it.
 */
package o;

import com.ixvevio.core.IServiceContainer;

/**
 * A chart part that joins a surface: attached, it reaches the surface's services.
 */
public interface Attachable {
    void attachTo(IServiceContainer services);

    void detach();
}
