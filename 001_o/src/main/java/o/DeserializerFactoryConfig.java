/*
 * Holds a name, version and timestamp set in the constructor and read through same-named
 * accessors; there are no setters, so the values stay as constructed.
 */
package o;

public class DeserializerFactoryConfig {
    private String name;
    private int version;
    private long timestamp;

    public DeserializerFactoryConfig(String name, int version, long timestamp) {
        this.name = name;
        this.version = version;
        this.timestamp = timestamp;
    }

    public long timestamp() {
        return timestamp;
    }

    public String name() {
        return name;
    }

    public int version() {
        return version;
    }
}
