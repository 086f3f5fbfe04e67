package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.AxisTitleOrientation;
import com.ixvevio.charting.visuals.axes.AxisTitlePlacement;
import java.util.Map;

/**
 * An axis of a chart surface.
 */
public interface ChartAxis extends IAxisCore, Attachable, Bindable, RenderSurfaceListener, charting.HitTestable {
    String getId();

    /**
     * The axis as annotations are placed by it.
     */
    default Anchor getAnchor() {
        // Builds a new Anchor on every call in this default, so comparing two results by identity
        // is always false.
        return new Anchor(this);
    }

    /**
     * The layer annotations on this axis are placed in; an axis holds none.
     */
    default PlotArea getPlotArea() {
        // Callers must be ready for null from this default.
        return null;
    }

    boolean isDefault();

    void setDefault(boolean isDefault);

    /**
     * Sets the visible range to the range of the data on this axis.
     */
    void zoomExtents();

    /**
     * Like zoomExtents, animated over the given milliseconds.
     */
    void animateZoomExtents(long duration);

    void applyTheme(ChartTheme theme);

    void postInvalidateView();

    boolean isVisible();

    /**
     * VISIBLE (0) or GONE (8), as a View's.
     */
    int getVisibility();

    /**
     * draw, renderWith and onDraw all take a RenderContext with RenderParams; renderWith also
     * takes a RenderState.
     */
    void draw(RenderContext context, RenderParams params);

    void renderWith(RenderContext context, RenderParams params, RenderState state);

    void validate(ValidationLog log);

    Handle acquire();

    // the axis as it lays itself out and draws on the surface
    CoordinateCalculator getCoordinateCalculator(ValueRange newVisibleRange);

    ValueRange applyWindowedRange(Map<String, CoordinateCalculator> calculators);

    ValueRange calculateMaximumRange(boolean touchable);

    void scroll(float padding, ClipMode clipMode);

    /**
     * Orientation is a bare int here and in getAxisOrientation, so any int value compiles.
     */
    void setAxisOrientation(int orientation);

    void layout(int left, int top, int right, int bottom);

    void setAxisAlignment(AxisAlignment axisAlignment);

    charting.AxisLayoutState getAxisLayoutState();

    int getCoordinatesOffset();

    int getAxisSize();

    int getTicksThickness();

    int getViewportDimension();

    ValueRange zoomToExtents(boolean touchable);

    /**
     * zoom, zoomBy and scroll each also have overloads taking a trailing long animDuration; these
     * shorter forms declare no duration at all.
     */
    void zoom(double d1, double d2);

    void zoomBy(float f1, float f2);

    void setAxisSize(int axisSize);

    void setAxisTitlePlacement(AxisTitlePlacement axisTitlePlacement);

    boolean translatePoint(PointF p, charting.HitTestable hitTestable);

    int getViewportHeight();

    void setAxisThicknesses(int axisThickness, int titlesThickness, int axisLabelThickness, int ticksThickness);

    void beforeRender(RenderPassData renderPassData);

    void setAxisInfoProvider(AxisInfoProvider infoProvider);

    void onLayoutEvent(charting.LayoutEvent event);

    /**
     * Title and tick-label styles are set separately, each from a FontStyle, with matching getters
     * further down.
     */
    void setTitleStyle(FontStyle titleStyle);

    /**
     * Takes the same four thicknesses, in the same order, as setAxisThicknesses.
     */
    @Deprecated
    void setThicknesses(int axisThickness, int titlesThickness, int axisLabelThickness, int ticksThickness);

    void setAxisTitleOrientation(AxisTitleOrientation orientation);

    void onDraw(RenderContext renderContext, RenderParams assets);

    void setTickLabelStyle(FontStyle tickLabelStyle);

    charting.AxisInfo getAxisInfo(Comparable value);

    void setLayoutStyle(charting.AxisLayoutStyle layoutStyle);

    void applyStyle(charting.AxisStyle style);

    void setAutoFitMarginalLabels(boolean autoFitMarginalLabels);

    /**
     * This two-float form takes no HitTestable; the three-argument overload below adds one.
     */
    boolean isPointWithinBounds(float f1, float f2);

    /**
     * Overloaded on Rect and RectF; a bare null first argument is ambiguous and does not compile
     * without a cast.
     */
    boolean getBoundsRelativeTo(Rect bounds, charting.HitTestable hitTestable);

    AxisAlignment getAxisAlignment();

    void setFlipCoordinates(boolean opposite);

    void setAutoAlignBottom(boolean autoAlignBottom);

    void setIsPrimaryAxis(boolean value);

    void setVisibleRangeSet(boolean geometryResult);

    boolean isAutoFitMarginalLabels();

    charting.AxisModifierSurface getModifierSurface();

    charting.AxisLayoutStyle getLayoutStyle();

    FontStyle getTitleStyle();

    FontStyle getTickLabelStyle();

    int getAxisOrientation();

    boolean isPrimaryAxis();

    boolean isAutoAlignBottom();

    boolean isCategoryAxis();

    View getView();

    boolean getFlipCoordinates();

    boolean isHorizontalAxis();

    void updateLayout();

    void onStyleChanged();

    boolean isFlippedCoordinates();

    int getAxisThickness();

    AxisTitleOrientation getAxisTitleOrientation();

    int getTitlesThickness();

    AxisTitlePlacement getAxisTitlePlacement();

    int getAxisLabelThickness();

    void bind(RenderParams assets, RenderPassData renderPassData);

    int getViewportWidth();

    Rect getClipBounds();

    ChartSurface getParentSurface();

    boolean isVisibleRangeSet();

    Context getContext();

    charting.InteractivityHelper getCurrentInteractivityHelper();

    boolean getBoundsRelativeTo(RectF out, charting.HitTestable hitTestable);

    void zoomBy(float x, float y, long animDuration);

    boolean isPointWithinBounds(float x, float y, charting.HitTestable hitTestable);

    void zoom(double min, double max, long animDuration);

    void scroll(float padding, ClipMode clipMode, long animDuration);

    /**
     * Takes one int, as setUniformThickness at the end does.
     */
    @Deprecated
    void setThickness(int thickness);

    /**
     * scroll's four overloads cross two choices: with or without a ClipModeTarget, and with or
     * without animDuration.
     */
    void scroll(float paddingRange, ClipMode clipMode, ClipModeTarget clipModeTarget);

    void onDrawGridLines(RenderContext renderContext, RenderParams assets, charting.GridLinesContext gridLinesContext);

    void scroll(float padding, ClipMode clipMode, ClipModeTarget clipModeTarget, long animDuration);

    void setUniformThickness(int thickness);
}
