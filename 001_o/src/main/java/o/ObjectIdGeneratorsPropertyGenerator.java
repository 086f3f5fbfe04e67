/*
 * Holds web view tracking settings written by the config parser. These are the enabled and active
 * flags, per-request and store limits, a callback threshold in ms, and partial mode with its
 * percentage, plus a reset.
 */
package o;

public interface ObjectIdGeneratorsPropertyGenerator {
    int getLimitPerRequest();

    int getMaxCallbackThresholdMs();

    float getPartialPercentage();

    int getStoreLimit();

    boolean isActive();

    boolean isEnabled();

    boolean isPartialEnabled();

    void reset();

    void setActive(boolean active);

    void setEnabled(boolean enabled);

    void setLimitPerRequest(int limit);

    void setMaxCallbackThresholdMs(int thresholdMs);

    void setPartialEnabled(boolean enabled);

    void setPartialPercentage(float percentage);

    void setStoreLimit(int limit);
}
