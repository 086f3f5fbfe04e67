/*
 * Declares a presenter over EmptyDataOM that only keeps the observer given to its constructor; the
 * base class is built with its no-argument constructor.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.idm.view.IB1kSignOnRegionObserver;

public class B1kSignOnRegionPresenter extends BasePresenter<EmptyDataOM> {

    private IB1kSignOnRegionObserver ib1kSignOnRegionObserver;

    public B1kSignOnRegionPresenter(IB1kSignOnRegionObserver ib1kSignOnRegionObserver) {
        this.ib1kSignOnRegionObserver = ib1kSignOnRegionObserver;
    }

}
