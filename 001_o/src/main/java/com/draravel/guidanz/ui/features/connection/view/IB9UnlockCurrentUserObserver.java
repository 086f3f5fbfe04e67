/*
 * Callbacks for unlocking, listing and removing users. Each one receives the matching result
 * model.
 */
package com.draravel.guidanz.ui.features.connection.view;

import com.draravel.guidanz.ui.features.idm.model.RemoveUser;
import com.draravel.guidanz.ui.features.idm.model.UnlockUser;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IB9UnlockCurrentUserObserver extends IDataObserver<IModelDataOM> {
    void onUnlockAppCurrentuser(User user);

    void checkConcurrentLogin();

    void setCurrentView(Users successMessage);

    void onUnlockSuccess(UnlockUser successMessage);

    /**
     * An overload taking Users that sits beside the data callback inherited from IDataObserver.
     * Java picks between them by the argument's static type.
     */
    void onDataAvailable(Users successMessage);

    void onDeleteUserSuccess(RemoveUser successMessage);
}
