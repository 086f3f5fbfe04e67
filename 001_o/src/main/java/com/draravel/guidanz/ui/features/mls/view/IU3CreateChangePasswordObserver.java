/*
 * IDataObserver typed to IModelDataOM. It adds no methods of its own.
 */
package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IU3CreateChangePasswordObserver extends IDataObserver<IModelDataOM> {
}
