/*
 * Keeps one broadcast receiver registered for Bluetooth adapter state changes. It reports each on
 * or off change, plus the state at registration time, as a "DeviceState" request whose Bluetooth
 * argument is "Available" or "Unavailable". A static singleton field ties registration to the
 * instance: createInstanceAndRegister registers only while the field is null, and
 * unregisterBluetoothStateChangeReceiver clears it after a successful unregister.
 */
package com.draravel.guidanz.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.connection.BluetoothUtils;

public class BluetoothStateChangeReceiver {

    /**
     * Set when createInstanceAndRegister registers, and cleared only by a successful unregister.
     */
    private static BluetoothStateChangeReceiver bluetoothStateChangeReceiver;

    /**
     * Uses the synchronous Execute; setBluetoothState discards the returned model.
     */
    private IModelDataOM callPIC(InputBuilder inputBuilderObj, Class modelClass) {
        return PICAdapter.Instance().Execute(inputBuilderObj, modelClass);
    }

    private BluetoothStateChangeReceiver() {
    }

    /**
     * Only the first call, or the first after an unregister, creates and registers the receiver,
     * against that activity. Later calls return the same instance and do not register again,
     * whatever activity they pass.
     */
    public static BluetoothStateChangeReceiver createInstanceAndRegister(Activity activity) {
        if (bluetoothStateChangeReceiver == null) {
            bluetoothStateChangeReceiver = new BluetoothStateChangeReceiver();
            bluetoothStateChangeReceiver.registerBluetoothStateChangeReceiver(activity);

        }

        return bluetoothStateChangeReceiver;

    }

    private final BroadcastReceiver bluetoothStateChangeBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only ACTION_STATE_CHANGED is in the registered filter. A null action makes the
                // String switch throw NullPointerException, which the Throwable catch below
                // absorbs.
                switch (intent.getAction()) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // -1 is returned when the extra is absent and matches none of the
                        // branches. The transitional TURNING_ON and TURNING_OFF states match none
                        // of them either, so those broadcasts send nothing.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                        if (state == BluetoothAdapter.STATE_OFF) {
                            setBluetoothState(false);
                        } else if (state == BluetoothAdapter.STATE_ON) {
                            setBluetoothState(true);
                        } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                            Toast.makeText(context, "Bluetooth Disconnected", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }

            } catch (Throwable ex) {
                ex.getStackTrace();
            }
        }
    };

    /**
     * Maps true to "Available" and false to "Unavailable". For example, a STATE_OFF broadcast
     * sends DeviceState with Bluetooth = "Unavailable".
     */
    public void setBluetoothState(boolean status) {

        Log.d("--device state", "bs" + status);
        InputBuilder inputBuilderObj = new InputBuilder("DeviceState");
        inputBuilderObj.WithArgument("Bluetooth", getStateOfBluetooth(status));
        callPIC(inputBuilderObj, DeviceState.class);
    }

    private String getStateOfBluetooth(boolean status) {
        if (status)
            return "Available";
        else
            return "Unavailable";
    }

    /**
     * Registers first and then reports the current adapter state at once, so the receiving side
     * has the state before any change broadcast arrives; without the last call, only later changes
     * would be sent.
     */
    public void registerBluetoothStateChangeReceiver(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        activity.registerReceiver(bluetoothStateChangeBroadCastReceiver, filter);
        setBluetoothState(BluetoothUtils.getInstance().isEnabled());
    }

    /**
     * Unregistering against an activity the receiver is not registered with throws
     * IllegalArgumentException, which is ignored. After a successful unregister the singleton is
     * cleared, so a later createInstanceAndRegister call registers again.
     */
    public static void unregisterBluetoothStateChangeReceiver(Activity activity) {
        if (bluetoothStateChangeReceiver == null) {
            return;
        }
        try {
            activity.unregisterReceiver(bluetoothStateChangeReceiver.bluetoothStateChangeBroadCastReceiver);
            bluetoothStateChangeReceiver = null;
        } catch (IllegalArgumentException ie) {

        }
    }
}
