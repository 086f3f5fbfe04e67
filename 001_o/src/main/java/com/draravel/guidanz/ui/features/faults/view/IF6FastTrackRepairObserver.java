package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * F6 screen: fast track repair faults.
 */
public interface IF6FastTrackRepairObserver extends IDataObserver<IModelDataOM> {
}
