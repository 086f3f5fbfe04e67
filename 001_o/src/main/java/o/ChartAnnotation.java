package o;

import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;

/**
 * An annotation of a chart surface.
 */
public interface ChartAnnotation extends Attachable {
    boolean isValid();

    boolean isEnabled();

    boolean isSelected();

    void setSelected(boolean selected);

    String getXAxisId();

    String getYAxisId();

    void bindAxes(ChartAxis xAxis, ChartAxis yAxis);

    AnnotationSurfaceEnum getSurfaceType();

    void onXAxisCollectionChanged(com.ixvevio.core.observable.CollectionChangedEventArgs<?> args);

    void onYAxisCollectionChanged(com.ixvevio.core.observable.CollectionChangedEventArgs<?> args);

    void updateXEntry();

    void updateYEntry();
}
