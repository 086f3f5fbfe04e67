/*
 * Positions, draws and hit-tests one axis label by the axis alignment, and maps a label position
 * to an axis coordinate. Each method switches on the alignment from AxisProperties. Auto acts like
 * Bottom when isAutoVertical is true and like Right otherwise, and any other value throws
 * IllegalArgumentException. The draw and hit-test methods combine the LabelLayout position and
 * bounds per side. placeCoordinate shifts and clamps the position against a LayoutSize, then hands
 * the result to a CoordinateSink.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

final class AxisPositioner {
    /**
     * Zeroes only the margin on the side the axis sits on and leaves the other three as they were.
     */
    static void resetMargins(final AxisProperties axisProperties, final AxisLayout.Margins margins) {
        switch (axisProperties.getAlignment()) {
            case Left:
                margins.setLeft(0);
                break;
            case Top:
                margins.setTop(0);
                break;
            case Bottom:
                margins.setBottom(0);
                break;
            case Right:
                margins.setRight(0);
                break;
            case Auto:
                if (axisProperties.isAutoVertical()) {
                    margins.setBottom(0);
                    break;
                }
                margins.setRight(0);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    static void drawLabel(final AxisProperties axisProperties, final LabelRenderer labelRenderer, final Canvas canvas, final LabelLayout labelLayout) {
        final Rect bounds = labelLayout.bounds;
        final PointF position = labelLayout.position;
        // The default anchor is the position offset by the top-left corner of the bounds. Each
        // case then overrides one axis with a raw bounds edge rather than a position-based value.
        float x = position.x + bounds.left;
        float y = position.y + bounds.top;
        switch (axisProperties.getAlignment()) {
            case Left:
                x = bounds.right;
                break;
            case Top:
                y = bounds.bottom;
                break;
            case Bottom:
                y = bounds.top;
                break;
            case Right:
                x = bounds.left;
                break;
            case Auto:
                if (axisProperties.isAutoVertical()) {
                    y = bounds.top;
                    break;
                }
                x = bounds.left;
                break;
            default:
                throw new IllegalArgumentException();
        }
        labelRenderer.drawAt(canvas, x, y);
    }

    static int hitTestIndex(final AxisProperties axisProperties, final LabelRenderer labelRenderer, final float touchX, final float touchY, final LabelLayout labelLayout) {
        final Rect bounds = labelLayout.bounds;
        final PointF position = labelLayout.position;
        // Starts from the label position and replaces one coordinate per side: a bounds size for
        // Left and Top, and zero for Bottom and Right.
        float x = position.x;
        float y = position.y;
        switch (axisProperties.getAlignment()) {
            case Left:
                x = bounds.width();
                break;
            case Top:
                y = bounds.height();
                break;
            case Bottom:
                y = 0.0f;
                break;
            case Auto:
                if (axisProperties.isAutoVertical()) {
                    y = 0.0f;
                    break;
                }
                // otherwise handled like Right
            case Right:
                x = 0.0f;
                break;
            default:
                throw new IllegalArgumentException();
        }
        // Returns 0 when the renderer reports a hit at the adjusted point and -1 otherwise, so
        // index 0 is the only hit ever reported.
        return labelRenderer.hitTest(touchX, touchY, x, y) ? 0 : -1;
    }

    static boolean isWithinBounds(final AxisProperties axisProperties, final LabelLayout labelLayout, final LayoutSize layoutSize) {
        if (axisProperties.isHorizontal()) {
            final float x = labelLayout.position.x;
            // Both ends are inclusive, so x equal to maxWidth still counts as inside. A NaN
            // position fails both comparisons and counts as outside.
            if (!(x >= 0.0f) || !(x <= layoutSize.getMaxWidth())) {
                return false;
            }
        }
        else {
            final float y = labelLayout.position.y;
            if (!(y >= 0.0f) || !(y <= layoutSize.getMaxHeight())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the position along the axis's own direction: x with offsetX and maxWidth when
     * horizontal, y with offsetY and maxHeight otherwise.
     */
    static void placeCoordinate(final CoordinateSink coordinateSink, final AxisProperties axisProperties, final float offsetX, final float offsetY, final LayoutSize layoutSize, final LabelLayout labelLayout) {
        final boolean horizontal = axisProperties.isHorizontal();
        Comparable coordinate;
        if (horizontal) {
            coordinate = coordinateSink.toCoordinate(clampCoordinate(coordinateSink, labelLayout.position.x, offsetX, layoutSize.getMaxWidth()), axisProperties);
        }
        else {
            coordinate = coordinateSink.toCoordinate(clampCoordinate(coordinateSink, labelLayout.position.y, offsetY, layoutSize.getMaxHeight()), axisProperties);
        }
        // The target field depends on isAutoVertical, not on the direction chosen above:
        // auto-vertical axes write X1 and all others write Y1.
        if (axisProperties.isAutoVertical()) {
            coordinateSink.setX1(coordinate);
            return;
        }
        coordinateSink.setY1(coordinate);
    }

    // Shifts the position by the offset and keeps it inside [0, size - 1] when out of range.
    private static float clampCoordinate(final CoordinateSink coordinateSink, float position, final float offset, final int size) {
        position += offset;
        if (!coordinateSink.isInRange(position, size)) {
            // Example: position 115 with offset 10 and size 100 gives 125, which becomes 99 if the
            // sink reports it out of range.
            position = NumberUtils.clamp(position, 0.0f, size - 1);
        }
        return position;
    }
}
