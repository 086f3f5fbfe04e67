/*
 * Callback contract through which ECM calibration code pushes dashboard data, status updates with
 * an optional error message, campaign status and install path changes to a view.
 */
package o;

import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;

public interface EcmCalibrationListener extends BaseView<CoreIICalDashboard>{
    void onStatusUpdated(StatusData statusData, String errorMessage);
    void onCampaignStatus(CalRecoveryDetails.CampaignStatus campaignStatus);
    void onInstallPathChanged(String installPath);
}
