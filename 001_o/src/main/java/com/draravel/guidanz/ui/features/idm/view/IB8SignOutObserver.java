package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.idm.model.Users;

/**
 * @info observer interface for sign out view model.
 */

public interface IB8SignOutObserver extends IDataObserver<Users> {

    public void dismissB8Dialog();

    public void setLanguageForApp();

    /**
     * Passes Users data on to the B8 user picker.
     */
    public void updateB8UserPickerData(Users data);
}
