/*
 * Presenter that loads the landing page through PICAdapter and passes the results to its
 * LandingPageView. requestData shows a delay indicator, adds a one-time SAR UID from SessionStore
 * and runs the request with this presenter as the listener. On success, onPICExecutionSucceeded
 * casts the data and hands it to onLandingPageLoaded. That method runs the base success handling,
 * starts a background pending-GCF check and then notifies the view. Uploading a log file and
 * disconnecting the device each use their own anonymous listener instead of this presenter.
 */
package app;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;

import java.io.File;

public class LandingPagePresenter extends BasePICPresenter {
    private LandingPageView callback;

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        onLandingPageLoaded((com.draravel.guidanz.ui.features.dashboard.model.LandingPage) obj);
    }

    public LandingPagePresenter(LandingPageView callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void requestData() {
        super.requestData(com.draravel.guidanz.R.string.delay_ind_retrieving_data);
        RequestInfo reqLandingPageInfo = new RequestInfo("LandingPage");
        // The stored ID is sent only once: after it is added as a parameter it is overwritten with
        // an empty string, so later requests leave it out. read() must not return null, because
        // isEmpty is called on its result.
        String eatonSARUID = SessionStore.getInstance().read();
        if (!eatonSARUID.isEmpty()) {
            reqLandingPageInfo.addParameter("eatonSARUID", eatonSARUID);
            SessionStore.getInstance().write("");
        }
        PICAdapter.getInstance().execute(reqLandingPageInfo, com.draravel.guidanz.ui.features.dashboard.model.LandingPage.class, this);
    }

    public void onLandingPageLoaded(com.draravel.guidanz.ui.features.dashboard.model.LandingPage landingPage) {
        // Base success handling runs before the view is told that data is available.
        super.onPICExecutionSucceeded(landingPage);
        checkPendingGcf();
        this.callback.onDataAvailable(landingPage);
    }

    private void checkPendingGcf() {
        RequestInfo getListOfFoundCertificateFilesPicInfo = new RequestInfo("CheckForPendingGCFInformation");
        // No listener is passed here, so this presenter never receives the result of the check.
        PICAdapter.getInstance().executeInBackground(getListOfFoundCertificateFilesPicInfo, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class);
    }

    public void uploadLogFile(File zipOutFile) {
        RequestInfo uploadLogsInfo = new RequestInfo("UploadFTLogFile");
        uploadLogsInfo.addParameter(SettingArgsConstants.FILE_PATH, zipOutFile.getAbsolutePath());
        // All three callbacks are empty, so the view is not told whether the upload succeeded.
        PICAdapter.getInstance().execute(uploadLogsInfo, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class, new PICExecutionListener() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception performanceError) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
            }
        });
    }

    public void disconnectDevice() {
        // The delay indicator is shown, naming the device, only when a device is connected. The
        // disconnect request is sent in either case.
        if (SessionStore.getInstance().isDeviceConnected()) {
            super.requestData(this.callback.getStringFromId(com.draravel.guidanz.R.string.delay_ind_disconnecting_device, SessionStore.getInstance().getDeviceName()));
        }
        RequestInfo requestInfo = new RequestInfo(RequestNames.DISCONNECT_DEVICE);
        PICAdapter.getInstance().execute(requestInfo, DisconnectAdapter.class, new PICExecutionListener() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                // Success and failure both hide the indicator, but only success reports the
                // disconnection to the view.
                LandingPagePresenter.this.callback.hideDelayIndicator();
                LandingPagePresenter.this.callback.onDeviceDisconnected();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception performanceError) {
                LandingPagePresenter.this.callback.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
            }
        });
    }
}
