package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARList;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

/**
 * Presenter for the SAR screen. Results reach the SarView through PICAdapter callbacks. Several
 * callbacks cast the view to SarActivity to post work on the UI thread, so the view must be a
 * SarActivity.
 */
public class SarPresenter extends BasePresenter
{
    private SarView view;
    /**
     * Carries the GUID from generateReport to sendToEaton. Every path except a successful report
     * generation resets it to "".
     */
    private String guid = "";

    public SarPresenter(SarView view) {
        super(view);
        this.view = view;
    }

    public void setSarId(String id) {
        view.setSarId(id);
    }

    @Override
    public void requestData() {
        // The progress message is built from the literal "ConnectTOSARList" and the current
        // session source name.
        String message = view.getStringFromId(R.string.delay_ind_retrieving_section_data_from, "ConnectTOSARList", AppSession.getInstance().getSourceName());
        super.requestData(message);

        RequestInfo request = new RequestInfo("EatonSARList");
        // Always asks with id "0". Use loadSarList to pass a caller-chosen id.
        request.addParam(RequestParams.KEY_ID, "0");
        PICAdapter.getInstance().execute(request, EatonSARList.class, this);
    }


    @Override
    public void onPICExecutionSucceeded(Object structure)
    {
        // Requires the returned structure to be a ShareResult, although EatonSARList.class is
        // requested. Any other type throws ClassCastException.
        ShareResult shareResult = (ShareResult) structure;
        onSarDataReceived(shareResult);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_) {
        super.onPICExecutionFailed(exception_);
    }

    public void onSarDataReceived(ShareResult shareResult)
    {
        // The view gets the data before the base presenter's success handling runs.
        view.onDataAvailable(shareResult);
        super.onPICExecutionSucceeded(shareResult);
    }

    public void loadSarList(String sarId) {
        super.requestData(R.string.delay_ind_retrieving_data);

        RequestInfo request = new RequestInfo("EatonSARList");
        request.addParam(RequestParams.KEY_ID, sarId);
        PICAdapter.getInstance().execute(request, EatonSARList.class, this);
    }

    public void deleteSar(String sarId) {
        super.requestData(R.string.delay_ind_retrieving_data);

        RequestInfo request = new RequestInfo("DeleteSARInfo");
        request.addParam("EATONGUID", sarId);
        // A separate callback is used here, so this presenter's own onPICExecutionSucceeded is not
        // reached. On success the indicator is hidden and the list is fetched again.
        PICAdapter.getInstance().execute(request, StatusData.class,
                new PicCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        refreshList((ShareResult) structure);
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object structure) {
                        onAuthorizationRequired((ShareResult) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_) {}

                    public void refreshList(ShareResult structure) {
                        ((SarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.hideDelayIndicator();
                                // Re-fetches with id "0", the same request the screen starts with.
                                requestData();
                            }
                        });
                    }

                    //do nothing
                    public void onAuthorizationRequired(ShareResult structure) {}
                });
    }

    public void exportSar(String id)
    {
        // No delay indicator is raised for export, so no path has to hide one.
        RequestInfo request = new RequestInfo("ExportSARasXML");
        request.addParam("reportId", id);
        PICAdapter.getInstance().execute(request, ShareableFiles.class,
                new PicCallback()
                {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        view.showExportResult((ShareableFiles) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_) {}

                    @Override
                    public void onMLSAuthorizationRequired(Object structure) {}
                });
    }

    public void generateReport(String guid) {
        super.requestData(R.string.str_v17_generating_sar_report);
        // Stored before the request is sent, because the success callback chains into sendToEaton,
        // which reads this field.
        this.guid = guid;

        RequestInfo request = new RequestInfo("GenerateReportForUpload");
        request.addParam("eatonGUID", guid);
        PICAdapter.getInstance().execute(request, ShareResult.class,
                new PicCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        ((SarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hidden first because sendToEaton immediately raises its own
                                // upload indicator.
                                view.hideDelayIndicator();
                                sendToEaton();
                            }
                        });
                    }

                    @Override public void onMLSAuthorizationRequired(Object structure) {}

                    @Override
                    public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception exception_) {
                        ((SarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared so a later sendToEaton cannot upload under a GUID whose
                                // report generation failed.
                                SarPresenter.this.guid = "";
                                view.hideDelayIndicator();
                                view.showError(exception_);
                            }
                        });
                    }
                });
    }

    public void sendToEaton()
    {
        // Expects guid to have been set by generateReport. Called with an empty guid, it sends ""
        // as eatonGUID.
        super.requestData(R.string.str_v17_uploading_sar_report);

        PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "***ONS*** calling sendToEaton");
        RequestInfo request = new RequestInfo("SendToEaton");
        request.addParam("eatonGUID", guid);
        PICAdapter.getInstance().execute(request, StatusData.class,
                new PicCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        onSendSucceeded((StatusData) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_)
                    {
                        // Cleared on failure as on success, so each upload needs a fresh
                        // generateReport.
                        guid = "";
                        view.showError(exception_);
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object structure) {
                        onAuthorizationRequired((StatusData) structure);
                    }

                    public void onSendSucceeded(final StatusData statusData)
                    {
                        guid = "";
                        ((SarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.hideDelayIndicator();
                                view.showStatus(statusData);
                            }
                        });
                    }

                    public void onAuthorizationRequired(StatusData structure) {
                    }
                });
    }

    /**
     * The guid argument is not stored in the field. It is only handed back to the view with the
     * result.
     */
    public void getSarInfo(String sarId, final String guid) {
        super.requestData("");

        RequestInfo request = new RequestInfo(RequestNames.GET_SAR_INFO);
        request.addParam(RequestNames.KEY_ID, sarId);
        PICAdapter.getInstance().execute(request, StatusData.class,
                new PicCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        showStatus((StatusData) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_) {
                        view.hideDelayIndicator();
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object structure) {
                        onAuthorizationRequired((StatusData) structure);
                    }

                    public void showStatus(StatusData structure) {
                        // Success, failure and authorization paths all hide the indicator started
                        // by requestData("").
                        view.hideDelayIndicator();
                        view.showSarInfo(structure, guid);
                    }

                    public void onAuthorizationRequired(StatusData structure) {
                        view.hideDelayIndicator();
                    }
                });
    }
}
