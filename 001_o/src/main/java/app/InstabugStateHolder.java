/*
 * Process-wide holder of the SDK state, which starts as BUILDING and logs every change.
 */
package app;

import o.SdkLogger;

import com.instabug.library.InstabugState;

public class InstabugStateHolder {

    private static InstabugStateHolder instance;
    private InstabugState state = InstabugState.BUILDING;

    private InstabugStateHolder() {

    }

    /**
     * The class lock guards lazy creation, so concurrent first calls share one instance.
     */
    public static InstabugStateHolder getInstance() {
        synchronized (InstabugStateHolder.class) {
            if (instance == null) {
                instance = new InstabugStateHolder();
            }

            return instance;
        }
    }

    public InstabugState getState() {
        return state;
    }

    /**
     * newState must be non-null, because its name is read for the log line before assignment.
     */
    public void setState(InstabugState newState) {
        SdkLogger.log("IBG-Core", "Setting Instabug SDK state to " + newState.name());
        state = newState;
    }

}
