package com.draravel.guidanz.ui.features.connection.view;

import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;
import android.util.Log;

import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.draravel.guidanz.MainApplication;

/**
 * Returns true when no bonding is needed. The observer is then told on the UI thread in
 * onPostExecute.
 */
public class B2PairAdapterAsync extends AsyncTask<String,Void,Boolean> {

    private BluetoothDevice mDevice;
    private IB2AdapterChooserObserver ib2AdapterChooserObserver;
    BluetoothDeviceVo bluetoothDeviceVo;
    /*
    * Asynctask constructor passing bluetooth device and observer object and stored in the local variable.
    * */
    public B2PairAdapterAsync(BluetoothDeviceVo bluetoothDeviceVo, IB2AdapterChooserObserver ib2AdapterChooserObserver) {
        this.bluetoothDeviceVo = bluetoothDeviceVo;
        // The device is read once here. Later changes to the value object are not seen by this
        // task.
        this.mDevice = bluetoothDeviceVo.getBluetoothDevice();
        this.ib2AdapterChooserObserver = ib2AdapterChooserObserver;
        Log.d("Guidanz Information", "Pairing to Adapter Started");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /*
    * This method performs pairing with the bluetooth device.
    * Returns true only if the device is already bonded or pairing is bypassed.
    * */
    @Override
    protected Boolean doInBackground(String... strings) {
        boolean result = false;
        try {
            Class BluetoothDeviceClass = Class.forName("android.bluetooth.BluetoothDevice");

            // The simulator (no real device) or an existing bond skips createBond entirely.
            if(MainApplication.IsSimulatorMode() || mDevice.getBondState() == mDevice.BOND_BONDED) {
                return true;
            }

            Method method = BluetoothDeviceClass.getMethod("createBond");
            // A null return unboxes to a NullPointerException, which the final catch absorbs,
            // leaving the result false.
            Boolean bondStarted = (Boolean) method.invoke(mDevice);
            if (!bondStarted) {
                // This runs on the background thread, not the UI thread.
                ib2AdapterChooserObserver.showPairingFailedMessage();
            }

        } catch (IllegalAccessException e) {
            e.getMessage();
        } catch (InvocationTargetException e) {
            e.getMessage();
        } catch (ClassNotFoundException e) {
            e.getMessage();
        } catch (NoSuchMethodException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        // If bonding starts, or any exception occurs, the result is false and onPostExecute does
        // nothing.
        return result;
    }

    /*
    * Once pairing completed, it will perform operations on UI by calling observer's interface method.
    * */
    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (aBoolean) {
            ib2AdapterChooserObserver.onDevicePairing(aBoolean,bluetoothDeviceVo);
            Log.d("Guidanz Information", "Pairing to Adapter ended");
        }
    }


}
