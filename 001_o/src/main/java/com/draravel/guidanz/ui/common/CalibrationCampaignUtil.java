/*
 * Queries PIC about calibration for an engine and passes the answer to an ICalCampaignObserver.
 * There are two request flows, campaign availability and calibration update status. Each builds an
 * InputBuilder whose arguments depend on NavigationManager's current path, runs it asynchronously,
 * stores in PreferenceHelper whether the returned status is Available, and then calls the
 * observer's success or failure method. The static helpers combine a returned status with the user
 * type and the current path to decide whether Q9 is skipped.
 */
package com.draravel.guidanz.ui.common;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.utils.PreferenceHelper;

public class CalibrationCampaignUtil {

    /**
     * Called from the async callbacks, so a null observer would throw NullPointerException when a
     * result arrives.
     */
    private ICalCampaignObserver calCampaignObserver;

    public CalibrationCampaignUtil(ICalCampaignObserver observer) {
        calCampaignObserver = observer;
    }

    public void checkCalCampaign() {
        InputBuilder builder = new InputBuilder("CampaignAvailability");
        // The path argument is added only on the CHECKENGINECALIBRATION path, and on other paths
        // the request carries no such argument. This differs from checkCalUpdateStatus, which
        // always sends one.
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            //This will be check for flow path only in case of ECU Read.
            builder.WithArgument("CheckForEngineCalibrationPath", DashboardArgsConstants
                    .IS_READ_FROM_ECM);
        }
        fetchData(builder);
    }

    public void checkCalCampaign(String engineSerialNo) {
        InputBuilder builder = new InputBuilder("CampaignAvailability");
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
            //This will be check for flow path only in case of ECU Read.
            builder.WithArgument("CheckForEngineCalibrationPath", DashboardArgsConstants
                    .IS_READ_FROM_ECM);
        }
        // A null or empty serial number is still sent, as an empty string, because
        // InputBuilder.WithArgument maps both to "".
        builder.WithArgument("EngineSerialNumber", engineSerialNo);
        fetchData(builder);
    }

    /**
     * True only for an exact, case-sensitive match with Available; a null status throws
     * NullPointerException.
     */
    private boolean isESNUnderCampaign(String campaignStatus) {
        if (campaignStatus.equals(SettingArgsConstants.CalCampaignStatus.Available.toString())) {
            return true;
        }
        return false;
    }

    private void fetchData(InputBuilder builder) {
        PICAdapter.Instance().ExecuteAsync(builder, CalibrationCampaign.class,
                new IPICCallback<CalibrationCampaign>() {
                    @Override
                    public void onPICExecutionSucceeded(CalibrationCampaign receivedData) {
                        // The flag is stored before the observer is notified, so the observer
                        // already sees the updated preference.
                        PreferenceHelper.getInstance().setESNUnderCampaign(isESNUnderCampaign(receivedData
                                .getCampaignStatus()));
                        calCampaignObserver.onCalCampaignSucceeded(receivedData);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                        calCampaignObserver.onCalCampaignFailed();
                    }

                    // MLS authorization is ignored, so in that case the observer gets neither a
                    // success nor a failure call.
                    @Override
                    public void onMLSAuthorizationRequired(CalibrationCampaign objectReceived) {

                    }
                });
    }

    /**
     * Skip rules by status: Unavailable skips when the user is a guest or the path is not
     * CHECKENGINECALIBRATION, while NoInternet, CannotCheckAvailability and NonCoreIISystem skip
     * only when off that path. Any other status, such as Available, never skips. E.g. Unavailable
     * on the CHECKENGINECALIBRATION path gives true for a guest and false for other users.
     */
    public static Boolean shouldSkipQ9(GetCurrentState.UserType userType, CalibrationCampaign callback) {
        if (callback.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.Unavailable
                .toString())) {
            if (userType == GetCurrentState.UserType.GUEST ||
                    NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
                return true;
            }
        } else if (callback.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus.NoInternet
                .toString())) {
            if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
                return true;
            }

        } else if (callback.getCampaignStatus().equals(SettingArgsConstants.CalCampaignStatus
                .CannotCheckAvailability.toString())) {
            if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
                return true;
            }

        } else if (callback.getCampaignStatus()
                .equals(SettingArgsConstants.CalCampaignStatus.NonCoreIISystem.toString())) {
            if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
                return true;
            }
        }

        return false;
    }


    /**
     * Same rules as shouldSkipQ9, but applied to the status nested in the update result and
     * checked against the CHECKCALIBRATIONUPDATE path.
     */
    public static Boolean calUpdateShouldSkipQ9(GetCurrentState.UserType userType,
                                                CalibrationUpdateCheck callback) {
        if (callback.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants
                .CalCampaignStatus.Unavailable.toString())) {
            if (userType == GetCurrentState.UserType.GUEST ||
                    NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
                return true;
            }
        } else if (callback.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants
                .CalCampaignStatus.NoInternet.toString())) {
            if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
                return true;
            }

        } else if (callback.getCampaignInformation().getCampaignStatus().equals(SettingArgsConstants
                .CalCampaignStatus.CannotCheckAvailability.toString())) {
            if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
                return true;
            }

        } else if (callback.getCampaignInformation().getCampaignStatus()
                .equals(SettingArgsConstants.CalCampaignStatus.NonCoreIISystem.toString())) {
            if (NavigationManager.getInstance().getGuidanzPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
                return true;
            }
        }

        return false;
    }


    public void checkCalUpdateStatus(String engineSerialNo) {
        InputBuilder builder = new InputBuilder("CheckCalibrationUpdateStatus");

        // Always sends CalibrationUpdatePath: the read-from-ECM value on the
        // CHECKCALIBRATIONUPDATE path, and the not-read value on any other path.
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths
                .CHECKCALIBRATIONUPDATE) {
            //This will be check for flow path only in case of ECU Read.
            builder.WithArgument("CalibrationUpdatePath", DashboardArgsConstants
                    .IS_READ_FROM_ECM);
        } else {
            builder.WithArgument("CalibrationUpdatePath", DashboardArgsConstants
                    .IS_NOT_READ_FROM_ECM);
        }

        builder.WithArgument("EngineSerialNumber", engineSerialNo);
        fetchDataForCalUpdateStatus(builder);
    }

    private void fetchDataForCalUpdateStatus(InputBuilder builder) {
        PICAdapter.Instance().ExecuteAsync(builder, CalibrationUpdateCheck.class,
                new IPICCallback<CalibrationUpdateCheck>() {
                    @Override
                    public void onPICExecutionSucceeded(CalibrationUpdateCheck receivedData) {
                        // Reads the status nested in the campaign information; as in fetchData,
                        // the flag is saved before the observer is called.
                        PreferenceHelper.getInstance().setESNUnderCampaign(isESNUnderCampaign(receivedData
                                .getCampaignInformation().getCampaignStatus()));
                        calCampaignObserver.onCalUpdateSucceeded(receivedData);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                        calCampaignObserver.onCalUpdateFailed();
                    }

                    // As in fetchData, an MLS authorization result reaches neither observer
                    // method.
                    @Override
                    public void onMLSAuthorizationRequired(CalibrationUpdateCheck objectReceived) {

                    }
                });
    }

}
