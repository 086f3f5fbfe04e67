package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.faults.model.ClearFaults;

/**
 * F5 screen: clears the faults.
 */
public interface IF5ClearFaultsObserver extends IDataObserver<ClearFaults> {
}
