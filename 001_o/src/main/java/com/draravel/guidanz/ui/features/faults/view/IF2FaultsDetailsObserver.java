/*
 * Callbacks from the F2 fault-details presenter to its screen: the inherited data-observer updates
 * and a request to open a FIS link.
 */
package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;

/**
 * The fault details screen F2 as its presenter sees it.
 */
public interface IF2FaultsDetailsObserver extends IDataObserver<IModelDataOM> {
    void FISOpenBrowser(FISLinkProvider fislinkProvider);
}
