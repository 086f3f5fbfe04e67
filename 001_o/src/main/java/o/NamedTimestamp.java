/*
 * Immutable pairing of a name with a long timestamp, both fixed at construction and read through
 * getters.
 */
package o;

public class NamedTimestamp {
    private final String name;
    private final long timestamp;

    public NamedTimestamp(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
