/*
 * Presenter for the adapter selection screen. Each of its three handlers tells the view observer
 * to move to the screen for the chosen adapter model, and the presenter holds no other state.
 */
package com.draravel.guidanz.ui.features.connection.presenter;

import com.draravel.guidanz.ui.features.connection.view.B10b1Inline7AdapterActivity;
import com.draravel.guidanz.ui.features.connection.view.B10b1InlineMiniAdapterActivity;
import com.draravel.guidanz.ui.features.connection.view.B10b3InlineMini16PinAdapterActivity;
import com.draravel.guidanz.ui.features.connection.view.IB10AAdapterObserver;

import com.draravel.guidanz.ui.common.BasePresenter;

public class B10aAdapterSelectionPresenter extends BasePresenter {

    private IB10AAdapterObserver ib10AAdapterObserver;


    /**
     * The observer goes to the base class and is also kept here with its specific type, so
     * transitionTo can be called on it.
     */
    public B10aAdapterSelectionPresenter(IB10AAdapterObserver ib10AAdapterObserver) {
        super(ib10AAdapterObserver);
        this.ib10AAdapterObserver = ib10AAdapterObserver;
    }

    public void onInline7Select(){
        ib10AAdapterObserver.transitionTo(B10b1Inline7AdapterActivity.class);
    }
    public void onInlineMiniSelect(){
        ib10AAdapterObserver.transitionTo(B10b1InlineMiniAdapterActivity.class);
    }
    public void onInlineMini16PinSelect() {
        ib10AAdapterObserver.transitionTo(B10b3InlineMini16PinAdapterActivity.class);
    }
}
