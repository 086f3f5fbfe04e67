package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.mls.model.CountsAvailableToRemovePassword;
import com.draravel.guidanz.ui.features.mls.view.IU5RemovePasswordObserver;

/**
 * @Details This Presenter class is used by the U5 Remove Password screen to fetch data through PIC
 */
public class U5RemovePasswordPresenter extends BasePresenter<IModelDataOM> {
    IU5RemovePasswordObserver iu5RemovePasswordObserver;
    private String fleetType;
    public String getFleetType() {
        return fleetType;
    }

    public void setFleetType(String fleetType) {
        this.fleetType = fleetType;
    }


    public U5RemovePasswordPresenter(IU5RemovePasswordObserver iu5RemovePasswordObserver) {
        super(iu5RemovePasswordObserver);
        this.iu5RemovePasswordObserver = iu5RemovePasswordObserver;
    }

    /**
     * @Details Calls the PIC interface
     */
    @Override
    public void requestData() {
        // The delay indicator is shown before the async call, so it is already visible when either
        // callback arrives.
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder("CountsAvailableToRemovePassword");
        inputBuilder.WithArgument("Fleet_Feature_Type", this.getFleetType());
        PICAdapter.Instance().ExecuteAsync(inputBuilder, CountsAvailableToRemovePassword.class, this);
    }

    /**
     * @Details Calls the PIC interface
     */
    public void removePassword(final String units) {
        // fleetType must be set before this runs, or the comparisons below throw. "0", "1" and "2"
        // pick the calibration, Intapp and Intapp OEM messages. A units value of exactly "1" picks
        // the single-unit text. Any other value, including "0", picks the multiple-unit text.
        int delayIndicatorResource;
        /**
         * @getStringFromId: This task is used to set the delay indicator message dynamically on click of Remove button
         * It checks which fleet type Password is to be removed eg. calibration, intapp, intapp OEM and units
         * Based on fleet type and units the message for delay indicator is assigned
         * */

        if(fleetType.equalsIgnoreCase("0")) {
            if(units.equals("1"))
                delayIndicatorResource = R.string.str_r14_delay_ind_moving_cal_assist_single;
            else
                delayIndicatorResource = R.string.str_r14_delay_ind_moving_cal_assist_multiple;
        }else if(fleetType.equalsIgnoreCase("1")){
            if(units.equals("1"))
                delayIndicatorResource = R.string.str_r14_delay_ind_moving_intapp_single;
            else
                delayIndicatorResource = R.string.str_r14_delay_ind_moving_intapp_multiple;
        }
        else if (fleetType.equalsIgnoreCase("2")){
            if(units.equals("1"))
                delayIndicatorResource = R.string.str_r14_delay_ind_moving_intapp_oem_single;
            else
                delayIndicatorResource = R.string.str_r14_delay_ind_moving_intapp_oem_multiple;
        }
        else {
            // An unrecognised fleet type leaves resource id 0, which is still passed to
            // getStringFromId below.
            delayIndicatorResource = 0;
        }

        // units and the resolved phone string go to getStringFromId along with the chosen
        // resource. The resulting text becomes the delay indicator message.
        super.requestData(iu5RemovePasswordObserver.getStringFromId(delayIndicatorResource,units,iu5RemovePasswordObserver.getStringFromId(R.string.str_r14_delay_ind_phone)));
        InputBuilder inputBuilder = new InputBuilder("DownloadRequiredCountFromServer");
        inputBuilder.WithArgument("Fleet_Feature_Type", this.getFleetType());
        inputBuilder.WithArgument("Fleet_Units", units);
        // This uses its own callback rather than this presenter, so the removal result never
        // reaches onDataAvailable. Every path hides the delay indicator first.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
            @Override
            public void onPICExecutionSucceeded(StatusData argStatusData) {
                iu5RemovePasswordObserver.hideDelayIndicator();
                /**
                 * @navigateToKeyCycle : This task is to navigate to Keycycle screen after successful removal of password
                 */
                iu5RemovePasswordObserver.navigateToKeyCycle();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                iu5RemovePasswordObserver.hideDelayIndicator();
                /* @showExceptionBanner : This task is to show error banner */
                iu5RemovePasswordObserver.showExceptionBanner(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(StatusData argData) {
                // Authorization-required only hides the indicator. It neither navigates nor shows
                // a banner.
                iu5RemovePasswordObserver.hideDelayIndicator();
            }
        });
    }

    /**
     * @Details This Method is using to pass data from PIC to View observers.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM argStatusData) {
        // The base class handles the result before the observer receives the counts.
        super.onPICExecutionSucceeded(argStatusData);
        iu5RemovePasswordObserver.onDataAvailable(argStatusData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception argException) {
        // Failures of the counts request are handled entirely by the base class.
        super.onPICExecutionFailed(argException);
    }

}
