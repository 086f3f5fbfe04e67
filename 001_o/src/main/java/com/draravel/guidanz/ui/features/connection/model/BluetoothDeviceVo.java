/*
 * Plain data holder for one Bluetooth adapter as shown on the connection screens: a name, type,
 * address, status text, serial number, availability flag, optional pairing error and, when one
 * exists, the platform BluetoothDevice it wraps. Instances are built in one of two ways, from a
 * discovered device through the six-argument constructor or as a fixed simulated entry from
 * CreateMockBluetoothDevice, and are then read and updated through plain getters and setters.
 */
package com.draravel.guidanz.ui.features.connection.model;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class BluetoothDeviceVo implements Serializable {

    private String deviceType;

    private  String deviceName;

    private String deviceMacAddress;


    private String deviceStatus;

    private String devicePairingError;

    /**
     * Defaults to false, and neither constructor sets it, so only setDeviceAvailable or the mock
     * factory turns it on.
     */
    private boolean isDeviceAvailable;

    private BluetoothDevice bluetoothDevice;

    private String serialNumber;

    /**
     * Builds a simulated adapter with hard-coded text values and availability set to true;
     * bluetoothDevice and devicePairingError stay null, so callers must not assume a real device
     * is attached.
     */
    public static BluetoothDeviceVo CreateMockBluetoothDevice() {
        BluetoothDeviceVo device = new BluetoothDeviceVo();
        device.setDeviceMacAddress("GU:ID:AN:Z_:SI:M_");
        device.setDeviceName("CIL_SIM");
        device.setDeviceType("SFTN_SIM");
        device.setDeviceAvailable(true);
        device.setSerialNumber("007");
        device.setDeviceStatus("Paired, Ready to Connect");

        return device;
    }

    public BluetoothDeviceVo(){

    }

    /**
     * Copies the six arguments as given, without checks; the pairing error stays null and
     * availability stays false until they are set.
     */
    public BluetoothDeviceVo(BluetoothDevice bluetoothDevice, String deviceType, String deviceName, String deviceMacAddress, String deviceStatus, String serialNumber) {
        this.bluetoothDevice = bluetoothDevice;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.deviceMacAddress = deviceMacAddress;
        this.deviceStatus = deviceStatus;
        this.serialNumber = serialNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDevicePairingError() {
        return devicePairingError;
    }

    public void setDevicePairingError(String devicePairingError) {
        this.devicePairingError = devicePairingError;
    }

    public boolean isDeviceAvailable() {
        return isDeviceAvailable;
    }

    public void setDeviceAvailable(boolean deviceAvailable) {
        isDeviceAvailable = deviceAvailable;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
