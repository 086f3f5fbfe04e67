package com.draravel.guidanz.ui.features.calibrationselection.view;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.DownloadedCalibrationFiles;

/**
 * Presenter Class for J1c Calibration Selection .
 */
public class J1cDownlodedCalibrationListPresenter extends BasePresenter<DownloadedCalibrationFiles> {

    private IJ1cDownloadCalibrationFilesObserver observer;

    /*
     * Parametrized constructor.
     * @param observer
     */
    public J1cDownlodedCalibrationListPresenter(IJ1cDownloadCalibrationFilesObserver observer) {
        super(observer);
        this.observer = observer;
    }

    /**
     * Request PIC to search calibration files online for the base ECM code.
     *
     * @param data
     */
    @Override
    public void requestData(String data) {
        // The base request gets the delay indicator message, not the ECM code. The code goes only
        // to the PIC search.
        super.requestData(observer.getStringFromId(R.string.str_d015_delay_indicator_message));
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.PIC_METHOD_SEARCH_CODE_ONLINE);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.PIC_ARGS_BASE_ECM_CODE, data);
        // Runs asynchronously. The result comes back through onPICExecutionSucceeded or
        // onPICExecutionFailed on this presenter.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DownloadedCalibrationFiles.class, this);
    }

    /**
     * Success method from PIC
     * of DownloadedCalibrationFiles  object.
     * @param response - response
     */
    @Override
    public void onPICExecutionSucceeded(DownloadedCalibrationFiles response) {

        // Base handling runs before the observer gets the data.
        super.onPICExecutionSucceeded(response);
        observer.onDataAvailable(response);
    }

    /**
     * Error method from PIC.
     *
     * @param exception - exception
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Failures are left to the base class, and the observer is not called here.
        super.onPICExecutionFailed(exception);
    }
}
