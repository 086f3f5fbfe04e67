/*
 * Presenter for the Inline Mini 16-pin adapter screen, which routes the pair-new-adapter action to
 * the adapter chooser screen and holds only its view observer.
 */
package com.draravel.guidanz.ui.features.connection.presenter;

import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.connection.view.IB10b3InlineMini16PinAdapterObserver;

import com.draravel.guidanz.ui.common.BasePresenter;

public class B10b3InlineMini16PinAdapterPresenter extends BasePresenter {
    private IB10b3InlineMini16PinAdapterObserver ib10b2InlineMini16PinAdapterObserver;

    public B10b3InlineMini16PinAdapterPresenter(IB10b3InlineMini16PinAdapterObserver ib10b2InlineMini16PinAdapterObserver) {
        super(ib10b2InlineMini16PinAdapterObserver);
        this.ib10b2InlineMini16PinAdapterObserver = ib10b2InlineMini16PinAdapterObserver;
    }

    /**
     * Passes only the target class, so this call carries no adapter choice to the chooser screen.
     */
    public void onPairNewAdapterSelect(){
        ib10b2InlineMini16PinAdapterObserver.transitionTo(B2AdapterChooserActivity.class);
    }
}
