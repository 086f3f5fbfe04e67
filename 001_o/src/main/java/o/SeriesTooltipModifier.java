/*
 * Turns touch gestures into a tooltip. Each down or move hit-tests the pointer against the
 * surface's series, keeps the hits in a shared list, attaches the tooltip item to the surface's
 * overlay and redraws it. The overlay then calls TooltipItem.draw, which reads that same list, so
 * the list is written only by show and read only by draw. Up, cancel, detach or a disabled tooltip
 * take the item off whatever overlay it sits on.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.ixvevio.charting.modifiers.GestureModifierBase;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import java.util.ArrayList;
import java.util.List;

import charting.HitTestInfo;

/**
 * While a finger is down on the chart, marks the nearest data point of each series the source mode
 * picks and shows its series name and values beside it; the tooltip goes when the finger lifts.
 */
public class SeriesTooltipModifier extends GestureModifierBase {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TooltipItem tooltip = new TooltipItem();
    /**
     * Rebuilt on every show call. It holds only hits that have a data index and an XyValueSeries
     * behind them, and draw relies on that for its casts.
     */
    private final List<HitTestInfo> hits = new ArrayList<>();
    private boolean showTooltip = true;
    private boolean showAxisLabels = true;
    private SourceMode sourceMode = SourceMode.AllVisibleSeries;
    private float markerSize = 6f;
    /**
     * The overlay the tooltip is currently added to, or null when it is on none; it keeps the item
     * from being added twice.
     */
    private OverlayView shownOn;

    public SeriesTooltipModifier(Context context) {
        // Text size is 12 scaled pixels, so a scaledDensity of 2 gives 24 pixels.
        paint.setTextSize(12f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public final void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public final void setShowAxisLabels(boolean showAxisLabels) {
        this.showAxisLabels = showAxisLabels;
    }

    public final void setSourceMode(SourceMode sourceMode) {
        this.sourceMode = sourceMode;
    }

    public final void setMarkerSize(float markerSize) {
        this.markerSize = markerSize;
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        super.onTouch(args);
        int action = args.e.getActionMasked();
        // Checked before the down/move branch, so turning the tooltip off removes it on the next
        // touch of any kind.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || !showTooltip) {
            hide();
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // OR-ed in, so an event already marked handled stays handled even when no point is
            // hit.
            args.isHandled |= show(args.e.getX(), args.e.getY());
        }
    }

    @Override
    public void detach() {
        hide();
        super.detach();
    }

    private boolean show(float x, float y) {
        ChartSurface surface = getParentSurface();
        if (surface == null) {
            return false;
        }
        hits.clear();
        for (ChartSeries series : surface.getRenderableSeries()) {
            if (isIncluded(series)) {
                HitTestInfo hit = new HitTestInfo();
                series.hitTest(hit, x, y);
                if (hit.series != null && hit.dataIndex >= 0 && series.getDataSeries() instanceof XyValueSeries) {
                    hits.add(hit);
                }
            }
        }
        OverlayView overlay = surface.getOverlayView();
        // When the surface's overlay has changed, the item leaves the old overlay before joining
        // the new one.
        if (shownOn != overlay) {
            hide();
            overlay.addItem(tooltip);
            shownOn = overlay;
        }
        // Redraws even with no hits, so markers from the last move disappear.
        overlay.invalidate();
        return !hits.isEmpty();
    }

    private void hide() {
        if (shownOn != null) {
            shownOn.removeItem(tooltip);
            shownOn = null;
        }
    }

    private boolean isIncluded(ChartSeries series) {
        switch (sourceMode) {
            case AllSeries:
                return true;
            case AllVisibleSeries:
                return series.isVisible();
            default:
                return false;
        }
    }

    /**
     * Draws the marker and the text of each hit; with axis labels on, the x and y values also go to
     * the bottom and left edges.
     */
    final class TooltipItem implements OverlayItem {
        @Override
        public void draw(Canvas canvas) {
            // The name line sits 1.2 text heights above the value line; a 24-pixel text gives a
            // gap of 28.8.
            float lineHeight = paint.getTextSize() * 1.2f;
            for (HitTestInfo hit : hits) {
                ChartSeries series = hit.series;
                paint.setColor(Color.WHITE);
                canvas.drawCircle(hit.x, hit.y, markerSize, paint);
                String name = series.getDataSeries().getSeriesName();
                XyValueSeries<?, ?> data = (XyValueSeries<?, ?>) series.getDataSeries();
                double xValue = data.getXValues().getDouble(hit.dataIndex);
                double yValue = data.getYValues().getDouble(hit.dataIndex);
                CharSequence xLabel = series.getXAxis() != null ? series.getXAxis().formatCursorLabel(xValue) : String.valueOf(xValue);
                CharSequence yLabel = series.getYAxis() != null ? series.getYAxis().formatCursorLabel(yValue) : String.valueOf(yValue);
                // Text starts 4 pixels right of the marker edge; a hit at x 100 with marker size 6
                // gives 110.
                float textX = hit.x + markerSize + 4f;
                float textY = hit.y - markerSize;
                if (name != null) {
                    canvas.drawText(name, textX, textY - lineHeight, paint);
                }
                canvas.drawText("X: " + xLabel + "  Y: " + yLabel, textX, textY, paint);
                if (showAxisLabels) {
                    // Axis values are drawn 4 pixels in from the bottom edge and from the left
                    // edge of the canvas.
                    canvas.drawText(xLabel.toString(), hit.x, canvas.getHeight() - 4f, paint);
                    canvas.drawText(yLabel.toString(), 4f, hit.y, paint);
                }
            }
        }

        @Override
        public boolean hitTest(float x, float y, OverlayHost host) {
            // Always false, so the tooltip never catches touches or drags.
            return false;
        }

        @Override
        public boolean moveBy(float dx, float dy) {
            return false;
        }

        @Override
        public void endDrag() {
        }
    }
}
