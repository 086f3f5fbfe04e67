/*
 * Observer for the pending-changes list. Besides FnPChanges delivery, rows report edit taps with
 * their navigation target and discard taps with display text.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;

public interface IH4aSaveEngineSettingObserver extends IDataObserver<FnPChanges> {
    void onEditClick(String navigateTo,String did, String ffsID, String moduleID);

    void onDiscardClick(String did, String moduleID, String text);
}
