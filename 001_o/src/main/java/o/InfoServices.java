/*
 * A static entry point. getClient builds a new InfoClientImpl from either an Activity or a
 * Context, and two deprecated constants expose a shared InfoApiImpl and the client's service key.
 */
package o;

import android.app.Activity;
import android.content.Context;

public class InfoServices {
    /**
     * Each call creates a new client. Nothing is cached between calls.
     */
    public static InfoClient getClient(Activity activity) {
        return new InfoClientImpl(activity);
    }

    public static InfoClient getClient(Context context) {
        return new InfoClientImpl(context);
    }

    /** Private constructor to prevent instantiation */
    private InfoServices() {
        // Empty
    }

    /**
     * Created once, when the class is loaded.
     */
    @Deprecated
    public static final InfoApi INSTANCE = new InfoApiImpl();

    @Deprecated
    public static final ServiceKey<ServiceKey.Options.None> KEY = InfoClientImpl.SERVICE_KEY;
}
