/*
 * Singleton whose init sets a global state flag and enables feature settings, then syncs the
 * context store.
 */
package app;

import android.content.Context;

public final class Initializer {

    public static final Initializer INSTANCE = new Initializer();

    private Initializer() {
    }

    public final void init() {
        StateFlag.INSTANCE
                .set(Boolean.TRUE);
        FeatureSettings
                .getInstance()
                .setEnabled(true);
        Context context = ContextProvider.getApplicationContext();
        // Without an application context the sync is skipped, but both flags are still set.
        if (context != null) {
            ContextStore.of(context)
                    .sync();
        }
    }
}
