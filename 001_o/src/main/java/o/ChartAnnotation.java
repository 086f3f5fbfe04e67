package o;

/**
 * An annotation of a chart surface.
 */
public interface ChartAnnotation extends Attachable {
    boolean isValid();

    boolean isEnabled();

    boolean isSelected();

    void setSelected(boolean selected);
}
