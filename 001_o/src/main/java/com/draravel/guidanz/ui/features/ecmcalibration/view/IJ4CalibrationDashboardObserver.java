/*
 * Callback contract for a calibration dashboard view that receives CoreIICalDashboard data, plus
 * separate calls for a campaign-status navigation result and a status check with a sharing-enabled
 * flag.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;

public interface IJ4CalibrationDashboardObserver extends IDataObserver<CoreIICalDashboard> {
    void navigateFromJ4o(CalRecoveryDetails.CampaignStatus campaignStatus);

    void sulferToleranceCheck(StatusData data, String normalCVNSharingEnabled);
}
