/*
 * Loads accessibility code data for the service accessibility screen and stores the code the user
 * picks. requestData sends an asynchronous AccessibilityCode request under the retrieving-data
 * delay text, and the reply reaches the observer through onPICExecutionSucceeded. picCalling
 * records a code with a synchronous SetIntakeInfo call. startImageCreation requests an initial ECM
 * image and hands back the reply.
 */
package com.draravel.guidanz.ui.features.dataintake.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.dataintake.view.IB28ServiceAccessibilityObserver;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;

public class B28ServiceAccessibilityPresenter extends BasePresenter<AccessibilityCode> {

    private IB28ServiceAccessibilityObserver ib28ServiceAccessibilityObserver;

    public B28ServiceAccessibilityPresenter(
            IB28ServiceAccessibilityObserver ib28ServiceAccessibilityObserver) {
        super(ib28ServiceAccessibilityObserver);
        this.ib28ServiceAccessibilityObserver = ib28ServiceAccessibilityObserver;
    }

    /**
     * Passing true gives the same request as requestDataOffline; false leaves out the OFFLINE
     * argument.
     */
    public void requestData(boolean isOffline) {
        super.requestData(R.string.delay_ind_retrieving_data);

        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.ACCESSIBILITY_CODE);
        if(isOffline) {
            inputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, "True");
        }
        PICAdapter.Instance().ExecuteAsync(inputBuilder,AccessibilityCode.class,this);
    }

    public void requestDataOffline() {
        super.requestData(R.string.delay_ind_retrieving_data);

        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.ACCESSIBILITY_CODE);
        inputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, "True");
        PICAdapter.Instance().ExecuteAsync(inputBuilder,AccessibilityCode.class,this);
    }


    /**
     * The base class handles the result first, then the observer receives it.
     */
    @Override
    public void onPICExecutionSucceeded(AccessibilityCode result) {
        super.onPICExecutionSucceeded(result);

        ib28ServiceAccessibilityObserver.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);

    }

    /**
     * The ACCESSIBILITY_CODE key names both the read request and this stored argument. The reply
     * is discarded and no navigation follows, so the view decides what comes next.
     */
    public void picCalling(String accesCode)
    {

        InputBuilder build=new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        build.WithArgument(DataIntakeArgsConstants.ACCESSIBILITY_CODE,accesCode);
        PICAdapter.Instance().Execute(build,SetIntakeInfo.class);
    }




    /**
     * Returns the reply to the caller directly. The odometer and complaint go as odometer_reading
     * and technician_notes, with an empty image name.
     */
    public GenericDataOM<IModelDataOM> startImageCreation(String odometer, String complaint) {
        InputBuilder inputBuilder = new InputBuilder("CreateECMImage");
        inputBuilder.WithArgument("image_name", "");
        inputBuilder.WithArgument("odometer_reading", odometer);
        inputBuilder.WithArgument("technician_notes", complaint);
        inputBuilder.WithArgument("image_type", "INITIAL_IMAGE");
        return PICAdapter.Instance().Execute(inputBuilder, ECMImageData.class);
    }
}
