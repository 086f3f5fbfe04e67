/*
 * Immutable description of one bucket: identifier, size, timestamp, name, optional url and path,
 * and an enabled flag. All are set once in the constructor and read through getters.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BucketInfo {
    private final boolean enabled;
    private final String id;
    private final String name;
    private final String path;
    private final long size;
    private final long timestamp;
    private final String url;

    /**
     * Arguments come in a different order from the fields. Kotlin checks id and name and throws on
     * null, while url and path may be null.
     */
    public BucketInfo(String id, long size, long timestamp, String name, String url, String path, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "");
        this.id = id;
        this.size = size;
        this.timestamp = timestamp;
        this.name = name;
        this.url = url;
        this.path = path;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.id;
    }

    public final long getSize() {
        return this.size;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPath() {
        return this.path;
    }
}
