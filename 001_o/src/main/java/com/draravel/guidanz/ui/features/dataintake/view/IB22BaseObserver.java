/*
 * Adds no methods; it only fixes IDataObserver's type argument to IModelDataOM.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IB22BaseObserver extends IDataObserver<IModelDataOM> {
}
