/*
 * Fetches the calibration campaign through the PIC adapter, hands it to a campaign view, and moves
 * the user on to the campaign or campaign-details screen. requestData runs the base controller's
 * setup first, then queues an asynchronous GET_CALIBRATION_CAMPAIGN request with this object as
 * callback. The result passes through the base success handler before the view sees it. The
 * campaign and updateCheck fields are only stored and returned by their accessors; nothing here
 * fills them from a response.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;

public class CalibrationCampaignCallback extends PICController {

    /**
     * Same object as the view given to super, kept under its own type so onDataAvailable can be
     * called on it.
     */
    CalibrationCampaignView devices;
    private CalibrationCampaign campaign;
    private CalibrationUpdateCheck updateCheck;

    public CalibrationCampaignCallback(CalibrationCampaignView view) {
        super(view);
        devices = view;
    }

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // The cast holds because requestData asks the adapter for CalibrationCampaign.class; any
        // other payload type would throw ClassCastException here.
        onCampaignReceived((CalibrationCampaign) data);
    }

    @Override
    public void requestData() {
        super.requestData();
        PICInput input = new PICInput(SettingArgsConstants.GET_CALIBRATION_CAMPAIGN);
        PICAdapter.getInstance().execute(input, CalibrationCampaign.class, this);
    }

    public void onCampaignReceived(CalibrationCampaign calibrationCampaign) {
        // The base handler runs first, so its handling of the response comes before the view's
        // update.
        super.onPICExecutionSucceeded(calibrationCampaign);
        devices.onDataAvailable(calibrationCampaign);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public CalibrationCampaign getCampaign() {
        return campaign;
    }

    public void setCampaign(CalibrationCampaign campaign) {
        this.campaign = campaign;
    }

    public CalibrationUpdateCheck getUpdateCheck() {
        return updateCheck;
    }

    public void setUpdateCheck(CalibrationUpdateCheck updateCheck) {
        this.updateCheck = updateCheck;
    }

    public void navigateNext() {
        // Navigation goes through the observer inherited from PICController; the Bundle overload
        // below opens the details screen instead and forwards the bundle.
        iDataObserver.transitionTo(CalibrationCampaignScreen.class);
    }

    public void navigateNext(Bundle b) {
        iDataObserver.transitionTo(CalibrationCampaignDetailsScreen.class, b);

    }
}
