/*
 * Presenter for the Inline Mini adapter screen. Choosing to pair a new adapter moves the view to
 * the adapter chooser screen, and there is no other logic or state.
 */
package com.draravel.guidanz.ui.features.connection.presenter;

import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.connection.view.IB10b2InlineMiniAdapterObserver;

import com.draravel.guidanz.ui.common.BasePresenter;

public class B10b2InlineMiniAdapterPresenter extends BasePresenter {
    private IB10b2InlineMiniAdapterObserver ib10b2InlineMiniAdapterObserver;


    /**
     * Keeps its own typed reference alongside the one handed to the base class, because
     * onPairNewAdapterSelect uses this reference.
     */
    public B10b2InlineMiniAdapterPresenter(IB10b2InlineMiniAdapterObserver ib10b2InlineMiniAdapterObserver) {
        super(ib10b2InlineMiniAdapterObserver);
        this.ib10b2InlineMiniAdapterObserver = ib10b2InlineMiniAdapterObserver;
    }


    public void onPairNewAdapterSelect(){
        ib10b2InlineMiniAdapterObserver.transitionTo(B2AdapterChooserActivity.class);
    }
}
