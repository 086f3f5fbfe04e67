/*
 * Presenter for the Inline 7 adapter screen, whose single action sends the user on to the adapter
 * chooser screen to pair a new adapter.
 */
package com.draravel.guidanz.ui.features.connection.presenter;

import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.connection.view.IB10b1Inline7AdapterObserver;

import com.draravel.guidanz.ui.common.BasePresenter;

public class B10b1Inline7AdapterPresenter extends BasePresenter {
    private IB10b1Inline7AdapterObserver ib10b1InlineAdapterObserver;

    public B10b1Inline7AdapterPresenter(IB10b1Inline7AdapterObserver ib10b1InlineAdapterObserver) {
        super(ib10b1InlineAdapterObserver);
        this.ib10b1InlineAdapterObserver = ib10b1InlineAdapterObserver;
    }

    /**
     * Navigation only; nothing is stored or checked before the transition.
     */
    public void onPairNewAdapterSelect(){
        ib10b1InlineAdapterObserver.transitionTo(B2AdapterChooserActivity.class);
    }
}
