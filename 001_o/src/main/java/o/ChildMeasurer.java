/*
 * Measures children stacked vertically, summing their heights and tracking the widest and tallest
 * child, then hands placement to the shared layout routine.
 */
package o;

public class ChildMeasurer extends MeasureStrategy {
    @Override
    public void measure(int widthSpec, int heightSpec, MeasureResult result) {
        int totalHeight = 0;
        int childCount = this.children.size();
        for (int i = 0; i < childCount; i++) {
            ChildLayout item = this.children.get(i);
            item.prepare();
            ChildSize size = item.getSize();
            // Heights are summed through heightOf, while the maxima use raw sizes; result fields
            // only grow, so a reused result keeps earlier larger values.
            totalHeight += heightOf(size);
            result.maxWidth = Math.max(result.maxWidth, size.width);
            result.maxHeight = Math.max(result.maxHeight, size.height);
        }
        result.totalHeight = Math.max(result.totalHeight, totalHeight);
    }

    @Override
    public void layout(int x, int y, int widthSpec, int heightSpec) {
        layoutAll(x, y, widthSpec, heightSpec, this.children);
    }
}
