/*
 * Relays the order chosen in the sort dialog back to its observer, which returns it to the
 * activity; nothing is requested, so the base presenter is typed with EmptyDataOM.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.eventfolder.view.ID1aSortOrderObserver;

/**
 * Presenter class for D1a dialog
 */

public class D1aSortOrderPresenter extends BasePresenter<EmptyDataOM> {

    private ID1aSortOrderObserver iD1ASortOrderObserver;
    private String orderId;

    public D1aSortOrderPresenter(ID1aSortOrderObserver iD1aSortOrderObserver) {
        super(iD1aSortOrderObserver);
        this.iD1ASortOrderObserver = iD1aSortOrderObserver;
    }

    /**
     * Called when user selects item from D1a dialog.
     */
    public void onSortOrderSelected(String orderId) {

        // The selected id is passed through unchanged.
        iD1ASortOrderObserver.returnSelectionToActivity(orderId);
    }


}
