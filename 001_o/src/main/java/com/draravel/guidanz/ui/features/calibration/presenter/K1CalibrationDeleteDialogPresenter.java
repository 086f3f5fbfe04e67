/*
 * Deletes a calibration file through a blocking PIC call and returns the outcome to the caller.
 * setData must be called first so that newCalFilePath holds the path. deleteCalFile then shows the
 * loading indicator, executes the delete with that path and hides the indicator. It returns the
 * PIC exception when the status is FAILED and null otherwise. requestData is empty, so a plain
 * data request does nothing here.
 */
package com.draravel.guidanz.ui.features.calibration.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.view.IK1CalibrationDialogObserver;

public class K1CalibrationDeleteDialogPresenter extends BasePresenter<IModelDataOM> {

    private IK1CalibrationDialogObserver objIK1CalibrationDialogObserver;
    /**
     * Null until setData is called. deleteCalFile sends it as the file-path argument as it stands.
     */
    String newCalFilePath;
    public K1CalibrationDeleteDialogPresenter(IK1CalibrationDialogObserver objIK1CalibrationDialogObserver) {
        super(objIK1CalibrationDialogObserver);
        this.objIK1CalibrationDialogObserver = objIK1CalibrationDialogObserver;
    }

   public void setData(String newCalFilePath) {
       this.newCalFilePath = newCalFilePath;
   }

    @Override
    public void requestData() {
    }

    /**
     * Success is reported as null, so callers test the return value rather than catching anything.
     */
    public com.draravel.guidanz.pic.Exception deleteCalFile() {

        super.requestData(R.string.delay_ind_retrieving_data_from);
        InputBuilder objInputBuilder = new InputBuilder(CalibrationArgsConstants.DELETE_CAL_FILE_PATH);
        objInputBuilder.WithArgument(CalibrationArgsConstants.CAL_FILE_PATH,newCalFilePath);
        // Execute returns the result directly, unlike ExecuteAsync, so the indicator can be hidden
        // on the very next line.
        GenericDataOM objIModelDataOM = PICAdapter.Instance().Execute(objInputBuilder, IModelDataOM.class);

        objIK1CalibrationDialogObserver.hideDelayIndicator();
        // The status is compared as text, ignoring case. Only FAILED yields the header's
        // exception.
        if(objIModelDataOM.getHeader().getStatus().toString().equalsIgnoreCase(Header.Status.FAILED.toString())) {
            return objIModelDataOM.getHeader().getException();
        }else {
            return null;
        }
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
    }

}
