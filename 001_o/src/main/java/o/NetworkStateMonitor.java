/*
 * Watches connectivity-change broadcasts through one shared instance and turns each into a
 * DeviceState event, which PICAdapter reports. The event records Internet availability and, when
 * known, the connection type. getInstance sets the static callback and registers the receiver only
 * when it creates the instance. unregister removes the receiver and clears the instance, so the
 * next getInstance registers again. When the Internet is available, the callback's
 * requestDataConcurrentLogin is also called before the event is reported.
 */
package o;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.pic.PICAdapter;

/**
 * Single shared monitor; its receiver is registered only with the first activity passed to
 * getInstance, or the first one after unregister.
 */
public class NetworkStateMonitor {

    /**
     * This is replaced on every getInstance call, so the most recent activity gets
     * requestDataConcurrentLogin even though the receiver stays registered with the first one.
     */
    public static ConnectionListener callback;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from the connectivity lookup, the callback or reporting is caught here
            // and does not escape onReceive.
            try {
                // Broadcasts without extras are ignored entirely.
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    final NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    final NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                    // With no active network, offline is reported. An active network that is
                    // connected or connecting reports online with both type infos. Otherwise
                    // offline is reported only if the broadcast's no-connectivity extra is true,
                    // and in any other case nothing is reported.
                    if (networkInfo == null) {
                        updateDeviceState(false, null, null);
                        Log.d("NetworkState", " : False");
                    } else if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                        updateDeviceState(true, wifiNetworkInfo, mobileNetworkInfo);
                        Log.d("NetworkState", " : True");
                    } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                        updateDeviceState(false, null, null);
                        Log.d("NetworkState", " : False");
                    }

                }
            } catch (Throwable e) {
                e.getStackTrace();
            }
        }
    };


    private TrackingResult report(EventProperties info, Class str) {
        return PICAdapter.getInstance().report(info, str);
    }

    private static NetworkStateMonitor instance = null;
    public static NetworkStateMonitor getInstance(Activity activity) {
        {
            synchronized(NetworkStateMonitor.class) {
                // The cast throws ClassCastException if the activity does not implement
                // ConnectionListener.
                callback = (ConnectionListener)activity;
                if (instance == null) {
                    instance = new NetworkStateMonitor();
                    instance.register(activity);
                }
                return instance;

            }
        }
    }

    /**
     * Wi-Fi takes precedence over cellular for InternetType. If neither is connected or
     * connecting, the property is omitted; for example, offline calls pass null for both.
     */
    public void updateDeviceState(boolean internetStatus, NetworkInfo wifiNetworkInfo, NetworkInfo mobileNetworkInfo) {

        Log.d("1212--device state","nw"+internetStatus);
        EventProperties info = new EventProperties("DeviceState");
        if(internetStatus) {
            info.addProperty("Internet", "Available");
        }else {
            info.addProperty("Internet", "Unavailable");
        }
        if(wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting()){
            Log.d("getConnectionState: ", "WIFI");
            info.addProperty("InternetType", "WiFi");
        }else if(mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting()){
            Log.d("getConnectionState: ", "CELLULAR");
            info.addProperty("InternetType", "Cellular");
        }
        if(internetStatus) {
            callback.requestDataConcurrentLogin();
        }
        report(info, com.draravel.guidanz.utils.DeviceState.class);

    }

    public void register(Activity activity) {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(receiver, mIntentFilter);
    }

    /**
     * An IllegalArgumentException from unregistering a receiver that is not registered with this
     * activity is swallowed, and in that case instance stays set.
     */
    public static void unregister(Activity activity) {
        try {
            if (instance != null) {
                activity.unregisterReceiver(instance.receiver);
                instance = null;
            }
        }catch (IllegalArgumentException ex){

        }
    }
}
