/*
 * Dashboard data: an equipment identifier, a device name and a list of sections of type U.
 */
package com.draravel.guidanz.ui.common;

import java.util.List;

public interface IDashboard<U> {
    public String getEquipmentIdentifier();

    public String getDeviceName();

    public List<U> getSection();
}
