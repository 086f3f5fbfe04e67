/*
 * Drives the report list screen: it fetches the list, deletes, exports, generates and uploads
 * reports, and looks up one report's status. Each of these is an asynchronous PICAdapter request
 * whose result arrives in a callback. List fetches pass this presenter as the callback, so their
 * results go through onSarDataReceived. The other actions use anonymous callbacks that report to
 * the SarListListener. Two fields are shared across calls: sortOrder is sent with every list
 * fetch, and guid is set by generateReport and read by the upload that follows it. Most actions
 * raise a delay indicator through the base requestData, and their callbacks must hide it again.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARList;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * Presenter for the SAR list. Results reach the SarListListener through PICAdapter callbacks.
 * Several callbacks cast the view to EatonSarActivity to post work on the UI thread, so the view
 * must be an EatonSarActivity.
 */
public class SarListPresenter extends BasePresenter<IModelDataOM>
{
    /**
     * This is the same object the base presenter holds, typed as the listener so that methods such
     * as showError and showStatus can be called.
     */
    private SarListListener view;
    /**
     * Carries the GUID from generateReport to sendToEaton. Every path except a successful report
     * generation resets it to "".
     */
    private String guid = "";
    /** The list's sort order: "0" newest, "1" name ascending, "2" name descending, "3" oldest. */
    private String sortOrder = "0";

    public SarListPresenter(SarListListener view) {
        super(view);
        this.view = view;
    }

    /**
     * Passes the id straight to the view; the presenter keeps no copy.
     */
    public void setSarId(String id) {
        view.setSarId(id);
    }

    @Override
    public void requestData() {
        // The progress message is built from the literal "ConnectTOSARList" and the current
        // session source name.
        String message = view.getStringFromId(R.string.delay_ind_retrieving_section_data_from, "ConnectTOSARList", PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
        // Raises the delay indicator with the message built above before the request is sent.
        super.requestData(message);

        InputBuilder request = new InputBuilder("EatonSARList");
        // Always asks with id "0". Use loadSarList to pass a caller-chosen id.
        request.WithArgument("Id", "0");
        request.WithArgument("SortOrder", sortOrder);
        // Passing this makes the adapter answer through onPICExecutionSucceeded and
        // onPICExecutionFailed below, with the result parsed as the list model.
        PICAdapter.Instance().ExecuteAsync(request, EatonSARList.class, this);
    }


    @Override
    public void onPICExecutionSucceeded(IModelDataOM structure)
    {
        // Delegates to onSarDataReceived, which holds the order of view first, then base class.
        onSarDataReceived(structure);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_) {
        // Defers only to the base class, so a failed list fetch does not reach view.showError,
        // unlike delete, generate and upload.
        super.onPICExecutionFailed(exception_);
    }

    public void onSarDataReceived(IModelDataOM shareResult)
    {
        // The view gets the data before the base presenter's success handling runs.
        view.onDataAvailable(shareResult);
        super.onPICExecutionSucceeded(shareResult);
    }

    public void loadSarList(String sarId) {
        // Uses the generic retrieving message, not the source-named one that requestData builds.
        super.requestData(R.string.delay_ind_retrieving_data);

        InputBuilder request = new InputBuilder("EatonSARList");
        // Sends the caller's id where requestData always sends "0". The result lands in the same
        // onPICExecutionSucceeded.
        request.WithArgument("Id", sarId);
        request.WithArgument("SortOrder", sortOrder);
        PICAdapter.Instance().ExecuteAsync(request, EatonSARList.class, this);
    }

    public void deleteSar(String sarId) {
        super.requestData(R.string.delay_ind_retrieving_data);

        InputBuilder request = new InputBuilder("DeleteSARInfo");
        request.WithArgument("EATONGUID", sarId);
        // A separate callback is used here, so this presenter's own onPICExecutionSucceeded is not
        // reached. On success the indicator is hidden and the list is fetched again.
        PICAdapter.Instance().ExecuteAsync(request, StatusData.class,
                new IPICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        refreshList((IModelDataOM) structure);
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object structure) {
                        onAuthorizationRequired((IModelDataOM) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception exception_) {
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The indicator raised for the delete is hidden before the error
                                // shows, so it does not stay on screen.
                                view.hideDelayIndicator();
                                view.showError(exception_);
                            }
                        });
                    }

