/*
 * Builds and draws three sets of line geometry for a series: updateData refills three float
 * buffers from the series' X and Y values, and drawSeries hands each buffer whose flag is on to
 * the matching drawer slot. The first buffer holds alternating bands drawn as filled rectangles
 * with the series style brush. The second, built from Y values, and the third, built from X
 * values, hold one segment per value and are drawn with the fill and stroke pens. Orientation
 * picks one of two builders that write the same shapes with each coordinate pair swapped, and
 * updateData must run before drawSeries for the buffers to match the data.
 */
package o;

import com.ixvevio.core.model.FloatValues;

final class GridLinesRenderer extends BaseRenderer implements Renderable {

    final private FloatValues firstValues = new FloatValues();
    final private FloatValues secondValues = new FloatValues();
    final private FloatValues thirdValues = new FloatValues();

    private final PairConsumer<LinePainter, PaintProvider> firstDrawer = new PairConsumer<LinePainter, PaintProvider>() {
        @Override
        public void accept(LinePainter painter, PaintProvider resource) {
            final SeriesStyle style = seriesProps.getSeriesStyle();

            if (isVisible(firstValues, style)) {
                painter.fillRects(firstValues.getItemsArray(), 0, firstValues.size(), resource.getBrush(style));
            }
        }
    };

    private final PairConsumer<LinePainter, PaintProvider> secondDrawer = new PairConsumer<LinePainter, PaintProvider>() {
        @Override
        public void accept(LinePainter painter, PaintProvider resource) {
            final PaintStyle style = seriesProps.getFillStyle();

            if (isVisible(secondValues, style)) {
                painter.drawLines(secondValues.getItemsArray(), 0, secondValues.size(), resource.getPen(style));
            }
        }
    };

    private final PairConsumer<LinePainter, PaintProvider> thirdDrawer = new PairConsumer<LinePainter, PaintProvider>() {
        @Override
        public void accept(LinePainter painter, PaintProvider resource) {
            final PaintStyle style = seriesProps.getStrokeStyle();

            if (isVisible(thirdValues, style)) {
                painter.drawLines(thirdValues.getItemsArray(), 0, thirdValues.size(), resource.getPen(style));
            }
        }
    };

    @Override
    public void onDetach() {
    }

    @Override
    protected void onPrepare(SeriesProps properties) {
    }

    @Override
    public void updateData(PaintProvider resource, int xPosition, int yPosition) {
        // buildSteps appends rather than resizing, so without this the first buffer would keep
        // growing across passes; a source that is skipped also leaves its buffer empty, which
        // isVisible then filters out.
        firstValues.clear();
        secondValues.clear();
        thirdValues.clear();

        final AxisRange range = seriesProps.getXAxis().getRange();
        final DataSeries series = seriesProps.getYAxis().getSeries();

        final boolean hasX = series.getXValues().size() > 0;
        final boolean hasY = series.getYValues().size() > 0;

        final PointBuilder builder;
        if (seriesProps.isHorizontal()) {
            builder = HORIZONTAL_BUILDER;
        } else {
            builder = VERTICAL_BUILDER;
            // In vertical mode the builders receive xPosition as the far coordinate, and the
            // yPosition argument is ignored.
            yPosition = xPosition;
        }

        if (seriesProps.isFirstVisible() && hasX) {
            // buildSteps needs at least one value because its closing band reads the last one; the
            // hasX check keeps that true.
            builder.buildSteps(firstValues, series.getXValues(), yPosition, range.isStacked(), seriesProps);
        }

        if (seriesProps.isSecondVisible() && hasY) {
            builder.buildPoints(secondValues, series.getYValues(), yPosition);
        }

        if (seriesProps.isThirdVisible() && hasX) {
            builder.buildPoints(thirdValues, series.getXValues(), yPosition);
        }
    }

    @Override
    public void drawSeries(LinePainter painter, PaintProvider resource, DrawerList drawers) {
        if (seriesProps.isFirstVisible()) {
            // Drawer slots are fixed by position: 0 for the rectangles and 1 and 2 for the two
            // line sets, so drawers needs an entry at each index whose flag is on.
            drawers.get(0).drawWith(firstDrawer);
        }
        if (seriesProps.isSecondVisible()) {
            drawers.get(1).drawWith(secondDrawer);
        }
        if (seriesProps.isThirdVisible()) {
            drawers.get(2).drawWith(thirdDrawer);
        }
    }

