/*
 * Singleton facade over the current NativeHandle and the FlagStore singleton. Handle and id
 * accessors forward to NativeHandle.getCurrent(), returning 0 or doing nothing when there is none,
 * and the flag accessors pass straight through to FlagStore. The id methods and isNull are static;
 * the rest need getInstance.
 */
package app;

public class NativeHandleWrapper {

    private static NativeHandleWrapper instance;

    private NativeHandleWrapper() {
    }

    public static NativeHandleWrapper getInstance() {
        if (instance == null)
            instance = new NativeHandleWrapper();

        return instance;
    }

    /**
     * Returns 0 when no current handle exists, so callers cannot tell that from a stored handle of
     * 0.
     */
    public long getHandle() {
        if (NativeHandle.getCurrent() == null)
            return 0;

        return NativeHandle.getCurrent().getHandle();
    }

    public void setHandle(long handle) {
        if (NativeHandle.getCurrent() == null)
            return;

        NativeHandle.getCurrent().setHandle(handle);
    }

    public static int getId() {
        if (NativeHandle.getCurrent() == null)
            return 0;

        return NativeHandle.getCurrent().getId();
    }

    public static void setId(int id) {
        if (NativeHandle.getCurrent() == null)
            return;


        NativeHandle.getCurrent().setId(id);
    }

    public boolean isEnabled() {
        return FlagStore.getInstance().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        FlagStore.getInstance().setEnabled(enabled);
    }

    public boolean isVisible() {
        return FlagStore.getInstance().isVisible();
    }

    public void setVisible(boolean visible) {
        FlagStore.getInstance().setVisible(visible);
    }

    public boolean isLocked() {
        return FlagStore.getInstance().isLocked();
    }

    public void setLocked(boolean locked) {
        FlagStore.getInstance().setLocked(locked);
    }

    /**
     * Treats both a missing current handle and one whose id is 0 as null.
     */
    public static boolean isNull() {
        NativeHandle instance = NativeHandle.getCurrent();

            if (instance == null)
                return true;

        return NativeHandle.getCurrent().getId() == 0;
    }
}
