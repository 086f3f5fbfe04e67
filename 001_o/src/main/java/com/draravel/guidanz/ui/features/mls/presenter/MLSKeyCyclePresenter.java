/*
 * Adds no behaviour to KeyCycleResetPresenter; it passes the observer to the parent and also keeps
 * its own reference to that observer.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.ui.features.settings.presenter.KeyCycleResetPresenter;
import com.draravel.guidanz.ui.features.settings.view.IKeyCycleRestObserver;

public class MLSKeyCyclePresenter extends KeyCycleResetPresenter {

    private IKeyCycleRestObserver iKeyCycleRestObserver;

    public MLSKeyCyclePresenter(IKeyCycleRestObserver p_iKeyCycleRestObserver) {
        super(p_iKeyCycleRestObserver);
        iKeyCycleRestObserver = p_iKeyCycleRestObserver;
    }
}
