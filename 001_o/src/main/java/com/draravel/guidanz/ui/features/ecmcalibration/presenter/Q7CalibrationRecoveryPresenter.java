/*
 * Drives calibration recovery. It loads recovery details, checks domain access, retries the module
 * recovery, records whether parameters were already restored, resumes an event folder and checks
 * whether the engine is safe. Only requestData and checkMLSDomainAccess use this presenter as
 * their callback, so only their replies reach onDataAvailable. Every other request has its own
 * anonymous callback that handles the result directly, mostly by hiding the delay indicator and
 * then showing an error, navigating or updating the view. The ECM code stored through setECMCode
 * is read later by checkIsEngineSafe.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IQ7CalibrationRecoveryObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7CalDownLoadDetailActivity;
import o.J7CalDownloadActivity;
import o.J7CalInstallActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.Q7CalibrationRecoveryActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.utils.StringProvider;

public class Q7CalibrationRecoveryPresenter extends BasePresenter<IModelDataOM> {
    /**
     * Typed view reference used by the anonymous callbacks for hideDelayIndicator, showErrorView,
     * setErrorBanner and transitionTo.
     */
    private IQ7CalibrationRecoveryObserver iq7CalibrationRecoveryObserver;
    private String engineSafeStatus = "";
    /**
     * Sent as the ECM code argument by checkIsEngineSafe, so setECMCode has to be called first;
     * until then the field keeps its initial value.
     */
    private String ecmCode = "";

    public Q7CalibrationRecoveryPresenter(IQ7CalibrationRecoveryObserver iRecoveryObserver) {
        super(iRecoveryObserver);
        this.iq7CalibrationRecoveryObserver = iRecoveryObserver;
    }

    @Override
    public void requestData() {
        super.requestData();
        // The CalRecoveryDetails reply comes back to this presenter and reaches the view through
        // onDataAvailable.
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.Q7A_CAL_RECOVERY_METHOD_NAME);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CalRecoveryDetails.class, this);
    }

    public void setEngineStatus(String status){
        engineSafeStatus = status;
    }

    public void setECMCode(String ecmCode){
        this.ecmCode = ecmCode;
    }

    /**
     * The DomainInfo reply goes to onDataAvailable, with no further step triggered here.
     */
    public void checkMLSDomainAccess() {
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("CheckMLSDomainAccess");
        inputBuilder.WithArgument("FunctionName", "calibrate engine");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DomainInfo.class, this);
    }
    /**
     * Reruns module recovery and picks the next screen from the first dashboard item in the reply.
     */
    public void tryAgain() {
        // Uses the string-id form of requestData; both the success and the failure callback below
        // hide the delay indicator before doing anything else.
        requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder inputBuilder = new InputBuilder("RecoverModule");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CoreIICalDashboard.class, new IPICCallback<CoreIICalDashboard>() {
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                iq7CalibrationRecoveryObserver.hideDelayIndicator();
                iq7CalibrationRecoveryObserver.showErrorView(e);
            }

            @Override
            public void onPICExecutionSucceeded(final CoreIICalDashboard coreIICalDashboard) {
                iq7CalibrationRecoveryObserver.hideDelayIndicator();
                // A missing or empty item list means there is nothing to route on. An exception
                // carried by the reply becomes an error banner; otherwise the default navigation
                // path is taken with the base presenter's observer.
                if (coreIICalDashboard == null || coreIICalDashboard.getCalDashboardItems() == null
                        || coreIICalDashboard.getCalDashboardItems().isEmpty()) {
                    if (coreIICalDashboard != null && coreIICalDashboard.getException() != null) {
                        iq7CalibrationRecoveryObserver.setErrorBanner(coreIICalDashboard);
                    } else {
                        NavigationManager.getInstance().getNavigationHelper().navigateToSelectedPath(iDataObserver);
                    }
                } else  if (coreIICalDashboard.getException() != null){
                    iq7CalibrationRecoveryObserver.setErrorBanner(coreIICalDashboard);
                } else {
                    // Only the first item decides the route; a null first item falls through to
                    // the default navigation at the end.
                    CalDashboardItem calDashboardItem = coreIICalDashboard
                            .getCalDashboardItems().get(0);
                    // Each route passes the item's current ECM code under NEW_ECM_CODE. For
                    // example, READY_TO_INSTALL opens the download-detail screen,
                    // NEW_ECM_CODE_AVAILABLE the download screen and OPTIONAL_SNR_RESTORE the
                    // install screen.
                    if (calDashboardItem != null && calDashboardItem.getCalDashboardStatus()
                            == CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL) {
                        Bundle args = new Bundle();
                        args.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE,
                                calDashboardItem.getCurrentECMCode());
                        args.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, true);
                        iq7CalibrationRecoveryObserver.transitionTo(J7CalDownLoadDetailActivity.class, args);
                    } else if (calDashboardItem != null && calDashboardItem.getCalDashboardStatus()
                            == CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE) {
                        Bundle args = new Bundle();
                        args.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE,
                                calDashboardItem.getCurrentECMCode());
                        args.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, true);
                        iq7CalibrationRecoveryObserver.transitionTo(J7CalDownloadActivity.class, args);
                    } else if (calDashboardItem != null && calDashboardItem.getCalDashboardStatus()
                            == CalDashboardItem.enumCalDashboardStatus.OPTIONAL_SNR_RESTORE) {
                        Bundle args = new Bundle();
                        args.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE,
                                calDashboardItem.getCurrentECMCode());
                        args.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, true);
                        iq7CalibrationRecoveryObserver.transitionTo(J7CalInstallActivity.class, args);
                    }else if (calDashboardItem != null && (calDashboardItem.getCalDashboardStatus()
                            == CalDashboardItem.enumCalDashboardStatus.RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE ||
                            calDashboardItem.getCalDashboardStatus()   ==
                                    CalDashboardItem.enumCalDashboardStatus.RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL)) {
                        Bundle args = new Bundle();
                        args.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE,
                                calDashboardItem.getCurrentECMCode());
                        // Both revision-compatibility recovery statuses go back to the J4
                        // dashboard marked with IS_NAVIGATE_FROM_Q7, not the
                        // NAVIGATION_FROM_Q7_PATH flag the other three routes set.
                        args.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7, true);
                        iq7CalibrationRecoveryObserver.transitionTo(J4CalibrationDashboardActivity.class, args);
                    } else {
                        // Any status not matched above takes the default navigation path.
                        NavigationManager.getInstance().getNavigationHelper().navigateToSelectedPath(iDataObserver);
                    }
                }
            }

            @Override
            public void onMLSAuthorizationRequired(CoreIICalDashboard modelData) {

            }

        });
    }
    /**
     * true sends RestoreLater; false first passes a reading-data message to requestData and then
     * sends AlreadyRestored. In both branches success and failure end the same way: hide the
     * indicator and call navigate() on the view.
     */
    public void parametersAlreadyRestored(boolean isParametersAlreadyResotred) {
        if(isParametersAlreadyResotred) {
            InputBuilder builder = new InputBuilder("RestoreLater");
            PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                    // Failure is not shown to the user; like success, it leads straight to
                    // navigate(). The cast on the next line requires the observer to be a
                    // Q7CalibrationRecoveryActivity, and any other implementation throws
                    // ClassCastException there.
                    iq7CalibrationRecoveryObserver.hideDelayIndicator();
                    ((Q7CalibrationRecoveryActivity)iq7CalibrationRecoveryObserver).navigate();
                }

                @Override
                public void onPICExecutionSucceeded(StatusData modelData) {
                    iq7CalibrationRecoveryObserver.hideDelayIndicator();
                    ((Q7CalibrationRecoveryActivity)iq7CalibrationRecoveryObserver).navigate();
                }

                @Override
                public void onMLSAuthorizationRequired(StatusData modelData) {

                }
            });
        }
        else {
            requestData(R.string.delay_ind_reading_data);
            InputBuilder builder = new InputBuilder("AlreadyRestored");
            PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback<StatusData>() {
                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                    // Same outcome for both results as in the RestoreLater branch, with the same
                    // cast requirement.
                    iq7CalibrationRecoveryObserver.hideDelayIndicator();
                    ((Q7CalibrationRecoveryActivity)iq7CalibrationRecoveryObserver).navigate();
                }

                @Override
                public void onPICExecutionSucceeded(StatusData modelData) {
                    iq7CalibrationRecoveryObserver.hideDelayIndicator();
                    ((Q7CalibrationRecoveryActivity)iq7CalibrationRecoveryObserver).navigate();
                }

                @Override
                public void onMLSAuthorizationRequired(StatusData modelData) {

                }
            });
        }
    }
    public void requestResumeEventFolder(String eventFolderId) {
        // The delay message names the event folder being retrieved.
        super.requestData(iq7CalibrationRecoveryObserver.getStringFromId(R.string.delay_ind_retrieving_data_from,
                StringProvider.getString(R.string.str_d4_event_folder)));
                // The fully qualified InputBuilder is the same class as the imported one.
                com.draravel.guidanz.pic.InputBuilder inputBuilder = new com.draravel.guidanz.pic.InputBuilder(EventFolderArgsConstants.METHOD_NAME_RESUME_EVENT_FOLDER);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        // Success and failure reach the observer. Authorization replies do nothing here.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class,
                new IPICCallback<com.draravel.guidanz.ui.features.datamonitor.model.StatusData>() {
                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                        iq7CalibrationRecoveryObserver.hideDelayIndicator();
                        iq7CalibrationRecoveryObserver.showErrorView(e);
                    }

                    @Override
                    public void onMLSAuthorizationRequired(com.draravel.guidanz.ui.features.datamonitor.model.StatusData statusData) {

                    }

                    @Override
                    public void onPICExecutionSucceeded(com.draravel.guidanz.ui.features.datamonitor.model.StatusData statusData) {
                        // Success calls only resumeEventFolderCall on the view; hideDelayIndicator
                        // is called only on the failure path above.
                        iq7CalibrationRecoveryObserver.resumeEventFolderCall();
                    }
                });
    }
    /**
     * Receives replies only from requestData and checkMLSDomainAccess, the two calls that pass
     * this presenter as the callback.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelData) {
        super.onPICExecutionSucceeded(modelData);
        iq7CalibrationRecoveryObserver.onDataAvailable(modelData);
    }

    @Override
    public void onMLSAuthorizationRequired(IModelDataOM modelData) {
        super.onMLSAuthorizationRequired(modelData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    /**
     * Sends the stored ECM code and shows the returned status message on the view; a failure shows
     * the error view instead.
     */
    public void checkIsEngineSafe() {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder inputBuilder = new InputBuilder(ECMCalibrationArgsConstants.CHECK_IS_ENGINE_SAFE_METHOD);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.ECM_CODE, ecmCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                iq7CalibrationRecoveryObserver.hideDelayIndicator();
                iq7CalibrationRecoveryObserver.showErrorView(e);
            }

            @Override
            public void onPICExecutionSucceeded(StatusData statusDataModel) {
                iq7CalibrationRecoveryObserver.hideDelayIndicator();
                // The message is forwarded as returned, including null.
                String statusMessage = statusDataModel.getStatusMessage();
                iq7CalibrationRecoveryObserver.updateStatusDataMessage(statusMessage);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData modelData) {

            }
        });
    }
}
