/*
 * Observer that U5RemovePasswordPresenter reports to. It adds an error banner for failed removal
 * requests and navigation to the key-cycle screen on success.
 */
package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IU5RemovePasswordObserver extends IDataObserver<IModelDataOM> {
    public void showExceptionBanner(com.draravel.guidanz.pic.Exception exception);
    public void navigateToKeyCycle();
}
