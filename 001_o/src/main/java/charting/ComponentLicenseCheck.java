/*
 * A single check on a component; it returns nothing, so any outcome shows only as a side effect or
 * an exception.
 */
package charting;

/**
 * Decides from the chart licence whether a component may draw.
 */
public interface ComponentLicenseCheck {
    void check(Object component);
}
