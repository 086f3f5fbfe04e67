package com.draravel.guidanz.ui.features.faults.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;

/**
 * F2 screen: details of one fault.
 */
public interface IF2FaultsDetailsObserver extends IDataObserver<IModelDataOM> {
    void FISOpenBrowser(FISLinkProvider fisLinkProvider);
}
