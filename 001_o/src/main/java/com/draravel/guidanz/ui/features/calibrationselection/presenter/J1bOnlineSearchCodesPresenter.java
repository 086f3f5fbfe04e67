/*
 * Presenter that looks up ECM codes online for a base ECM code and passes the
 * SearchOnlineEcmCodeDataOM result to an IJ1aDownloadCodesObserver. requestData first hands a
 * delay message to the base presenter. It then sends SearchECMCodeOnline asynchronously, with
 * itself as the callback. It also repeats the CalibrationDate purge call found in
 * J1aDownloadCodesPresenter.
 */
package com.draravel.guidanz.ui.features.calibrationselection.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.view.IJ1aDownloadCodesObserver;

public class J1bOnlineSearchCodesPresenter extends BasePresenter<SearchOnlineEcmCodeDataOM> {

    private IJ1aDownloadCodesObserver j1aObserver;

    public J1bOnlineSearchCodesPresenter(IJ1aDownloadCodesObserver observer) {
        super(observer);
        this.j1aObserver = observer;
    }

    @Override
    public void requestData(String baseEcmCode) {
        // The message text is resolved through the observer's getStringFromId and passed as a
        // string, whereas J1aDownloadCodesPresenter passes the resource id itself.
        super.requestData(j1aObserver.getStringFromId(R.string.str_d015_delay_indicator_message));
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.PIC_METHOD_SEARCH_CODE_ONLINE);
        // The search key is sent under the BaseECMCode argument name.
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.PIC_ARGS_BASE_ECM_CODE, baseEcmCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, SearchOnlineEcmCodeDataOM.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(SearchOnlineEcmCodeDataOM data) {
        super.onPICExecutionSucceeded(data);
        // The observer is called only after the base handler has run.
        j1aObserver.onDataAvailable(data);
    }


    @Override
    public void onPICExecutionFailed(Exception exception) {
        // The observer is not called here; a failed search is handled by the base presenter alone.
        super.onPICExecutionFailed(exception);
    }

    /**
     * Sends CalibrationDate and discards its result, without going through the base requestData.
     * Both outcomes only hide the delay indicator.
     */
    public void purgeCalibrationFile() {
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.METHOD_CALIBRATION_DATE);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                j1aObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                j1aObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {

            }
        });
    }

}
