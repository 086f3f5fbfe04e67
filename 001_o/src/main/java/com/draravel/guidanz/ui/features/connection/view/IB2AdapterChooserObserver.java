/*
 * Callbacks that the adapter chooser screen supplies during device discovery, pairing and after
 * pairing. They cover the paired-device set, pairing results and failures, row clicks, Bluetooth
 * broadcast events, adapter status changes and closing the screen.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.ui.features.connection.model.ConnectAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.Set;

import com.draravel.guidanz.ui.common.IDataObserver;

/*
* Defined all callback methods that would be used during postpairing and pairing.
* */

public interface IB2AdapterChooserObserver extends IDataObserver<ConnectAdapter> {
    Set<BluetoothDevice> getPairedDevices();

    /**
     * The BluetoothDeviceVo argument is the device whose pairing attempt finished.
     */
    void onDevicePairing(boolean status, BluetoothDeviceVo runnable);

    void showPairingFailedMessage();

    /**
     * Fired by B2AdapterChooserAdapter when an enabled row is tapped, with the tapped view and
     * that row's device.
     */
    void onDeviceAdapterClickListener(View view, BluetoothDeviceVo bluetoothDeviceVo);

    void onReceiveBluetooth(BluetoothDevice device, Intent intent);

    void onReceiveDiscoveryFinished(BluetoothDevice device, Intent intent);

    void onReceiveDisconnected(BluetoothDevice device, Intent intent);

    /**
     * Passes both the new and the previous bond state so implementers can react to the transition.
     */
    void onReceiveBondStateChanged(BluetoothDevice device, int state, int prevState);

    void onAdapterStatusChanged(StatusData status);

    void resumeEventFolderCall();

    void finishActivity();
}
