/*
 * Observer for the save confirmation screen: FnPChanges delivery only, with no extra callbacks.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;

public interface IH4bSaveEngineSettingObserver extends IDataObserver<FnPChanges> {
}
