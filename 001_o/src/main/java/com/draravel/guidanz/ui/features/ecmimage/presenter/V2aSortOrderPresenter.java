package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.IV2aSortOrderObserver;

/**
 * V2a Dialog presenter file
 */
public class V2aSortOrderPresenter extends BasePresenter<EmptyDataOM> {
    private IV2aSortOrderObserver iV2aSortOrderObserver;
    private String orderId;

    /**
     * Instantiates the presenter with its observer.
     * @param obs
     */
    public V2aSortOrderPresenter(IV2aSortOrderObserver obs) {
        super(obs);
        iV2aSortOrderObserver = obs;
    }

    /**
     * Send the order type to the view for processing
     * @param type
     */
    public void onSortOrderSelected(String type){
        // The chosen order goes straight back to the activity; it is neither checked nor stored
        // here.
        iV2aSortOrderObserver.returnSelectionToActivity(type);
    }
}
