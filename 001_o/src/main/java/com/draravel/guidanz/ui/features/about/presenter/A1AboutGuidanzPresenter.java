/*
 * Presenter for the about screen that forwards user actions to its observer: continuing requests a
 * transition with a null target, and the link action asks the observer to open a fixed support
 * page in a browser.
 */
package com.draravel.guidanz.ui.features.about.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.about.view.IA1AboutGuidanzObserver;

public class A1AboutGuidanzPresenter extends BasePresenter<EmptyDataOM> {

    private IA1AboutGuidanzObserver iA1AboutGuidanzObserver;

    public A1AboutGuidanzPresenter(IA1AboutGuidanzObserver ia1AboutGuidanzObserver) {
        this.iA1AboutGuidanzObserver = ia1AboutGuidanzObserver;
    }

    public void onContinueSelected() {
        iA1AboutGuidanzObserver.transitionTo(null);
    }

    public void onLinkCumminsEngineClick() {
        iA1AboutGuidanzObserver.navigateToBrowser("https://www.support.example/digital-products-and-services-support/app-support");
    }
}
