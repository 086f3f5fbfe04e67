/*
 * Routes the B20 screen: continuing always opens the equipment dashboard, while a refresh opens
 * the customer information screen only when the device is connecting to the internet.
 */
package com.draravel.guidanz.ui.features.dataintake.presenter;

import android.content.Context;

import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataintake.view.IB20NoIASObserver;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

public class B20NoIASPresenter extends BasePresenter {
    private IB20NoIASObserver ib20NoIASObserver;

    public B20NoIASPresenter(IB20NoIASObserver ib20NoIASObserver) {
        super(ib20NoIASObserver);
        this.ib20NoIASObserver = ib20NoIASObserver;
    }

    public void handleContinueClicked() {
        this.ib20NoIASObserver.transitionTo(C2EquipmentDashboardActivity.class);
    }

    /**
     * With no connection the call does nothing, so the user stays on this screen and can refresh
     * again.
     */
    public void handleRefresh(Context context) {
        if (InternetConnectivityChecker.isConnectingToInternet(context)) {
            this.ib20NoIASObserver.transitionTo(B22CustomerInformationActivity.class);
        }
    }
}
