package o;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Reads the display metrics once, at construction; both padding getters below build their objects
 * from that same captured instance.
 */
public abstract class BaseTransientBottomBarBehavior {

    protected final DisplayMetrics displayMetrics;
    protected final Context context;

    protected BaseTransientBottomBarBehavior(final Context context) {
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Returns a new object on every call rather than caching one.
     */
    public setItemHorizontalPaddingResource getHorizontalPaddingResource() {
        return new setItemHorizontalPaddingResource(displayMetrics);
    }

    public setItemIconPaddingResource.IconPaddingResource getIconPaddingResource() {
        return new setItemIconPaddingResource.IconPaddingResource(displayMetrics);
    }

}
