/*
 * Callbacks for the start and end of a load, plus delivery of the advertising id, the manual fault
 * code list, an advertising app status map keyed by string, and a boolean status change.
 */
package o;

import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery;

import java.util.List;
import java.util.Map;

public interface IB2AdapterChooserObserver extends BaseObserver {
    void onLoadStarted();

    void onAdvertisingIdLoaded(String advertisingId);

    void onManualFaultCodesLoaded(List<ManualFaultCodeSery> manualFaultCodeList);

    void onLoadFinished();

    void onAdvertisingAppsStatusLoaded(Map<String, Boolean> advertisingAppsStatus);

    void onStatusChanged(boolean isStatusPositive);
}
