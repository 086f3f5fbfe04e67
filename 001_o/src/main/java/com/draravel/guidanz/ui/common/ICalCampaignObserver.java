/*
 * Callback contract for calibration work: a campaign lookup and an update check, each reporting
 * success with its model or failure with no details.
 */
package com.draravel.guidanz.ui.common;

import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;

public interface ICalCampaignObserver {

    void onCalCampaignSucceeded(CalibrationCampaign campaignDisplay);


    void onCalCampaignFailed();


    void onCalUpdateFailed();

    void onCalUpdateSucceeded(CalibrationUpdateCheck calibrationCheckData);

}
