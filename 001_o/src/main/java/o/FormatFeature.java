/*
 * Exposes a feature's timestamp and whether it is enabled.
 */
package o;

public interface FormatFeature {
    long getTimestamp();

    boolean isEnabled();
}
