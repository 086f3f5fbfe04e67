/*
 * Presenter for the downloaded and imported calibration file lists. It builds PIC calls from
 * method names and argument keys in CalibrationSelectionArgsConstants, and reports every result to
 * one IJ1aDownloadedECMCodeObserver. The list load uses this presenter as its own callback.
 * Delete, detail lookup, sulfur check, note save and purge each pass an anonymous IPICCallback
 * instead, which hides the delay indicator and forwards data. getJ10aCalFileOptions reads the
 * return value of Execute directly instead of waiting for a callback. mModelDataOM is the only
 * state kept across calls.
 */
package com.draravel.guidanz.ui.features.calibrationselection.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFileOptions;
import com.draravel.guidanz.ui.features.calibrationselection.model.DownloadedCalibrationFiles;
import com.draravel.guidanz.ui.features.calibrationselection.model.LoadDownloadedCalFiles;
import com.draravel.guidanz.ui.features.calibrationselection.view.IJ1aDownloadedECMCodeObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;

public class J1aDownloadCodesPresenter extends BasePresenter<LoadDownloadedCalFiles> {

    /**
     * Holds the last successful requestDataJ1c result. It is replayed on a later failure, or stays
     * null if no call has succeeded yet.
     */
    private Object mModelDataOM;
    private IJ1aDownloadedECMCodeObserver j1aObserver;

    public J1aDownloadCodesPresenter(IJ1aDownloadedECMCodeObserver observer) {
        super(observer);
        this.j1aObserver = observer;
    }

