package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
* @Details This interface will update UI layout based on success or failure
* of password entry into Password Guard Activity page
*/
public interface IU3cPasswordGuardObserver extends IDataObserver<IModelDataOM> {
    /**
     * @updateUi: onSuccess this method is used to update user interface of password guard screen
     */
    void updateUi();

    /**
     * @dismissDialog: This will dismiss the password guard
     */
    void dismissDialog();
}
