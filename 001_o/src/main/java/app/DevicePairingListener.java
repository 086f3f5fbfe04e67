/*
 * Listener for pairing items that also reports unit group choices, selected value types and
 * pairing connection details.
 */
package app;

import com.draravel.guidanz.ui.features.settings.model.UnitGroups;

public interface DevicePairingListener extends BaseListener<PairingItem> {
    void onUnitGroupSelected(UnitGroups mDevice);

    void onValueSelected(String type);

    void onPairingDetails(String deviceName, String address,
        String transport, String passKey);
}
