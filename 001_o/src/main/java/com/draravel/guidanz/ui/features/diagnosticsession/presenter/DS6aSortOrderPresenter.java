/*
 * Relays a sort-order choice from the DS6a screen back to its observer without any PIC call.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS6aSortOrderObserver;

public class DS6aSortOrderPresenter extends BasePresenter<EmptyDataOM> {

    private IDS6aSortOrderObserver iDS6aSortOrderObserver;
    private String orderId;

    public DS6aSortOrderPresenter(IDS6aSortOrderObserver iDS6aSortOrderObserver) {
        super(iDS6aSortOrderObserver);
        this.iDS6aSortOrderObserver = iDS6aSortOrderObserver;
    }

    public void onSortOrderSelected(String orderId) {
        // The id is forwarded unchanged and is not stored in this presenter.
        iDS6aSortOrderObserver.returnSelectionToActivity(orderId);
    }
}
