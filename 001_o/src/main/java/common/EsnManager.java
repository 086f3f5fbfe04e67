/*
 * Lazily created process-wide singleton that holds an in-memory list of ESN strings, which
 * initialize empties.
 */
package common;

import android.content.Context;

/**
 * Keeps the engine serial numbers (ESNs) entered on this device for the session; the launcher
 * starts it empty.
 */
public class EsnManager {

    private static EsnManager instance;
    private final Context context;
    private final java.util.List<String> esns = new java.util.ArrayList<>();

    private EsnManager(Context context) {
        this.context = context;
    }

    public static EsnManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the static instance never holds an
            // Activity; the context passed on later calls is ignored.
            instance = new EsnManager(context.getApplicationContext());
        }
        return instance;
    }

    public void initialize() {
        esns.clear();
    }
}
