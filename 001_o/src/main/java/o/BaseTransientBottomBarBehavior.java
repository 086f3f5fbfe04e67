package o;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Base of the chart builder ({@link ChartBuilder}): reads the display metrics once, at construction;
 * the factories build their objects from that same captured instance.
 */
public abstract class BaseTransientBottomBarBehavior {

    protected final DisplayMetrics displayMetrics;
    protected final Context context;

    protected BaseTransientBottomBarBehavior(final Context context) {
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
