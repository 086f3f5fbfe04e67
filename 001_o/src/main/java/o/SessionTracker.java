/*
 * Lazily created process-wide tracker that forwards session reads and writes to SessionStore's
 * current session. Every setter does nothing when no session is current. getValue returns -1 in
 * that case, and currentId returns null. The two code fields are kept only on the shared instance,
 * while id, name and global value go straight to the store.
 */
package o;

public class SessionTracker {
    private static SessionTracker instance;
    private int firstCode = -1;
    private int secondCode = -1;

    public static SessionTracker getInstance() {
        // The instance is created on first call and reused by every later call.
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    public static String currentId() {
        // SessionStore.getCurrent() is called twice, so the session is checked for null and then
        // read in a separate call.
        return SessionStore.getCurrent() == null ? null : SessionStore.getCurrent().getId();
    }

    public void setFirstCode(int i) {
        this.firstCode = i;
    }

    public void setSecondCode(int i) {
        this.secondCode = i;
    }

    public static void setId(String str) {
        if (SessionStore.getCurrent() != null) {
            SessionStore.getCurrent().setId(str);
        }
    }

    public static void setGlobalName(String str) {
        if (SessionStore.getCurrent() != null) {
            SessionStore.getCurrent().setName(str);
        }
    }

    public static void setGlobalValue(long j) {
        if (SessionStore.getCurrent() != null) {
            SessionStore.getCurrent().setGlobalValue(j);
        }
    }

    public long getValue() {
        if (SessionStore.getCurrent() == null) {
            // -1 signals that no session is current; callers must not treat it as a stored value.
            return -1;
        }
        return SessionStore.getCurrent().getValue();
    }

    public void setValue(long j) {
        if (SessionStore.getCurrent() != null) {
            SessionStore.getCurrent().setValue(j);
        }
    }
}
