package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.IV3aSortOrderObserver;

/**
 * V3a Dialog presenter file
 */
public class V3aSortOrderPresenter extends BasePresenter<EmptyDataOM> {
    private IV3aSortOrderObserver iV3aSortOrderObserver;
    private String orderId;

    /**
     * Instantiates the presenter with its observer.
     * @param obs
     */
    public V3aSortOrderPresenter(IV3aSortOrderObserver obs) {
        super(obs);
        iV3aSortOrderObserver = obs;
    }

    /**
     * Send the order type to the view for processing
     * @param type
     */
    public void onSortOrderSelected(String type){
        // The chosen order goes straight back to the activity; it is neither checked nor stored
        // here.
        iV3aSortOrderObserver.returnSelectionToActivity(type);
    }
}
