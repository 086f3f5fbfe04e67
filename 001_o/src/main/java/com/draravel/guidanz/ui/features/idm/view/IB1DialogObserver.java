/*
 * Callbacks a sign-on dialog host implements on top of IDataObserver: the lock dialog, banner and
 * EULA handling from a Register, the reset-password link, dismissal and storing a Users value.
 */
package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;

public interface IB1DialogObserver extends IDataObserver<IModelDataOM> {

    public void showAccountLockDialog();
    public void handleBannerView(Register register);
    public void isEulaAgreeCheck(Register register);
    public void openResetPasswordLink(String passwordResetLink);
    public void dismissDialog();
    public void setUser(Users user);

}
