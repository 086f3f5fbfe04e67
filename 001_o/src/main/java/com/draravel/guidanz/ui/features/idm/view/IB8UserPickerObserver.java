/*
 * Callbacks the user picker host implements. B8UserPickerListAdapter casts its context to this
 * type and calls showSignOutDialog, and the other methods cover the page title, user lists and
 * single-user login.
 */
package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;

import java.util.List;

public interface IB8UserPickerObserver extends IDataObserver<Users> {

    void updatePageTitle(Boolean isSessionExpired);

    void displayAllUsersList(List<User> userList);

    void hasMultiUser();

    void singleUserLogin(int selectedPosition);

    void showSignOutDialog(User user);

    void callingB1Dialog();
}
