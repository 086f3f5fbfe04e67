package o;

import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;

/**
 * An annotation of a chart surface.
 */
public interface ChartAnnotation extends Attachable, SuspendableElement {
    boolean isValid();

    boolean isEnabled();

    boolean isSelected();

    void setSelected(boolean selected);

    /**
     * Ids are plain Strings, set and read separately from the ChartAxis objects that
     * setAxisEntries takes.
     */
    String getXAxisId();

    String getYAxisId();

    void setAxisEntries(ChartAxis xAxis, ChartAxis yAxis);

    AnnotationSurfaceEnum getSurface();

    void onXAxisCollectionChanged(com.ixvevio.core.observable.CollectionChangedEventArgs<?> args);

    void onYAxisCollectionChanged(com.ixvevio.core.observable.CollectionChangedEventArgs<?> args);

    void updateXEntry();

    void updateYEntry();

    // the annotation as it is placed, selected and dragged
    ChartAxis getXEntry();

    ChartAxis getYEntry();

    void setChartSurface(ChartSurface chartSurface);

    ChartSurface getSelectedEntry();

    com.ixvevio.core.IServiceContainer getServices();

    boolean isAttached();

    void refresh();

    void invalidateView();

    void scheduleInvalidate();

    void scheduleLayout();

    void notifySelectionChanged();

    void onEntryChanged(ThemeProvider entry);

    void onEntryInvalidated();

    void onAnnotationSelected();

    void onAnnotationDeselected();

    /**
     * Takes a new X axis but alignments for both directions; there is no Y axis parameter.
     */
    void onAxisChanged(ChartAxis newXAxis, com.ixvevio.charting.visuals.axes.AxisAlignment newXAlignment,
            com.ixvevio.charting.visuals.axes.AxisAlignment newYAlignment);

    boolean handleTouch();

    boolean onDragStart(float x, float y, OverlayView selectionLayer);

    /**
     * The touch of a drag moved by dx, dy.
     */
    boolean hitTest(float dx, float dy);

    void drag(float dx, float dy);

    void onDrag(float x, float y, int cornerType);

    void endDrag();

    void drawRegion(android.graphics.Canvas canvas);

    boolean isEditable();

    void setIsEditable(boolean isEditable);

    boolean isHidden();

    void setIsHidden(boolean isHidden);

    void hide();

    void unhide();

    void setAnnotationSurface(AnnotationSurfaceEnum surface);

    com.ixvevio.charting.Direction2D getDragDirections();

    void setDragDirections(com.ixvevio.charting.Direction2D direction);

    com.ixvevio.charting.Direction2D getResizeDirections();

    void setResizeDirections(com.ixvevio.charting.Direction2D direction);

    /**
     * Each listener setter takes a single listener object of its own type.
     */
    void setOnAnnotationDragListener(AnnotationDragListener listener);

    void setOnAnnotationIsHiddenChangeListener(AnnotationIsHiddenChangeListener listener);

    void setOnAnnotationSelectionChangeListener(AnnotationSelectionListener listener);

    void setXAxisId(String xAxisId);

    void setYAxisId(String yAxisId);

    /**
     * Coordinates are raw Comparable, so any Comparable compiles here and the compiler does not
     * check that X1 and X2 share one type.
     */
    Comparable getX1();

    void setX1(Comparable x1);

    Comparable getX2();

    void setX2(Comparable x2);

    Comparable getY1();

    void setY1(Comparable y1);

    Comparable getY2();

    void setY2(Comparable y2);
}
