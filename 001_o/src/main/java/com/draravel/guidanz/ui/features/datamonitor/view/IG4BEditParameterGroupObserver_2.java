/*
 * Observer contract for the edit parameter group screen, taking any IModelDataOM result.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IG4BEditParameterGroupObserver_2 extends IDataObserver<IModelDataOM> {
}
