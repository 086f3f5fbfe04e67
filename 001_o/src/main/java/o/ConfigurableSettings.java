/*
 * Adds mutable state to Configurable: setTimestamp has no matching getter here, while reset,
 * isDirty and getCount stand alone without setters.
 */
package o;

/**
 * Configuration contract with getters and setters for name, limit, size and the enabled and
 * available flags.
 */
public interface ConfigurableSettings extends Configurable {
    boolean isEnabled();

    void setLimit(int limit);

    void setTimestamp(long timestamp);

    void setName(String name);

    void setEnabled(boolean enabled);

    boolean isAvailable();

    int getLimit();

    void setAvailable(boolean available);

    void reset();

    String getName();

    void setSize(int size);

    boolean isDirty();

    int getSize();

    int getCount();
}
