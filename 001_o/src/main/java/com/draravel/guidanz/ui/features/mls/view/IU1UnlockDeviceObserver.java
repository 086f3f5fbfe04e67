/*
 * Callbacks an unlock-device screen receives: the selected authorization level, the UnlockDevice
 * result, and error banner show and hide.
 */
package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;

public interface IU1UnlockDeviceObserver extends IDataObserver<IModelDataOM> {

    void setSelectedAuthLevel(String mSelectedAuthLevel);

    void domainUnlocked(UnlockDevice unlockDevice);

    void showErrorBanner(com.draravel.guidanz.pic.Exception exception);

    void hideErrorBanner();
}
