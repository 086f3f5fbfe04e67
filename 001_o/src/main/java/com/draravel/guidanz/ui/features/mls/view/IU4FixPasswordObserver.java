/*
 * IDataObserver typed to IModelDataOM that also takes a FixPassword result through
 * onPasswordFixed.
 */
package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;

public interface IU4FixPasswordObserver extends IDataObserver<IModelDataOM> {
    public void onPasswordFixed(FixPassword _fixPassword);
}
