/*
 * Lays out and draws axis tick labels in three steps. prepare builds one text layout per label and
 * reports the space the axis needs. layout computes a rectangle for every label and chooses which
 * labels are drawn. draw paints the chosen labels into a pooled bitmap and copies it to the
 * surface. The steps share the writers, positions and indices buffers, so they must run in that
 * order. The two nested subclasses supply the sizing and placement for horizontal and vertical
 * axes.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.TextPaint;
import android.view.Gravity;

import com.ixvevio.charting.visuals.axes.AxisNativeHelpers;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;
import java.util.List;

abstract class LabelsLayout extends LabelsRendererBase {
    /**
     * Indices into writers of the labels to draw, in drawing order; layout rebuilds it on each
     * call.
     */
    protected final IntegerValues indices = new IntegerValues();
    /**
     * Four floats per label, in writers order: left, top, right, bottom, so label k occupies
     * entries 4k to 4k+3.
     */
    protected final FloatValues positions = new FloatValues();
    /**
     * One text layout per label, in the same order as the tick coordinates that computePositions
     * reads.
     */
    protected final ArrayList<LabelLayout> writers = new ArrayList<>();
    /**
     * Key of this renderer's own bitmap in the pool, so later frames can reuse it.
     */
    private final BitmapCacheKey cacheKey = new BitmapCacheKey();
    /**
     * Callback handed to drawOnBitmap; it clears first because a reused bitmap still holds the
     * previous frame's pixels.
     */
    private final SurfaceDrawer<Canvas> drawer = new SurfaceDrawer<Canvas>() {
        @Override
        public void draw(final Canvas canvas) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawItems(canvas);
        }
    };
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Reused by every prepare call; the label font is applied to it before text layouts are built.
     */
    private final TextPaint textPaint = new TextPaint();

    LabelsLayout() {
    }

    private void drawItems(final Canvas canvas) {
        final int count = indices.size();

        final int[] indicesBuffer = indices.getItemsArray();
        final float[] positionsBuffer = positions.getItemsArray();

        for (int i = 0; i < count; i++) {
            final int labelIndex = indicesBuffer[i];

            final LabelLayout labelLayout = writers.get(labelIndex);

            // Uses labelIndex rather than i, because after culling indices may skip labels;
            // labelIndex 3 reads entries 12 to 15.
            final int positionChartIndex = 4 * labelIndex;

            final float left = positionsBuffer[positionChartIndex];
            final float top = positionsBuffer[positionChartIndex + 1];
            final float right = positionsBuffer[positionChartIndex + 2];
            final float bottom = positionsBuffer[positionChartIndex + 3];

            final int gravity = labelLayout.getGravity();

            final float labelWidth = labelLayout.getTextWidth();

            float x;
            final int vGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            // LEFT and RIGHT apply their margin, and any other horizontal gravity centres the text
            // without margins; left 10, right 50 and text width 20 give x = 20.
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = left + labelLayout.getMarginLeft();
                    break;
                case Gravity.RIGHT:
                    x = right - labelWidth - labelLayout.getMarginRight();
                    break;
                default:
                    x = (left + right - labelWidth) / 2;
                    break;
            }

            float y;
            final float labelHeight = labelLayout.getTextHeight();
            // y is the top edge of the text; with top 0, bottom 30 and height 10, centring gives y
            // = 10.
            switch (vGravity) {
                case Gravity.TOP:
                    y = top + labelLayout.getMarginTop();
                    break;
                case Gravity.BOTTOM:
                    y = bottom - labelHeight - labelLayout.getMarginBottom();
                    break;
                default:
                    y = (top + bottom - labelHeight) / 2;
                    break;
            }

            // The save and restore in finally stop each translate from adding to the next label's,
            // even if drawing throws.
            canvas.save();
            try {
                canvas.translate(x, y);
                labelLayout.getLayout().draw(canvas);
            } finally {
                canvas.restore();
            }
        }
    }

    public void layout(final int width, final int height, final AxisRenderState viewport) {
        // Cleared first, so when there are no labels nothing is left to draw.
        indices.clear();
        final int count = writers.size();

        if (count > 0) {
            // Rectangles are computed before culling because culling reads them from positions.
            computePositions(width, height, viewport);

            // keeps only the labels that don't overlap, otherwise every label is drawn in order
            if (viewport.isOverlapCullingEnabled()) {
                // Culling gets indices while it is empty, together with the rectangles just
                // computed and the per-tick flags from the culling info.
                final int[] flags = viewport.getCullingInfo().getTickCoordinates()
                        .getFlags().getItemsArray();
                AxisNativeHelpers.performCulling(indices, positions.getItemsArray(), flags, count);
            } else {
                // Sized before its array is read, so the array is large enough; count 3 gives [0,
                // 1, 2].
                indices.setSize(count);
                final int[] labelsArr = indices.getItemsArray();
                for (int i = 0; i < count; i++) {
                    labelsArr[i] = i;
                }
            }
        }
    }

    @Override
    public void dispose() {
        // Releases the label layouts and the storage behind both buffers.
        LabelLayout.disposeAll(writers);

        indices.disposeItems();
        positions.disposeItems();
    }

    protected abstract void computePositions(final int width, final int height, final AxisRenderState viewport);

    public void prepare(final AxisRenderState viewport) {
        // Releases the previous pass's layouts before the current labels are built.
        LabelLayout.disposeAll(writers);

        if (viewport.isDrawLabelsEnabled()) {
            final List<CharSequence> labels = viewport.getLabelProvider().getLabels();
            final LabelStyle pduBase = viewport.getLabelStyle();

            if (labels.size() > 0) {
                // The font is applied before the metrics are read, so the metrics describe that
                // font.
                viewport.getLabelFont().applyTo(textPaint);
                textPaint.getFontMetricsInt(fontMetrics);

                addItems(labels, textPaint, fontMetrics, pduBase);
                return;
            }
        }

        // Reached when labels are disabled or the provider returns none; a desired size of zero
        // reserves no space for labels.
        setDesiredSize(0, 0);
    }

    protected abstract void addItems(final List<CharSequence> labels,
                                     final TextPaint textPaint,
                                     final Paint.FontMetricsInt fontMetrics,
                                     final LabelStyle pduBase);

    @Override
    public void draw(final LayerSurface renderSurface, final BitmapCache bitmapPool) {
        // Nothing is drawn when indices is empty, either because layout found no labels or because
        // culling dropped them all.
        final int count = indices.size();

        if (count > 0) {
            final int width = renderSurface.getWidth();
            final int height = renderSurface.getHeight();

            // The bitmap is requested at the surface size; when none comes back, one is created
            // and stored under cacheKey for later frames.
            final LayerBitmap layerBitmap = BitmapCaches.get(bitmapPool, cacheKey, width, height, LayerBitmap.class);
            if (layerBitmap == null) {
                final LayerBitmap newLayerBitmap = bitmapPool.createBitmap(width, height);
                bitmapPool.put(cacheKey, newLayerBitmap);

                // Both branches redraw the labels, so the pool saves allocation, not drawing.
                renderSurface.drawOnBitmap(newLayerBitmap, drawer);
                renderSurface.drawBitmap(newLayerBitmap, 0, 0, width, height);
            } else {
                renderSurface.drawOnBitmap(layerBitmap, drawer);
                renderSurface.drawBitmap(layerBitmap, 0, 0, width, height);
            }
        }
    }

    public static class HorizontalLayout extends LabelsLayout {
        @Override
        protected void addItems(final List<CharSequence> labels,
                                final TextPaint textPaint,
                                final Paint.FontMetricsInt fontMetrics,
                                final LabelStyle pduBase) {

            // Reserves room for every label up front, before the loop adds them one at a time.
            final int count = labels.size();
            writers.ensureCapacity(count);

            float maxHeight = 0;

            for (int i = 0; i < count; i++) {
                final CharSequence label = labels.get(i);
                final LabelLayout labelLayout = LabelLayout.create(label, textPaint, pduBase);
                maxHeight = Math.max(labelLayout.getHeight(), maxHeight);
                writers.add(labelLayout);
            }

            // Height is that of the tallest label, truncated, so 14.6 becomes 14; width is left at
            // 0 for the axis length to decide.
            setDesiredSize(0, (int) maxHeight);
        }

        @Override
        protected void computePositions(final int width, final int height, final AxisRenderState viewport) {
            // Entry i is the tick coordinate for label i.
            final float[] rawPositions = viewport.getTickInfo().getTickCoordinates().getCoordinates().getItemsArray();

            final int count = writers.size();
            positions.setSize(count * 4);
            final float[] positionsArr = positions.getItemsArray();

            final boolean cull = viewport.isLabelClippingEnabled();

            final float translate = viewport.getOffset();

            for (int i = 0, j = 0; i < count; i++, j += 4) {
                // Subtracts the axis offset, then truncates; 105.8 with offset 5 gives 100.
                int rawPosition = (int) (rawPositions[i] - translate);
                final LabelLayout labelLayout = writers.get(i);

                // Centres the label on its tick; a width of 40 at position 100 spans 80 to 120.
                float halfWidth = labelLayout.getWidth() / 2f;

                float left = rawPosition - halfWidth;
                float right = rawPosition + halfWidth;

                // shifts the label back inside the axis bounds
                if (cull) {
                    if (left < 0) {
                        // A left edge of -15 moves the label right by 15, so -15..15 becomes
                        // 0..30.
                        right -= left;
                        left = 0;
                    }

                    if (right > width) {
                        // With width 200, a label at 190..230 overlaps by 30 and moves to
                        // 160..200.
                        final float overlap = right - width;
                        left -= overlap;
                        right -= overlap;
                    }
                }

                positionsArr[j] = left;
                // The rectangle spans the full height, so vertical gravity places the text within
                // the axis.
                positionsArr[j + 1] = 0;
                positionsArr[j + 2] = right;
                positionsArr[j + 3] = height;
            }
        }
    }

    public static class VerticalLayout extends LabelsLayout {
        @Override
        protected void addItems(final List<CharSequence> labels,
                                final TextPaint textPaint,
                                final Paint.FontMetricsInt fontMetrics,
                                final LabelStyle pduBase) {

            final int count = labels.size();
            writers.ensureCapacity(count);

            float maxWidth = 0;

            for (int i = 0; i < count; i++) {
                final CharSequence label = labels.get(i);
                final LabelLayout labelLayout = LabelLayout.create(label, textPaint, pduBase);
                maxWidth = Math.max(labelLayout.getWidth(), maxWidth);
                writers.add(labelLayout);
            }

            // Width is that of the widest label, truncated; height is left at 0 for the axis
            // length to decide.
            setDesiredSize((int) maxWidth, 0);
        }

        @Override
        protected void computePositions(final int width, final int height, final AxisRenderState viewport) {
            final float[] rawPositions = viewport.getTickInfo().getTickCoordinates().getCoordinates().getItemsArray();

            final int count = writers.size();
            positions.setSize(count * 4);
            final float[] positionsArr = positions.getItemsArray();

            final boolean cull = viewport.isLabelClippingEnabled();

            final float translate = viewport.getOffset();

            for (int i = 0, j = 0; i < count; i++, j += 4) {
                // Subtracts the axis offset, then truncates before the label is centred vertically
                // on the tick.
                int rawPosition = (int) (rawPositions[i] - translate);
                final LabelLayout labelLayout = writers.get(i);

                float halfHeight = labelLayout.getHeight() / 2f;

                float top = rawPosition - halfHeight;
                float bottom = rawPosition + halfHeight;

                // shifts the label back inside the axis bounds
                if (cull) {
                    if (top < 0) {
                        // A top edge of -8 moves the label down by 8, keeping its height.
                        bottom -= top;
                        top = 0;
                    }

                    if (bottom > height) {
                        // With height 300, a label at 290..310 overlaps by 10 and moves to
                        // 280..300.
                        final float overlap = bottom - height;
                        top -= overlap;
                        bottom -= overlap;
                    }
                }


                // The rectangle spans the full width, so horizontal gravity places the text across
                // the axis.
                positionsArr[j] = 0;
                positionsArr[j + 1] = top;
                positionsArr[j + 2] = width;
                positionsArr[j + 3] = bottom;
            }
        }
    }
}
