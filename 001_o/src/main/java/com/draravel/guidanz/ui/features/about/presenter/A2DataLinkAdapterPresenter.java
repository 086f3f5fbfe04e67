/*
 * Maps the adapter screen's user actions to observer calls. Each link handler passes a fixed web
 * address to navigateToBrowser, and continue calls transitionTo with null so the observer decides
 * the next screen. The presenter keeps the observer it is given and holds no other state.
 */
package com.draravel.guidanz.ui.features.about.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.about.view.IA2DataLinkAdapterObserver;

public class A2DataLinkAdapterPresenter extends BasePresenter<EmptyDataOM> {

    private IA2DataLinkAdapterObserver iA2DataLinkAdapterObserver;

    public A2DataLinkAdapterPresenter(IA2DataLinkAdapterObserver iA2DataLinkAdapterObserver) {
        super(iA2DataLinkAdapterObserver);
        this.iA2DataLinkAdapterObserver = iA2DataLinkAdapterObserver;
    }

    public void onInline7Selected() {

        iA2DataLinkAdapterObserver.navigateToBrowser("https://engines.example/inline");

    }

    public void onBuyInline7Selected() {
        // Both purchase handlers open the same store address.
        iA2DataLinkAdapterObserver.navigateToBrowser("https://store.example");
    }

    public void onBuyInlineMiniSelected() {
        iA2DataLinkAdapterObserver.navigateToBrowser("https://store.example");
    }
    public void onContinueSelected() {
        // Null asks the activity to choose the destination itself.
        iA2DataLinkAdapterObserver.transitionTo(null);
    }
}
