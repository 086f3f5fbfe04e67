/*
 * Renders a column series whose points can be grouped side by side. drawSeriesInternal chooses by
 * column width: wide columns get fill and outline rectangles built from the style assets, and
 * narrow ones get a single pen line per point. Both grow each column from its base coordinate
 * toward its y coordinate by the wave fraction, and vertical charts swap the axes. layoutItems
 * takes a group count and index for each point and shifts the stored x coordinates so each item
 * sits in its own slot around its original position.
 */
package o;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

public class StackedColumnRenderableSeries extends BaseColumnRenderableSeries implements GroupedColumnSeries
{
    public StackedColumnRenderableSeries() {
        super();
    }

    private void applyGrouped(final RenderContext resource, final RenderParams assets, final SeriesRenderPassData passData) {
        final float strokeWidth = this.getOpacity();
        // A zero opacity draws nothing. Both styles must be non-null, and drawing goes ahead if at
        // least one of them is visible.
        if (strokeWidth != 0.0f) {
            final PenStyle chipIcon = this.getStrokeStyle();
            final BrushStyle fillStyle = this.getFillBrushStyle();
            if (chipIcon != null) {
                if (fillStyle != null) {
                    if (!isVisible(chipIcon) && !fillStyle.isVisible()) {
                        return;
                    }
                    final float thickness = chipIcon.thickness;
                    // The column width is the width minus pen thickness, e.g. width 3 with
                    // thickness 1 gives 2.
                    final float offset = this.getColumnWidth(passData) - thickness;
                    // A visible pen or brush is fetched from the assets. An invisible one is
                    // passed as null, so drawColumns skips that pass.
                    final Pen pen = isVisible(chipIcon) ? assets.getPen(chipIcon) : null;
                    final Brush brush = fillStyle.isVisible() ? assets.getPaint(fillStyle) : null;
                    drawColumns(resource, brush, pen, passData, offset);
                }
            }
        }
    }

    private void applySingle(final RenderContext resource, final RenderParams assets, final SeriesRenderPassData passData) {
        final float strokeWidth = this.getOpacity();
        if (strokeWidth == 0.0f) {
            return;
        }
        final PenStyle chipIcon = this.getStrokeStyle();
        // Thin columns are drawn as single lines with the pen only; the fill style is not used
        // here.
        if (chipIcon != null) {
            if (isVisible(chipIcon)) {
                drawLines(resource, assets.getPen(chipIcon), passData);
            }
        }
    }

    /**
     * Centres a group of count items on position. For position 10, count 3, width 2 and spacing 1,
     * indices 0, 1 and 2 give 7, 10 and 13.
     */
    private static float computeOffset(final double position, final int index, final int count, final float width, final float spacing) {
        // The group's left edge is position minus half the width of count items and count-1 gaps.
        // Each index then steps by width plus spacing, and half a width moves to the item's
        // centre.
        return (float)(position - count * width / 2.0f - (count - 1) * spacing / 2.0f + index * (spacing + width) + 0.5 * width);
    }

    @Override
    protected void drawSeriesInternal(final RenderContext padding, final RenderParams resource, final SeriesRenderPassData passData) {
        // A width above 1 pixel draws columns, otherwise only lines.
        if (this.getColumnWidth(passData) > 1.0f) {
            this.applyGrouped(padding, resource, passData);
        }
        else {
            this.applySingle(padding, resource, passData);
        }
    }

    @Override
    public final void layoutItems(final int[] counts, final int[] indices, final float width, final float spacing) {
        // Coordinates are rewritten in place in the backing array, so each call shifts them again.
        // counts and indices need an entry for every point.
        final FloatValues xCoords = this.getKeySerializer().xCoords;
        final int size = xCoords.size();
        final float[] itemsArray = xCoords.getItemsArray();
        for (int i = 0; i < size; ++i) {
            itemsArray[i] = computeOffset(itemsArray[i], indices[i], counts[i], width, spacing);
        }
    }

    @Override
    public void setScale(final float scale) {
        this.columnWidth = scale;
    }

    private static boolean isVisible(final PenStyle pen) {
        // A pen counts as visible only with positive thickness and a non-zero alpha byte; a colour
        // of 0x00FF0000 is invisible despite its red.
        return pen.thickness > 0f && (pen.color >>> 24) != 0;
    }

    /**
     * Each column runs from its base to its top, as far as the wave transformation lets it grow;
     * vertical charts swap x and y.
     */
    private void drawColumns(final RenderContext renderContext, final Brush brush, final Pen pen, final SeriesRenderPassData passData, final float width) {
        final int count = passData.xCoords.size();
        final float halfWidth = width / 2f;
        final boolean vertical = passData.isVerticalChart();
        for (int i = 0; i < count; i++) {
            // Points marked -1 are skipped; points past the end of invalidIndices are always
            // drawn.
            if (i < invalidIndices.length && invalidIndices[i] == -1) {
                continue;
            }
            final float x = passData.xCoords.get(i);
            final float base = baseCoords.get(i);
            // Moves from base toward the y coordinate by the wave fraction: base 100, y 40 and
            // fraction 0.5 give 70.
            final float top = base + (passData.yCoords.get(i) - base) * waveFraction(i, count);
            // min and max keep left ≤ right and upper ≤ lower whether the value lies above or
            // below the base.
            final float left = vertical ? Math.min(base, top) : x - halfWidth;
            final float right = vertical ? Math.max(base, top) : x + halfWidth;
            final float upper = vertical ? x - halfWidth : Math.min(base, top);
            final float lower = vertical ? x + halfWidth : Math.max(base, top);
            // The fill goes first so the outline is drawn over it.
            if (brush != null) {
                renderContext.fillRect(left, upper, right, lower, brush);
            }
            if (pen != null) {
                renderContext.drawRect(left, upper, right, lower, pen);
            }
        }
    }

    private void drawLines(final RenderContext renderContext, final Pen pen, final SeriesRenderPassData passData) {
        final int count = passData.xCoords.size();
        final boolean vertical = passData.isVerticalChart();
        // Unlike drawColumns, this loop skips no points.
        for (int i = 0; i < count; i++) {
            final float x = passData.xCoords.get(i);
            final float base = baseCoords.get(i);
            final float top = base + (passData.yCoords.get(i) - base) * waveFraction(i, count);
            if (vertical) {
                renderContext.drawLine(base, x, top, x, pen);
            } else {
                renderContext.drawLine(x, base, x, top, pen);
            }
        }
    }
}
