/*
 * Observer of FnPDiscardData that also takes a refreshUi call carrying that same data type.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;

public interface IC3EngineSettingDialogObserver extends IDataObserver<FnPDiscardData> {
    void refreshUi(FnPDiscardData fnPDiscard);
}
