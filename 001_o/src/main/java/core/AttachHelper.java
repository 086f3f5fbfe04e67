/*
 * Static wrappers that forward to Attachable's attachTo and detach, so callers can pass parts that
 * may not be set.
 */
package core;

import com.ixvevio.core.IServiceContainer;

import o.Attachable;

/**
 * Attaches a surface's parts to its services and detaches them; a missing part is skipped.
 */
public final class AttachHelper {
    private AttachHelper() {
    }

    public static void attach(IServiceContainer services, Attachable part) {
        if (part != null) {
            part.attachTo(services);
        }
    }

    public static void detach(Attachable part) {
        if (part != null) {
            part.detach();
        }
    }
}
