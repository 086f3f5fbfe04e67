/*
 * Observer for the ECM image list: it receives model data and is asked to show a dialog for a user
 * ID, an error banner, or a delay indicator.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IECMImageListObserver extends IDataObserver<IModelDataOM> {

	void showV2aDialog(String currentUserID);

	void showErrorBanner(com.draravel.guidanz.pic.Exception currentState);

	void isConnectionDelayDisplayed(Boolean isDelayIndicatorNeeded);
}
