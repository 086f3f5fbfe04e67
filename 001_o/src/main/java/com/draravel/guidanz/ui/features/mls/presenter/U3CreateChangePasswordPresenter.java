/*
 * Only links the observer to BasePresenter and keeps a reference to it; it issues no PIC requests,
 * so all behaviour comes from BasePresenter.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.view.IU3CreateChangePasswordObserver;

public class U3CreateChangePasswordPresenter extends BasePresenter<IModelDataOM> {
    private IU3CreateChangePasswordObserver iU3CreateChangePasswordObserver;

    public U3CreateChangePasswordPresenter(IU3CreateChangePasswordObserver p_iU3CreateChangePasswordObserver) {
        super(p_iU3CreateChangePasswordObserver);
        iU3CreateChangePasswordObserver = p_iU3CreateChangePasswordObserver;
    }
}