                    public void refreshList(IModelDataOM structure) {
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.hideDelayIndicator();
                                // Re-fetches with id "0", the same request the screen starts with.
                                requestData();
                            }
                        });
                    }

                    //do nothing
                    public void onAuthorizationRequired(IModelDataOM structure) {}
                });
    }

    public void exportSar(String id)
    {
        // No delay indicator is raised for export, so no path has to hide one.
        InputBuilder request = new InputBuilder("ExportSARasXML");
        request.WithArgument("reportId", id);
        PICAdapter.Instance().ExecuteAsync(request, ShareableFiles.class,
                new IPICCallback()
                {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        // Not posted with runOnUiThread, so shareFiles runs on whatever thread the
                        // adapter calls back on.
                        view.shareFiles((ShareableFiles) structure);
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

        InputBuilder request = new InputBuilder("GenerateReportForUpload");
        request.WithArgument("eatonGUID", guid);
        PICAdapter.Instance().ExecuteAsync(request, StatusData.class,
                new IPICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hidden first because sendToEaton immediately raises its own
                                // upload indicator.
                                view.hideDelayIndicator();
                                // The upload is chained only after generation succeeds, and it
                                // sends the guid field stored above.
                                sendToEaton();
                            }
                        });
                    }

                    @Override public void onMLSAuthorizationRequired(Object structure) {}

                    @Override
                    public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception exception_) {
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared so a later sendToEaton cannot upload under a GUID whose
                                // report generation failed.
                                SarListPresenter.this.guid = "";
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
        InputBuilder request = new InputBuilder("SendToEaton");
        // Reads the field when the request is built. The callbacks below clear it only after the
        // value is already in the request.
        request.WithArgument("eatonGUID", guid);
        PICAdapter.Instance().ExecuteAsync(request, StatusData.class,
                new IPICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        onSendSucceeded((StatusData) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception exception_)
                    {
                        // Cleared on failure as on success, so each upload needs a fresh
                        // generateReport.
                        guid = "";
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.hideDelayIndicator();
                                view.showError(exception_);
                            }
                        });
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object structure) {
                        onAuthorizationRequired((StatusData) structure);
                    }

                    public void onSendSucceeded(final StatusData statusData)
                    {
                        // Cleared on the callback's thread before the UI work is posted.
                        guid = "";
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.hideDelayIndicator();
                                view.showStatus(statusData);
                            }
                        });
                    }

                    public void onAuthorizationRequired(StatusData structure) {
                        // A required authorization also ends this upload: guid is cleared and the
                        // indicator hidden, but no status or error is shown.
                        guid = "";
                        ((EatonSarActivity)view).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.hideDelayIndicator();
                            }
                        });
                    }
                });
    }

    /**
     * The guid argument is not stored in the field. It is only handed back to the view with the
     * result.
     */
    public void getSarInfo(String sarId, final String guid) {
        super.requestData("");

        InputBuilder request = new InputBuilder("GetSARInfo");
        request.WithArgument("Id", sarId);
        PICAdapter.Instance().ExecuteAsync(request, StatusData.class,
                new IPICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object structure) {
                        showStatus((StatusData) structure);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception_) {
                        // Failure only hides the indicator; the view gets neither an error nor a
                        // result.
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
                        // Here guid is the final parameter captured by the anonymous class, which
                        // shadows the presenter's field of the same name.
                        view.onUploadResult(structure, guid);
                    }

                    public void onAuthorizationRequired(StatusData structure) {
                        view.hideDelayIndicator();
                    }
                });
    }

    /** Sorts the list by this order and loads it again. */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        // requestData always sends id "0", so changing the order reloads the default list, not the
        // id last passed to loadSarList.
        requestData();
    }

    /** Opens the sort order choice, showing the order the label names. */
    public void onSortOrderClicked(String sortOrderLabel) {
        view.showSortOrderDialog(sortOrderLabel);
    }

    /** Loads the list in this order, with the report of this id. */
    public void loadReport(String sortOrder, String reportId) {
        this.sortOrder = sortOrder;
        // The order must be stored first, because loadSarList reads the field when it builds its
        // request.
        loadSarList(reportId);
    }
}
