/*
 * Eagerly created singleton holding one flag, which starts false and changes only through
 * setActive.
 */
package common;

/**
 * Whether the app's session is active: set when the launcher starts it.
 */
public class SessionState {

    private static final SessionState INSTANCE = new SessionState();
    private boolean active;

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
