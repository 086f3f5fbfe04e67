/*
 * Callbacks from the F1 faults-and-analysis presenter and its list sections back to the screen.
 * They cover exception banners, row and fault selection, refresh and monitor states, opening FIS
 * links, and the results of adding a fault or closing a session.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.view.View;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;

/**
 * The faults screen F1 as its presenter and its sections see it.
 */
public interface IF1FaultAndAnalysisObserver extends IDataObserver<IModelDataOM> {
    void onExceptionShowBanner(Exception exception);

    void onSelectAccessibilityCodeListerner(View view, int postion);

    /**
     * Selects a fault by its cID, spnId and fmiId numbers; the overload below selects it by PCODE
     * instead.
     */
    void onSelectFaultSection(View view, Integer cID, Integer spnId, Integer fmiId);

    void onSelectFaultSection(View view, String PCODE);

    void onItemClickListener(View view, int position);

    void onMonitorWaiting();

    void onBeforeRefreshingData();

    void onAutoRefreshDisabled();

    void FISOpenBrowser(FISLinkProvider med);

    void onAddFaultSucceed();

    void isFromCloseSession();
}
