/*
 * Holds an id, display name and enabled flag, set once in the constructor and read through
 * package-private getters.
 */
package o;

public final class TimeZoneInfo {
    private final boolean enabled;
    private final String displayName;
    private final String id;

    final boolean isEnabled() {
        return this.enabled;
    }

    final String getDisplayName() {
        return this.displayName;
    }

    final String getId() {
        return this.id;
    }

    // flag and value are accepted but not stored
    public TimeZoneInfo(String id, String displayName, boolean flag, int value, boolean enabled) {
        this.id = id;
        this.displayName = displayName;
        this.enabled = enabled;
    }
}
