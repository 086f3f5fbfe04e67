/*
 * Declares what an axis model exposes: the visible, limit, data, maximum and padding ranges; tick
 * deltas, counts and providers; label, title and line styles; and the drawing flags. It also
 * converts between axis values and pixel coordinates and formats values as text. It extends
 * SuspendableElement and Attachable, and getServices returns the container it uses.
 */
package o;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.data.model.RangeClipMode;
import com.ixvevio.drawing.common.PenStyle;

/**
 * The model of a chart axis: its ranges (visible, limit, data), ticks, labels, styles and zoom
 * constraints (see AxisCore).
 */
public interface IAxisCore extends SuspendableElement, Attachable {
    com.ixvevio.charting.visuals.axes.AutoRange getAutoRange();

    PenStyle getLineStyle();

    AxisInfoProvider getAxisInfoProvider();

    String getAxisId();

    boolean isDrawTitle();

    CharSequence getAxisTitle();

    /**
     * formatLabel and formatCursorLabel are two separate formatters for the same kind of
     * Comparable value.
     */
    CharSequence formatLabel(Comparable value);

    /**
     * getDataValue maps a pixel coordinate to an axis value, and getCoordinate maps the other way.
     */
    Comparable getDataValue(float pixelCoordinate);

    void setPrimaryTextFormat(String format);

    void setLabelProvider(LabelProvider labelProvider);

    void setSecondaryTitleStyle(FontStyle style);

    void setAutoFitLabels(boolean autoFit);

    void setDrawMajorTicks(boolean draw);

    void setDrawLabels(boolean draw);

    CharSequence formatCursorLabel(Comparable value);

    void setSecondarySize(float size);

    void setPrimaryLabelStyle(FontStyle style);

    void setLineStyle(PenStyle style);

    void setPrimarySize(float size);

    /**
     * Deltas, zoom constraints and data values are all typed as Comparable, so the same interface
     * covers axes with different value types.
     */
    void setMajorDelta(Comparable value);

    void setSecondaryLabelStyle(FontStyle style);

    float getCoordinate(Comparable value);

    /**
     * The limit range and its RangeClipMode are set separately, and getVisibleRangeLimitMode reads
     * the mode back.
     */
    void setVisibleRangeLimitMode(RangeClipMode mode);

    void setAxisTitle(CharSequence title);

    void setSecondaryTextFormat(String format);

    void setTickCoordinatesProvider(TickCoordinatesProvider tickCoordinatesProvider);

    /**
     * Unlike setVisibleRange, this call takes a duration over which the change is animated.
     */
    void animateVisibleRangeTo(ValueRange range, long duration);

    boolean isValidRange(ValueRange range);

    void setAutoRange(com.ixvevio.charting.visuals.axes.AutoRange autoRange);

    void setAxisId(String axisId);

    void setVisibleRangeChangeListener(VisibleRangeChangeListener listener);

    void setTickProvider(TickProvider tickProvider);

    void applyThemeProvider(ThemeProvider themeProvider);

    void setSeriesValueModifier(SeriesValueModifier seriesValueModifier);

    void setPrimaryTitleStyle(FontStyle style);

    void setMinorsPerMajor(int count);

    void setVisibleRangeLimit(ValueRange range);

    void setDrawTitle(boolean draw);

    void setMinimalZoomConstrain(Comparable value);

    /**
     * The padding range is the only range typed ValueRange<Double>; all the others use the raw
     * ValueRange.
     */
    void setPaddingRange(ValueRange<Double> range);

    void setMaxAutoTicks(int count);

    void setMinorDelta(Comparable value);

    void setVisibleRange(ValueRange range);

    /**
     * The axis mode is a bare int, and no constants for it are defined here.
     */
    void setAxisMode(int axisMode);

    void setMaximumZoomConstrain(Comparable value);

    void setDrawMajorBands(boolean draw);

    void setDrawMajorGridLines(boolean draw);

    void setVisible(boolean visible);

    void applySeriesValueModifier();

    void setAutoTicks(boolean autoTicks);

    boolean isAutoTicks();

    boolean isDrawMajorGridLines();

    boolean isDrawMinorGridLines();

    boolean isDrawMinorTicks();

    boolean isDrawMajorTicks();

    boolean isDrawLabels();

    ValueRange<Double> getPaddingRange();

    FontStyle getPrimaryLabelStyle();

    Comparable getMajorDelta();

    float getSecondarySize();

    FontStyle getSecondaryTitleStyle();

    FontStyle getSecondaryLabelStyle();

    LabelProvider getLabelProvider();

    Comparable getMaximumZoomConstrain();

    float getPrimarySize();

    Comparable getMinorDelta();

    String getPrimaryTextFormat();

    int getAxisMode();

    TickProvider getTickProvider();

    TickCoordinatesProvider getTickCoordinatesProvider();

    boolean isAttached();

    int getMaxAutoTicks();

    ValueRange getMaximumRange();

    ValueRange getVisibleRangeLimit();

    ValueRange getVisibleRange();

    RangeClipMode getVisibleRangeLimitMode();

    Comparable getMinimalZoomConstrain();

    FontStyle getPrimaryTitleStyle();

    /**
     * These are two checks on the visible range: whether it is valid, and whether it is still the
     * default one.
     */
    boolean hasValidVisibleRange();

    boolean hasDefaultVisibleRange();

    int getMinorsPerMajor();

    void invalidateElement();

    ServiceContainer getServices();

    boolean isDrawMajorBands();

    String getSecondaryTextFormat();

    ValueRange getInitialVisibleRange();

    boolean isAutoFitLabels();

    ValueRange getDataRange();

    boolean isVisible();

    CoordinateCalculator getCurrentCoordinateCalculator();

    /**
     * The compute methods take a flag that chooses whether a new ValueRange instance is produced,
     * while getDataRange and getMaximumRange take no argument.
     */
    ValueRange computeDataRange(boolean newInstance);

    ValueRange computeMaximumRange(boolean newInstance);
}
