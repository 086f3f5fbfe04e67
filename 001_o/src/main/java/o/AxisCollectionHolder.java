/*
 * Collection holder for chart axes that mirrors each attach and detach into the surface's layout
 * manager, on the x or the y side.
 */
package o;

/**
 * Holds the x or the y axes of a surface: an axis joining them is also handed to the surface's
 * layout manager on its side.
 */
public class AxisCollectionHolder extends CollectionHolder<ChartAxis> {
    private final boolean xAxes;

    public AxisCollectionHolder(ChartView surface, int id, boolean xAxes) {
        super(surface, id);
        this.xAxes = xAxes;
    }

    @Override
    protected void attach(ChartAxis axis) {
        // The holder's own attach runs first; the axis then goes to the layout manager on the side
        // that xAxes names.
        super.attach(axis);
        final LayoutManager layoutManager = ((ChartView) surface).getLayoutManager();
        if (layoutManager != null) {
            layoutManager.attachAxis(axis, xAxes);
        }
    }

    @Override
    protected void detach(ChartAxis axis) {
        // This is the reverse of attach: the layout manager drops the axis before the holder's own
        // detach runs, and a surface without a layout manager skips that step.
        final LayoutManager layoutManager = ((ChartView) surface).getLayoutManager();
        if (layoutManager != null) {
            layoutManager.detachAxis(axis);
        }
        super.detach(axis);
    }
}
