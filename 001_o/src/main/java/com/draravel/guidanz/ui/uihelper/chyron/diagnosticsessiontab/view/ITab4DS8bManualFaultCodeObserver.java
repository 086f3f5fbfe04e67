/*
 * Callbacks for manual fault code entry: filling the page, navigating on, and receiving the code
 * series. They also toggle a delete view when a code is added and track the selected codes.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery;

import java.util.List;
import java.util.Map;

public interface ITab4DS8bManualFaultCodeObserver extends ITabEventObserver {
    void setPageData();
    void naviagateTo();
    void setManualfaultCodeSeries(List<ManualFaultCodeSery> manualFaultCodeSery);
    void addDeleteView(boolean isFaultcodeAdded);
    void setSelectedFaultCode(String faultCode);
    void setSelectedfaultMap(Map<String, Boolean> selectedCodes);
}
