/*
 * Presenter that sends the ExtractCalPackage PIC method with no arguments and hands the result,
 * parsed as ImportCalFile, to its observer. requestData passes this presenter as the async
 * callback, so the outcome returns to the overridden success and failure handlers below.
 */
package com.draravel.guidanz.ui.features.calibrationselection.presenter;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.view.J13aImportCalFilesObserver;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile;

public class J13aImportCalFilesPresenter extends BasePresenter<IModelDataOM> {

    private J13aImportCalFilesObserver j13aImportCalFilesObserver;

    public J13aImportCalFilesPresenter(J13aImportCalFilesObserver observer) {
        super(observer);
        this.j13aImportCalFilesObserver = observer;
    }

    @Override
    public void requestData() {
        InputBuilder inputBuilder = new InputBuilder(CalibrationSelectionArgsConstants.ExtractCalPackage);
        // Unlike the J1a and J1b presenters, this does not call super.requestData first, so the
        // base receives no delay message before the call.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ImportCalFile.class,this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
        // The base handler runs before the observer is given the data.
        j13aImportCalFilesObserver.onDataAvailable(data);
    }


    @Override
    public void onPICExecutionFailed(Exception exception) {
        // Failure is left wholly to the base presenter; the observer is not called here.
        super.onPICExecutionFailed(exception);
    }

}
