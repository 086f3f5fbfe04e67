/*
 * Static helpers that connect a series' parts to the series' services and disconnect them;
 * anything that is not a ChartComponent is ignored.
 */
package charting;

import chart.ChartElement;

/**
 * Attaches a series' parts to the series while it is attached to a surface, and detaches them.
 */
public final class Attachables {
    private Attachables() {
    }

    public static void attach(ChartElement owner, Object component) {
        // Parts of an owner that is not attached are skipped, while detach runs whether or not the
        // owner is attached.
        if (component instanceof ChartComponent && owner.isAttached()) {
            ((ChartComponent) component).attachTo(owner.getServices());
        }
    }

    public static void detach(ChartElement owner, Object component) {
        if (component instanceof ChartComponent) {
            ((ChartComponent) component).onDetach();
        }
    }
}
