/*
 * Static helpers that attach or detach a modifier collection. Both ignore a null collection, and
 * detach runs only when the collection reports it is initialized, so a collection that is not
 * initialized is left alone.
 */
package o;

import com.ixvevio.charting.model.ChartModifierCollectionCore;
import com.ixvevio.core.IServiceContainer;

/**
 * Attaches a surface's modifier collection to the surface's services, and detaches it.
 */
public final class ChartModifierUtils {
    private ChartModifierUtils() {
    }

    public static void attachModifiers(IServiceContainer services, ChartModifierCollectionCore<?> modifiers) {
        if (modifiers != null) {
            modifiers.attach(services);
        }
    }

    public static void detachModifiers(ChartModifierCollectionCore<?> modifiers) {
        if (modifiers != null && modifiers.isInitialized()) {
            modifiers.detach();
        }
    }
}
