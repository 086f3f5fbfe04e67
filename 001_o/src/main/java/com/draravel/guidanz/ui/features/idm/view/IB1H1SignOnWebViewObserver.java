/*
 * Observer for a sign-on web view that, besides the data callbacks, receives a Register to check
 * EULA agreement.
 */
package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.model.Register;

public interface IB1H1SignOnWebViewObserver extends IDataObserver<IModelDataOM> {

    public void isEulaAgreeCheck(Register register);
}
