package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * F7 screen: smart service view.
 */
public interface IF7SmartServiceViewObserver extends IDataObserver<IModelDataOM> {
}