    public void requestData(boolean isImportedCalFile) {
        // Hands the delay-message string id to the base presenter before sending; both overridden
        // handlers at the end of the class later call hideDelayIndicator.
        super.requestData(R.string.str_delay_indicator_d015);
        InputBuilder inputBuilder;
        // Passing false selects LoadDownloadedCalFiles and true selects GetImportedCalFiles. Both
        // responses are parsed into the same LoadDownloadedCalFiles type.
        if (!isImportedCalFile) {
            inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.LoadDownloadedCalFiles);
        } else {
            inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.LoadImportedCalFiles);
        }
        // Passing this as the callback routes results to onPICExecutionSucceeded and
        // onPICExecutionFailed at the end of this class.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, LoadDownloadedCalFiles.class, this);
    }

    /**
     * delete the downloadedCalFiles Method
     *
     * @param ecmcodes
     */
    public void deleteDownloadedCalFiles(String ecmcodes, boolean isImportedCalFile) {
        super.requestData(R.string.str_j1_d046_delay_indicator);
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.PIC_METHOD_DELETEDOWNLODEDCALFILE);
        // All codes travel in the single ECMCodes argument, and the imported flag is sent as the
        // text "true" or "false".
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.ECM_CODES, ecmcodes);
        inputBuilder.WithArgument(CalibrationArgsConstants.IS_IMPORTED_CAL, String.valueOf(isImportedCalFile));

        // The anonymous callback means the base onPICExecutionSucceeded and onPICExecutionFailed
        // do not run for this call.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            // The result is forwarded to the observer before the indicator is hidden.
            @Override
            public void onPICExecutionSucceeded(Object data) {
                //Success
                j1aObserver.onDataAvailableForJ1c((StatusData) data);
                j1aObserver.hideDelayIndicator();
            }

            // On failure the observer receives a null StatusData, so its onDataAvailableForJ1c
            // must treat null as a failed delete.
            @Override
            public void onPICExecutionFailed(Exception exception) {
                //Failure
                j1aObserver.onDataAvailableForJ1c((StatusData) null);
                j1aObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {

            }
        });
    }


    /**
     * Loads the file details for one market name and part number. For imported files it sends
     * ImportedCalibrationFilesInfo; otherwise it sends DownloadedCalibrationFiles.
     */
    public void requestDataJ1c(String marketName, String partNumber, boolean isImportedCalFile) {
        super.requestData(R.string.str_delay_indicator_d015);
        //Input Builder
        InputBuilder inputBuilder;
        if (isImportedCalFile) {
            inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.ImportedCalibrationFiles);
        } else {
            inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.DownloadedCalibrationFiles);
        }
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.PartNumber, partNumber);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.MarketingName, marketName);

        //Output Data
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DownloadedCalibrationFiles.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                // Here the indicator is hidden first, then the result is cached in mModelDataOM,
                // and only then is the observer notified.
                j1aObserver.hideDelayIndicator();
                mModelDataOM = data;
                j1aObserver.onDataAvailableForJ1c((DownloadedCalibrationFiles) data);
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                j1aObserver.hideDelayIndicator();
                // Replays the cached result from the last success. With no earlier success, the
                // observer receives null.
                j1aObserver.onDataAvailableForJ1c((DownloadedCalibrationFiles) mModelDataOM);
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {

            }
        });
    }

    public void checkSulferTolerance(final String ECMCode) {
        // Uses the base requestData with no message argument, unlike the other loads, which pass a
        // string resource.
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.CHECKSULFURTOLERANCE);
        inputBuilder.WithArgument(ECMCalibrationArgsConstants.REQUEST_ECM_CODE, ECMCode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                j1aObserver.hideDelayIndicator();
                // ECMCode is final so the callback can capture it, letting the observer know which
                // code was checked. On failure the same code arrives with a null status.
                j1aObserver.onDataAvailableForJ10(ECMCode, (StatusData) data);
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                j1aObserver.hideDelayIndicator();
                j1aObserver.onDataAvailableForJ10(ECMCode, (StatusData) null);
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {

            }
        });
    }

    /**
     * Sends the note text and row id without calling the base requestData, yet both callbacks
     * still hide the indicator. On success the StatusData goes through the same
     * onDataAvailableForJ1c used by delete; on failure the observer receives no data.
     */
    public void onSaveNote(String note, String id) {
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.SAVE_ADDED_OR_MODIFY_NOTE);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.PIC_ARGS_SAVE_NOTE, note);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.Id, id);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                j1aObserver.hideDelayIndicator();
                j1aObserver.onDataAvailableForJ1c((StatusData) data);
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

    /**
     * Calls the CalibrationDate PIC method with no arguments and ignores its result. Either
     * outcome only hides the delay indicator.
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

    /**
     * Reads the GenericDataOM returned by Execute instead of waiting for a callback, so the
     * options are known when the method returns. fromJ13a is sent as is under the FromJ13a key.
     */
    public CalibrationFileOptions getJ10aCalFileOptions(String partNumber, String ecmCode, String replacementCode, String fromJ13a) {
        CalibrationFileOptions calibrationFileOptions = null;
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.GET_CAL_FILE_OPTIONS);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.ECMCode, ecmCode);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.ReplacementCode, replacementCode);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.PartNumber, partNumber);
        inputBuilder.WithArgument(CalibrationSelectionArgsConstants.FromJ13a, fromJ13a);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, CalibrationFileOptions.class);
        // A null response and a non-SUCCESS header status both fall through, so the method returns
        // null.
        if(genericDataOM != null && genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            calibrationFileOptions = (CalibrationFileOptions) genericDataOM.getDataOM();
        }
        return calibrationFileOptions;
    }

    /**
     * Handles the list load started by requestData: the base handler runs first, then the observer
     * receives the data, then the indicator is hidden.
     */
    @Override
    public void onPICExecutionSucceeded(LoadDownloadedCalFiles data) {
        super.onPICExecutionSucceeded(data);
        j1aObserver.onDataAvailable(data);
        j1aObserver.hideDelayIndicator();
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        // A failed list load gives the observer no result; only the indicator is hidden.
        super.onPICExecutionFailed(exception);
        j1aObserver.hideDelayIndicator();
    }
}