    private static boolean isVisible(FloatValues values, Enableable style) {
        // Skips a buffer that ended up empty or whose style is disabled, so the painter is never
        // called with zero items.
        return values.size() > 0 && style.isEnabled();
    }

    @Override
    protected void onDispose() {
        firstValues.disposeItems();
        secondValues.disposeItems();
        thirdValues.disposeItems();
    }

    interface PointBuilder {
        // Adds a rectangle for every other pair of neighbouring values
        void buildSteps(FloatValues values, FloatValues sourceValues, int position, boolean stacked, SeriesProps props);

        void buildPoints(FloatValues values, FloatValues sourceValues, int position);
    }

    private static final PointBuilder VERTICAL_BUILDER = new PointBuilder() {
        @Override
        public void buildPoints(FloatValues values, FloatValues sourceValues, int position) {
            final int count = sourceValues.size();
            // Sizing the buffer to four floats per value lets the loop write straight into its
            // backing array; each value v becomes [0, v, position, v], so values {10, 30} with
            // position 200 give [0,10,200,10, 0,30,200,30].
            values.setSize(count * 4);

            final float[] current = values.getItemsArray();
            final float[] source = sourceValues.getItemsArray();
            for (int i = 0, o = 0; i < count; i++) {
                final float value = source[i];
                current[o] = 0;
                current[o + 1] = value;
                current[o + 2] = position;
                current[o + 3] = value;
                o += 4;
            }
        }

        @Override
        public void buildSteps(FloatValues values, FloatValues sourceValues, int position, boolean stacked, SeriesProps props) {
            final float threshold = props.getStartValue();
            final boolean inverted = props.isInverted();
            final float startX;
            final float stopX;
            // The XOR swaps which end of the run gets the start value: when exactly one of
            // reversed and inverted holds, the bands begin at 0 and close at the threshold,
            // otherwise the other way round.
            if (props.isReversed() ^ inverted) {
                startX = 0;
                stopX = threshold;
            } else {
                startX = threshold;
                stopX = 0;
            }

            // dynamic flips on every value and a band is emitted only while it is true, so stacked
            // decides whether bands begin at the first or the second value. With stacked true and
            // values a, b, c the bands run from startX to a and from b to c; with only a and b,
            // the band added after the loop runs from b to stopX.
            boolean dynamic = stacked;

            final float[] result = new float[4];
            result[0] = 0;
            result[2] = position;

            final int size = sourceValues.size();

            for (int i = 0; i < size; i++) {
                if (dynamic) {
                    result[1] = i == 0 ? startX : sourceValues.get(i - 1);
                    result[3] = sourceValues.get(i);
                    values.add(result);
                }
                dynamic = !dynamic;
            }

            if (dynamic) {
                result[1] = sourceValues.get(size - 1);
                result[3] = stopX;
                values.add(result);
            }
        }
    };

    private static final PointBuilder HORIZONTAL_BUILDER = new PointBuilder() {
        @Override
        public void buildPoints(FloatValues values, FloatValues sourceValues, int position) {
            final int count = sourceValues.size();
            // Same layout as the vertical builder with each pair swapped: v becomes [v, 0, v,
            // position].
            values.setSize(count * 4);

            final float[] current = values.getItemsArray();
            final float[] source = sourceValues.getItemsArray();
            for (int i = 0, o = 0; i < count; i++) {
                final float value = source[i];
                current[o] = value;
                current[o + 1] = 0;
                current[o + 2] = value;
                current[o + 3] = position;
                o += 4;
            }
        }

        @Override
        public void buildSteps(FloatValues values, FloatValues sourceValues, int position, boolean stacked, SeriesProps props) {
            final float threshold = props.getEndValue();
            final boolean inverted = props.isInverted();
            final float startX;
            final float stopX;
            // Mirrors the vertical builder but takes the end value as threshold, with the opposite
            // assignment for the same flag combination.
            if (props.isReversed() ^ inverted) {
                startX = threshold;
                stopX = 0;
            } else {
                startX = 0;
                stopX = threshold;
            }

            boolean dynamic = stacked;

            final float[] result = new float[4];
            result[1] = 0;
            result[3] = position;
            final int size = sourceValues.size();
            for (int i = 0; i < size; i++) {
                if (dynamic) {
                    result[0] = i == 0 ? startX : sourceValues.get(i - 1);
                    result[2] = sourceValues.get(i);
                    values.add(result);
                }
                dynamic = !dynamic;
            }

            if (dynamic) {
                result[0] = sourceValues.get(size - 1);
                result[2] = stopX;
                values.add(result);
            }
        }
    };
}
