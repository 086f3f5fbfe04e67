/*
 * Loads calibration campaign data for the interstitial screen and offers transitions to the
 * equipment dashboard or the fault analysis screen. requestData fetches a CalibrationCampaign
 * asynchronously, and the success callback hands it to the observer after the base step. Two
 * fields with getters and setters hold a campaign and an update check for callers; the fetched
 * response is not stored in either field.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import android.os.Bundle;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.features.settings.view.IQ9CalCampaignInterstitialObserver;

public class Q9CalCampaignInterstitialPresenter extends BasePresenter<CalibrationCampaign> {

    /**
     * Set only through setCalCampaignModel; null until a caller sets it.
     */
    private CalibrationCampaign calCampaignModel;
    /**
     * Follows the same rule: null until setCalibrationUpdateModel is called.
     */
    private CalibrationUpdateCheck calibrationUpdateModel;
    IQ9CalCampaignInterstitialObserver iq9CalCampaignInterstitialObserver;

    public Q9CalCampaignInterstitialPresenter(IQ9CalCampaignInterstitialObserver observer) {
        super(observer);
        iq9CalCampaignInterstitialObserver = observer;
    }

    @Override
    public void requestData() {
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.CAL_CAMPAIGN_INTERSTITIAL_METHOD);
        // The response comes back to onPICExecutionSucceeded or onPICExecutionFailed below,
        // because this is passed as the callback.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CalibrationCampaign.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(CalibrationCampaign model) {
        super.onPICExecutionSucceeded(model);
        iq9CalCampaignInterstitialObserver.onDataAvailable(model);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public CalibrationCampaign getCalCampaignModel() {
        return calCampaignModel;
    }

    public void setCalCampaignModel(CalibrationCampaign calCampaignModel) {
        this.calCampaignModel = calCampaignModel;
    }

    public CalibrationUpdateCheck getCalibrationUpdateModel() {
        return calibrationUpdateModel;
    }

    public void setCalibrationUpdateModel(CalibrationUpdateCheck calibrationUpdateModel) {
        this.calibrationUpdateModel = calibrationUpdateModel;
    }

    public void callingC2Activity(){
        // Transitions through the base observer with no extras, while callingF1Activity also
        // passes the caller's bundle.
        iDataObserver.transitionTo(C2EquipmentDashboardActivity.class);
    }

    public void callingF1Activity(Bundle bundle){
        iDataObserver.transitionTo(F1FaultAndAnalysisActivity.class,bundle);
    }
}
