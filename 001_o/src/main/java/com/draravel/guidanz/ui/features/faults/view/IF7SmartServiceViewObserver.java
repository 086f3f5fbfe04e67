package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The smart-service screen F7 as its presenter sees it.
 */
public interface IF7SmartServiceViewObserver extends IDataObserver<IModelDataOM> {
}
