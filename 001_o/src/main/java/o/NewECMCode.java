/*
 * Presenter that sends PIC requests through the PICAdapter singleton and passes the results to a
 * ScreenView. requestData and checkDomainAccess register the presenter itself as the callback, so
 * their results arrive in the overridden callback methods, which cast to ResultData and forward to
 * the superclass and the view. The other requests use anonymous callbacks. loadCalDashboard picks
 * a screen to move to from the first dashboard item's status. restoreCalibration refreshes the
 * view's options, and requestEventFolder and loadStatusData show the event folder or a status
 * message. The connection type and APK name must be set before loadCalDashboard and
 * loadStatusData, because those calls read the fields when they build or route requests.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;

public class NewECMCode extends BasePresenter {
    /**
     * Kept alongside super(view) so the anonymous callbacks below can call ScreenView methods
     * directly.
     */
    private ScreenView view;
    private String pendingValue = "";
    /**
     * Sent as the APK_NAME parameter by loadStatusData; it stays empty unless setApkName runs
     * first.
     */
    private String apkName = "";
    /**
     * Decides both the recover module name and the CSAR or non-CSAR branch of every screen
     * transition in handleDashboard.
     */
    private String connectionType = "";

    public NewECMCode(ScreenView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData() {
        super.requestData();
        // The presenter itself is the callback, so the CalRecoveryDetails result reaches
        // onPICExecutionSucceeded below, which casts it to ResultData.
        PICRequest request = new PICRequest(ECMCalibrationArgsConstants.RECOVERY_DETAILS_COMMAND);
        PICAdapter.getInstance().execute(request, CalRecoveryDetails.class, this);
    }

    public void setPendingValue(String value) {
        pendingValue = value;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setConnectionType(String value) {
        connectionType = value;
    }

    public void checkDomainAccess() {
        // Calls the superclass method rather than the local override, which would also send the
        // recovery details request.
        super.requestData();
        PICRequest request = new PICRequest("CheckMLSDomainAccess");
        request.addParam("FunctionName", "calibrate engine");
        PICAdapter.getInstance().execute(request, DomainInfo.class, this);
    }

    public void loadCalDashboard() {
        String moduleName = "RecoverModule";
        // The match ignores case, so with connectionType equal to CSAR's string form the
        // CSARRecoverModule request is sent instead of RecoverModule.
        if (connectionType.equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
            moduleName = "CSARRecoverModule";
        }

        // This is the inherited overload taking a message resource id, not the parameterless
        // override above.
        requestData(R.string.str_d015_delay_indicator_message);
        PICRequest request = new PICRequest(moduleName);
        PICAdapter.getInstance().execute(request, CoreIICalDashboard.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object obj) {
                // An authorization-required result is handed to ignoreDashboard, which does
                // nothing with it.
                ignoreDashboard((CoreIICalDashboard) obj);
            }

            @Override
            public void onPICExecutionSucceeded(Object obj) {
                handleDashboard((CoreIICalDashboard) obj);
            }

            @Override
            public void onPICExecutionFailed(Exception ex) {
                view.hideDelayIndicator();
                view.showErrorView(ex);
            }

            // A non-empty item list with an exception shows the dashboard. Without an exception,
            // the first item's status chooses the next screen, with one target for CSAR and
            // another for other connections. A null or empty list shows the dashboard only if it
            // carries an exception; otherwise the navigator goes back.
            public void handleDashboard(CoreIICalDashboard dashboard) {
                view.hideDelayIndicator();
                if (dashboard != null && dashboard.getCalDashboardItems() != null && !dashboard.getCalDashboardItems().isEmpty()) {
                    // When items exist, a dashboard exception takes priority over routing by
                    // status.
                    if (dashboard.getException() != null) {
                        view.showDashboard(dashboard);
                    } else {
                        // Only the first item is examined, and any later items are ignored.
                        CalDashboardItem item = dashboard.getCalDashboardItems().get(0);
                        // For example, READY_TO_INSTALL on CSAR goes to AvailableState, and on any
                        // other connection goes to ReasonToInstallState, with the current ECM code
                        // and the recovery flag in the bundle.
                        if (item != null && item.getCalDashboardStatus() == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, item.getCurrentECMCode());
                            bundle.putBoolean(ECMCalibrationArgsConstants.IS_FROM_RECOVERY, true);

                            // This check uses exact equals, unlike the case-insensitive module
                            // choice in loadCalDashboard.
                            if (connectionType.equals(GetCurrentState.ConnectionType.CSAR.toString())) {
                                view.transitionTo(AvailableState.class, bundle);
                            } else {
                                view.transitionTo(ReasonToInstallState.class, bundle);
                            }
                        } else if (item != null && item.getCalDashboardStatus() == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, item.getCurrentECMCode());
                            bundle.putBoolean(ECMCalibrationArgsConstants.IS_FROM_RECOVERY, true);

                            // NEW_ECM_CODE_AVAILABLE goes to DownloadDateState on CSAR and to
                            // EsnState otherwise.
                            if (connectionType.equals(GetCurrentState.ConnectionType.CSAR.toString())) {
                                view.transitionTo(DownloadDateState.class, bundle);
                            } else {
                                view.transitionTo(EsnState.class, bundle);
                            }
                        } else if (item != null && item.getCalDashboardStatus() == CalDashboardItem.enumCalDashboardStatus.OPTIONAL_SNR_RESTORE) {
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, item.getCurrentECMCode());
                            bundle.putBoolean(ECMCalibrationArgsConstants.IS_FROM_RECOVERY, true);

                            // OPTIONAL_SNR_RESTORE goes to DownloadedState on CSAR and to
                            // BulletinNumberState otherwise.
                            if (connectionType.equals(GetCurrentState.ConnectionType.CSAR.toString())) {
                                view.transitionTo(DownloadedState.class, bundle);
                            } else {
                                view.transitionTo(BulletinNumberState.class, bundle);
                            }
                        } else if ((item != null) && ((item.getCalDashboardStatus() == CalDashboardItem.enumCalDashboardStatus.RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE)
                                || item.getCalDashboardStatus() == CalDashboardItem.enumCalDashboardStatus.RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, item.getCurrentECMCode());
                            // Both validation statuses set IS_VALIDATION_FAILED instead of
                            // IS_FROM_RECOVERY, then open InstallCalibrationStatus on CSAR or
                            // EsnRangeState otherwise.
                            bundle.putBoolean(ECMCalibrationArgsConstants.IS_VALIDATION_FAILED, true);

                            if (connectionType.equals(GetCurrentState.ConnectionType.CSAR.toString())) {
                                view.transitionTo(InstallCalibrationStatus.class, bundle);
                            } else {
                                view.transitionTo(EsnRangeState.class, bundle);
                            }
                        } else {
                            // Reached for a null first item or any status not matched above; the
                            // back navigation passes the inherited iDataObserver.
                            NavigationManager.getInstance().getNavigator().navigateBack(iDataObserver);
                        }
                    }
                } else {
                    // The item list is null or empty here, so only an attached exception is worth
                    // showing.
                    if (dashboard != null && dashboard.getException() != null) {
                        view.showDashboard(dashboard);
                    } else {
                        NavigationManager.getInstance().getNavigator().navigateBack(iDataObserver);
                    }
                }
            }

            public void ignoreDashboard(CoreIICalDashboard dashboard) {

            }
        });
    }

    /**
     * Passing true sends RestoreLater without calling requestData first; passing false shows the
     * reading-data message and sends AlreadyRestored. Each branch ends on success or failure by
     * hiding the delay indicator and refreshing options, so the view must implement
     * CalibrationFileOptions or the cast throws.
     */
    public void restoreCalibration(boolean restore) {
        if (restore) {
            PICRequest request = new PICRequest("RestoreLater");
            PICAdapter.getInstance().execute(request, StatusData.class, new PICCallback() {
                @Override
                public void onMLSAuthorizationRequired(Object obj) {
                    ignoreStatus((StatusData) obj);
                }

                @Override
                public void onPICExecutionSucceeded(Object obj) {
                    handleRestoreResult((StatusData) obj);
                }

                @Override
                public void onPICExecutionFailed(Exception ex) {
                    // Failure is handled exactly like success: no error view is shown, and the
                    // options are only refreshed.
                    view.hideDelayIndicator();
                    ((CalibrationFileOptions) view).refreshOptions();
                }

                public void ignoreStatus(StatusData status) {

                }

                public void handleRestoreResult(StatusData status) {
                    view.hideDelayIndicator();
                    ((CalibrationFileOptions) view).refreshOptions();
                }
            });
        } else {
            requestData(R.string.delay_ind_reading_data);

            PICRequest request = new PICRequest("AlreadyRestored");
            PICAdapter.getInstance().execute(request, StatusData.class, new PICCallback() {
                @Override
                public void onMLSAuthorizationRequired(Object obj) {
                    // An authorization-required result goes to handleRestoredResult, which is
                    // empty, so the indicator is not hidden on this path.
                    handleRestoredResult((StatusData) obj);
                }

                @Override
                public void onPICExecutionSucceeded(Object obj) {
                    handleRestoredResultSuccess((StatusData) obj);
                }

                @Override
                public void onPICExecutionFailed(Exception ex) {
                    view.hideDelayIndicator();
                    ((CalibrationFileOptions) view).refreshOptions();
                }

                public void handleRestoredResultSuccess(StatusData status) {
                    view.hideDelayIndicator();
                    ((CalibrationFileOptions) view).refreshOptions();
                }

                public void handleRestoredResult(StatusData status) {

                }
            });
        }
    }

    public void requestEventFolder(String eventId) {
        // Builds the delay message by inserting the event folder string into the retrieving-data
        // format resource.
        String string = view.getStringFromId(R.string.delay_ind_retrieving_data_from, ResourceStrings.getString(R.string.str_d4_event_folder));
        super.requestData(string);
        PICRequest request = new PICRequest(EventFolderArgsConstants.EVENT_FOLDER_COMMAND);
        request.addParam(EventFolderArgsConstants.EVENT_ID, eventId);
        // This StatusData is the datamonitor model, distinct from the imported ui.common
        // StatusData used elsewhere in this class.
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object obj) {
                ignoreEventFolder((com.draravel.guidanz.ui.features.datamonitor.model.StatusData) obj);
            }

            @Override
            public void onPICExecutionSucceeded(Object obj) {
                handleEventFolder((com.draravel.guidanz.ui.features.datamonitor.model.StatusData) obj);
            }

            // A failed event folder request hides the delay indicator and shows the error.
            @Override
            public void onPICExecutionFailed(Exception ex) {
                view.hideDelayIndicator();
                view.showErrorView(ex);
            }

            public void ignoreEventFolder(com.draravel.guidanz.ui.features.datamonitor.model.StatusData status) {

            }

            public void handleEventFolder(com.draravel.guidanz.ui.features.datamonitor.model.StatusData status) {
                // The status content is not read; any successful response opens the event folder.
                view.showEventFolder();
            }
        });
    }

    // Untyped PIC results are forwarded to the typed handlers below.
    @Override
    public void onMLSAuthorizationRequired(Object obj) {
        handleAuthorization((ResultData) obj);
    }

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        handleSuccess((ResultData) obj);
    }

    /**
     * The superclass handles the result first, and only then does the view receive it through
     * onDataAvailable.
     */
    public void handleSuccess(ResultData resultData) {
        super.onPICExecutionSucceeded(resultData);
        view.onDataAvailable(resultData);
    }

    /**
     * Authorization results only go to the superclass; the view is not notified here.
     */
    public void handleAuthorization(ResultData resultData) {
        super.onMLSAuthorizationRequired(resultData);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        // Kept only as a delegating override, so failures from requestData and checkDomainAccess
        // get the superclass handling.
        super.onPICExecutionFailed(exception);
    }

    public void loadStatusData() {
        super.requestData(R.string.str_d015_delay_indicator_message);
        PICRequest request = new PICRequest(ECMCalibrationArgsConstants.LOAD_STATUS_COMMAND);
        // Reads apkName at call time, so setApkName must run before this call for the intended
        // value to be sent.
        request.addParam(ECMCalibrationArgsConstants.APK_NAME, apkName);
        PICAdapter.getInstance().execute(request, StatusData.class, new PICCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object obj) {
                ignoreStatus((StatusData) obj);
            }

            @Override
            public void onPICExecutionSucceeded(Object obj) {
                handleStatus((StatusData) obj);
            }

            @Override
            public void onPICExecutionFailed(Exception ex) {
                view.hideDelayIndicator();
                view.showErrorView(ex);
            }

            public void ignoreStatus(StatusData statusData) {

            }

            public void handleStatus(StatusData statusData) {
                view.hideDelayIndicator();
                // A successful callback must carry a non-null StatusData, because its message is
                // read without a check.
                String message = statusData.getStatusMessage();
                view.showStatusMessage(message);
            }
        });
    }
}
