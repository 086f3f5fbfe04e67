/*
 * Presenter for the ECM images and templates screen with no behavior of its own. It keeps a typed
 * observer reference, passes the observer to BasePresenter and uses EmptyDataOM as its data type.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.IV1ECMImagesAndTemplatesObserver;

public class V1ECMImagesAndTemplatesPresenter extends BasePresenter<EmptyDataOM> {

    private IV1ECMImagesAndTemplatesObserver iv1ECMImagesAndTemplatesObserver;

    public V1ECMImagesAndTemplatesPresenter(IV1ECMImagesAndTemplatesObserver iv1ECMImagesAndTemplatesObserver) {
        super(iv1ECMImagesAndTemplatesObserver);
        this.iv1ECMImagesAndTemplatesObserver = iv1ECMImagesAndTemplatesObserver;
    }
}
