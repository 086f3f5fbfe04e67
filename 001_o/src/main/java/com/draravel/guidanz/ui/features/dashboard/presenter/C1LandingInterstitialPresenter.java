/*
 * Drives the landing page. requestData sends an asynchronous LandingPage request and registers
 * this presenter as the callback. On success, it runs the pending-GCF check through
 * PICAdapter.Execute, which returns its result directly, and then hands the page to the observer.
 * The class also uploads a log file, whose callbacks take no action, and disconnects the adapter.
 * During a disconnect a delay indicator is shown only while PreferenceHelper records a connection,
 * and it is hidden when the request finishes.
 */
package com.draravel.guidanz.ui.features.dashboard.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.model.LandingPage;
import com.draravel.guidanz.ui.features.dashboard.view.IC1LandingPageObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;

public class C1LandingInterstitialPresenter extends BasePresenter<LandingPage> {

    private IC1LandingPageObserver iC1LandingPageObserver;
    private Double systemId;
    private String engineName;

    public C1LandingInterstitialPresenter(IC1LandingPageObserver iC1LandingPageObserver) {
        super(iC1LandingPageObserver);
        this.iC1LandingPageObserver = iC1LandingPageObserver;
    }

    @Override
    public void requestData() {
        InputBuilder inputBuilder = new InputBuilder(DashboardArgsConstants.METHOD_NAME_LANDING_PAGE);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, LandingPage.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(LandingPage landingpage) {
        // The base class handles the success first. The pending-GCF check then runs, so the
        // observer receives the page only after that call returns.
        super.onPICExecutionSucceeded(landingpage);
        CheckForPendingGCFInformation();
        iC1LandingPageObserver.onDataAvailable(landingpage);
    }

     private void CheckForPendingGCFInformation() {
        // The StatusData returned by Execute is not kept, so the outcome of this check does not
        // affect what the observer receives.
        InputBuilder inputBuilder = new InputBuilder("CheckForPendingGCFInformation");
        PICAdapter.Instance().Execute(inputBuilder,StatusData.class);
    }

    /**
     * Sends the file's absolute path under the feedback argument key. The anonymous callback has
     * empty bodies for success, failure and authorization, so the caller learns nothing about the
     * outcome. A null file throws before any request is built.
     */
    public void uploadFTLogFile(File file)
    {
        InputBuilder inputBuilder = new InputBuilder("UploadFTLogFile");
        inputBuilder.WithArgument(SettingArgsConstants.FEEDBACK_METHOD_INPUT_ARGS,file.getAbsolutePath());
        PICAdapter.Instance().ExecuteAsync(inputBuilder,StatusData.class,new IPICCallback(){

            @Override
            public void onPICExecutionSucceeded(Object o) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {

            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }
        });
    }

    public void onDisconnectSelected() {
        // The indicator is shown only when a connection is recorded, but the disconnect request
        // below is sent in every case.
        if (PreferenceHelper.getInstance().getConnectState()) {
            super.requestData(iC1LandingPageObserver.getStringFromId(R.string.delay_ind_disconnecting_device, PreferenceHelper.getInstance().getDeviceName()));
        }
        InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DisconnectAdapter.class, new IPICCallback() {
            // Both success and failure hide the indicator. When no connection was recorded,
            // hideDelayIndicator runs even though nothing was shown.
            @Override
            public void onPICExecutionSucceeded(Object object) {
                iC1LandingPageObserver.hideDelayIndicator();
            }


            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                iC1LandingPageObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }
        });
    }

}
