/*
 * Declares the contract for a chart annotation. It combines the many chart-element interfaces it
 * extends with its own members. A placement is set either by two x and two y values in axis units,
 * tied to axes by id, or by layout bounds and offsets. The remaining members cover flags for
 * hiding, dragging, editing and selection, the allowed drag and resize directions, the drawing
 * surface, change listeners, and hooks to read, write, update and invalidate.
 */
package o;
import chart.ChartElement;

/**
 * The interface for annotation
 */
public interface AnnotationApi extends ChartElement, Themeable, Invalidatable, GooglePlayServicesIncorrectManifestValueException, RegionShape, Suspendable, PropertyHost, ContextAware {
    /**
     * Deprecated, yet setIsHidden is still declared below as its setter.
     */
    @Deprecated
    boolean isHidden();

    boolean isDraggable();

    boolean isEditable();

    boolean isSelected();

    String getXAxisId();

    /**
     * Coordinates are typed as Comparable, so an axis can use any ordered value type rather than
     * only numbers.
     */
    Comparable getX1();

    Comparable getX2();

    Comparable getY1();

    Comparable getY2();

    LayoutBounds getPosition();
    com.ixvevio.charting.Direction2D getDragDirections();

    LayoutBounds getSize();

    com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum getAnnotationSurface();
    com.ixvevio.charting.Direction2D getResizeDirections();

    void setLocation(float hPos, float vPos);

    void setOffset(float offsetX, float offsetY, int relativeCorner);

    /**
     * The second bounds argument is the reference size that the first is taken relative to.
     */
    void setBounds(LayoutBounds bounds, LayoutBounds referenceSize);

    void setXAxisId(String id);

    void setOnAnnotationDragListener(AnnotationDragListener listener);

    void setIsHidden(boolean isHidden);

    void setIsEditable(boolean isEditable);

    void setX2(Comparable x);

    void setY2(Comparable y);

    String read();

    void setAnnotationSurface(com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum annotationSurface);

    void setDragDirections(com.ixvevio.charting.Direction2D directions);

    void invalidate();

    void setOnAnnotationIsHiddenChangeListener(AnnotationIsHiddenChangeListener listener);

    void setOnAnnotationSelectionChangeListener(AnnotationSelectionChangeListener listener);

    void write();

    void setResizeDirections(com.ixvevio.charting.Direction2D directions);

    void update();

    void setSelected(boolean isSelected);

    void setX1(Comparable x);

    void setY1(Comparable y);

    void setYAxisId(String id);

}
