/*
 * LayoutMeasurer subclass whose vertical pass folds each child's fresh measure into the caller's
 * MeasureResult and whose horizontal pass defers to the shared measureAll helper, with both
 * walking the inherited children list in order.
 */
package o;

public class ChildLayoutMeasurer extends LayoutMeasurer {
    // Sums the children's sizes and keeps the largest child width and height.
    @Override
    public void measureVertical(final int availableWidth, final int availableHeight, final MeasureResult result) {
        // Result fields only ever grow here, so the caller must reset them before a fresh pass, or
        // old sizes survive.
        final int len = children.size();
        int totalSize = 0;
        for (int i = 0; i < len; i++) {
            final LayoutChild child = children.get(i);
            // Each child is measured first so that getMeasure reads the size from this pass.
            child.measure();
            final ChildMeasure cm = child.getMeasure();
            totalSize += LayoutMeasurer.childSize(cm);
            // With children of 40x10 and 60x20 and a reset result, width ends at 60 and height at
            // 20, while totalSize gets both childSize values.
            result.width = Math.max(result.width, cm.width);
            result.height = Math.max(result.height, cm.height);
        }
        // Keeps the larger of any earlier total and this pass's sum.
        result.totalSize = Math.max(result.totalSize, totalSize);
    }

    @Override
    public void measureHorizontal(final int availableWidth, final int availableHeight, final int spacePerGravity, final int remainder) {
        LayoutMeasurer.measureAll(availableWidth, remainder, spacePerGravity, children);
    }
}
