/*
 * Keeps one boolean in a single shared instance; callers set it and later read it through
 * getInstance.
 */
package o;

/**
 * Whether a report's status has just changed (a report was sent): the report list's next bound
 * row is highlighted, and the flag cleared.
 */
public class StatusFlags {
    /**
     * Created when the class loads, so every caller gets this same instance.
     */
    private static final StatusFlags INSTANCE = new StatusFlags();
    private boolean statusChanged;

    public static StatusFlags getInstance() {
        return INSTANCE;
    }

    public boolean isStatusChanged() {
        return statusChanged;
    }

    public void setStatusChanged(boolean statusChanged) {
        this.statusChanged = statusChanged;
    }
}
