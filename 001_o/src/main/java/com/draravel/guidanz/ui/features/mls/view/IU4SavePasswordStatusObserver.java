/*
 * Observer that U4SavePasswordStatusPresenter reports to. It adds nothing to IDataObserver.
 */
package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IU4SavePasswordStatusObserver extends IDataObserver<IModelDataOM> {
}
