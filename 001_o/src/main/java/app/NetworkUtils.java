/*
 * Collects static ConnectivityManager helpers: whether the active network is metered, the
 * background-data restriction status, and fresh NetworkInfo for the network named in a broadcast
 * intent. The three int constants list the restriction statuses, and RestrictionStatus is a
 * source-only annotation for marking them. The class cannot be instantiated.
 */
package app;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NetworkUtils {
    public static final int RESTRICT_BACKGROUND_STATUS_DISABLED = 1;
    public static final int RESTRICT_BACKGROUND_STATUS_WHITELISTED = 2;
    public static final int RESTRICT_BACKGROUND_STATUS_ENABLED = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RestrictionStatus {
    }

    static class RestrictBackgroundHelper {
        private RestrictBackgroundHelper() {
        }

        static int getStatus(ConnectivityManager connectivityManager) {
            return connectivityManager.getRestrictBackgroundStatus();
        }
    }

    private NetworkUtils() {
    }

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }

    public static int getRestrictBackgroundStatus(ConnectivityManager connectivityManager) {
        return RestrictBackgroundHelper.getStatus(connectivityManager);
    }

    /**
     * Uses the intent's "networkInfo" extra only for its type and asks the manager for current
     * info on that type. It returns null when the extra is missing.
     */
    public static NetworkInfo getNetworkInfo(ConnectivityManager connectivityManager, Intent intent) {
        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        return networkInfo == null ? null : connectivityManager.getNetworkInfo(networkInfo.getType());
    }
}
