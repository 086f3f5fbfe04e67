/*
 * Adds no methods; only fixes IDataObserver's type argument to IModelDataOM.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IManageListObserver  extends IDataObserver<IModelDataOM> {

}
