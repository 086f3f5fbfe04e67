/*
 * Source of an equipment identifier and a device name.
 */
package com.draravel.guidanz.ui.common;

public interface IModelDeviceInfo {
    public String getEquipmentIdentifier();

    public String getDeviceName();
}
