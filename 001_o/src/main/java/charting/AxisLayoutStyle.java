/*
 * Immutable pixel sizes the axis layout reads. DefaultAxisLayoutManager uses minimalSize as the
 * floor of the axis size and adds tickLabelMargin and labelTitleMargin to the sum.
 */
package charting;

/**
 * Sizes an axis reserves, in pixels: its minimal size and the gaps around ticks, labels and title.
 */
public final class AxisLayoutStyle {
    public final int minimalSize;
    public final int tickLabelMargin;
    public final int titleMargin;
    public final int labelTitleMargin;
    public final int edgeMargin;

    public AxisLayoutStyle(int minimalSize, int tickLabelMargin, int titleMargin, int labelTitleMargin, int edgeMargin) {
        this.minimalSize = minimalSize;
        this.tickLabelMargin = tickLabelMargin;
        this.titleMargin = titleMargin;
        this.labelTitleMargin = labelTitleMargin;
        this.edgeMargin = edgeMargin;
    }
}
