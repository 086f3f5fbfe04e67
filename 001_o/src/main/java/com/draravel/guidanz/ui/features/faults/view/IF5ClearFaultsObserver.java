package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.faults.model.ClearFaults;

/**
 * The clear-faults screen F5 as its presenter sees it.
 */
public interface IF5ClearFaultsObserver extends IDataObserver<ClearFaults> {
}
