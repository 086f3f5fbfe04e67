/*
 * Watches connectivity broadcasts and reports the device's internet state to the PIC layer. On
 * first use, one static instance is created and registered with an activity. Its inner
 * BroadcastReceiver handles each connectivity broadcast by asking ConnectivityManager for the
 * active, Wi-Fi and mobile networks, then decides between available and unavailable.
 * setNetworkState turns that decision into a DeviceState input, with an Internet argument and,
 * when a link is up, an InternetType argument, and executes it through PICAdapter. Unregistering
 * with the registering activity clears the instance, so the next create call registers again.
 */
package com.draravel.guidanz.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.IModelDataOM;

public class NetworkChangeReceiver {
    /**
     * The one shared instance: non-null from the first create call until a successful unregister,
     * and that state alone decides whether createInstanceAndRegister registers.
     */
    private static NetworkChangeReceiver networkChangeReceiver;

    private NetworkChangeReceiver() {}

    /**
     * Registers only on the first call, or the first after an unregister. Later calls, even from
     * another activity, return the existing instance without registering with that activity.
     */
    public static NetworkChangeReceiver createInstanceAndRegister(Activity activity) {
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver();
            networkChangeReceiver.registerNetworkChangeReceiver(activity);
        }
        return networkChangeReceiver;
    }

    public void registerNetworkChangeReceiver(Activity activity) {
        IntentFilter networkChangeIntentFilter = new IntentFilter();
        // CONNECTIVITY_ACTION is the system broadcast sent when network connectivity changes, so
        // onReceive runs on each such change while registered.
        networkChangeIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(networkChangeBroadCastReceiver, networkChangeIntentFilter);
    }

    /**
     * Does nothing when no instance exists. IllegalArgumentException is raised when the receiver
     * is not registered with this activity. After a successful unregister the instance is
     * cleared, so a later createInstanceAndRegister call registers again.
     */
    public static void unregisterNetworkChangeReceiver(Activity activity) {
        if (networkChangeReceiver == null) {
            return;
        }
        try {
            activity.unregisterReceiver(networkChangeReceiver.networkChangeBroadCastReceiver);
            networkChangeReceiver = null;
        } catch (IllegalArgumentException e) {
            //Receiver not registered
        }
    }

    /**
     * Held per instance and final, so unregister passes the exact receiver object that
     * registration used.
     */
    private final BroadcastReceiver networkChangeBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getExtras() != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    NetworkInfo wifiNetwork = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobileNetwork = connectivityManager
                            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Three outcomes: no active network reports unavailable; an active network
                    // that is connected or connecting reports available; an active but down
                    // network reports unavailable only when the no-connectivity extra is true, and
                    // otherwise nothing is sent.
                    if (info == null) {
                        setNetworkState(false, null, null);
                        Log.d("NetworkState", " : False");
                    } else if (info != null && info.isConnectedOrConnecting()) {
                        setNetworkState(true, wifiNetwork, mobileNetwork);
                        Log.d("NetworkState", " : True");
                    } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                        setNetworkState(false, null, null);
                        Log.d("NetworkState", " : False");
                    }
                }
            } catch (Throwable t) {
                // Any Throwable, including one from setNetworkState or the PIC call, ends here, so
                // a failure never propagates out of onReceive.
                t.getStackTrace();
            }
        }
    };

    public void setNetworkState(boolean networkState, NetworkInfo wifiNetwork, NetworkInfo mobileNetwork) {
        Log.d("1212--device state", "nw" + networkState);
        InputBuilder input = new InputBuilder("DeviceState");
        input.WithArgument("Internet", networkState ? "Available" : "Unavailable");

        // Wi-Fi is checked first, so when both links are up the type is WiFi; with neither up, as
        // in the unavailable calls that pass nulls, only Internet=Unavailable is sent.
        if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
            Log.d("getConnectionState: ", "WIFI");
            input.WithArgument("InternetType", "WiFi");
        } else if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) {
            Log.d("getConnectionState: ", "CELLULAR");
            input.WithArgument("InternetType", "Cellular");
        }

        callPIC(input, DeviceState.class);
    }

    /**
     * Hands the built input and the expected model class to the PICAdapter singleton and returns
     * whatever it produces.
     */
    private IModelDataOM callPIC(InputBuilder input, Class clazz) {
        return PICAdapter.Instance().Execute(input, clazz);
    }
}
