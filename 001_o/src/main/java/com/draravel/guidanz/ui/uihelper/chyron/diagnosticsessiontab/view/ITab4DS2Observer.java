/*
 * Receives taps from the fault list rows: opening solutions for a fault and tapping a fault code.
 * It can also open an FIS link in a browser and hide the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS2Observer extends ITabEventObserver {

    void onViewSolutionClick(String FaultCodeId, int spn, int fmi, String pCode,String faultTitle,boolean isSymptom,String faultType);

    void FISOpenBrowser(FISLinkProvider fisLinkProvider);

    void onFaultCodeClickListner(String faultCode);

    void hideChyron();
}
