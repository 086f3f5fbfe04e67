/*
 * Two static checks of network state: one asks the system connectivity service whether an active
 * network is connected, and the other runs an external ping process. The ping check blocks the
 * calling thread until that process exits.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;

public class ConnectivityUtils {


    private static final String TAG =
            "com.draravel.guidanz.utils.InternetConnectivityChecker";

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork =
                connectivityManager.getActiveNetworkInfo();
        // A null active network means no default network exists, which also yields false.
        return (activeNetwork != null && activeNetwork.isConnected());
    }


    // Sends a single ping to a public host; a zero exit code means the internet is reachable.
    public static Boolean hasInternetAccess() {
        Process ipProcess = null;
        try {
            ipProcess = Runtime.getRuntime().exec("ping -c 1 -W 1 www.google.com");

            return (ipProcess.waitFor() == 0);

        } catch (InterruptedException e) {
            Log.e(TAG, "Exception occurred: ", e);
            // Restores the interrupt flag cleared by the catch so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
        return false;
    }
}
