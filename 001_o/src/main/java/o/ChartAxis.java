package o;

/**
 * An axis of a chart surface.
 */
public interface ChartAxis {
    String getId();

    boolean isDefault();

    void setDefault(boolean isDefault);
}
