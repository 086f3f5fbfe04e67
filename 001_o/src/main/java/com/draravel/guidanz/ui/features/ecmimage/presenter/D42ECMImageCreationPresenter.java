/*
 * Drives the ECM image creation screen through the PIC adapter. requestData loads the existing
 * image data asynchronously and passes the result to the observer in onPICExecutionSucceeded.
 * startImageCreation runs two blocking calls: it first writes the odometer to intake info, then
 * creates the image and returns that result to the caller. getModulesInfo fetches module
 * information through its own anonymous callback, so those results never reach this presenter's
 * success or failure handlers. The observer reference is the only state, and the base class
 * receives it too.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.ecmimage.ECMImageArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.ecmimage.view.ID42ECMImageCreationObserver;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.PreferenceHelper;

public class D42ECMImageCreationPresenter extends BasePresenter<ECMImageData> {

    /**
     * A typed copy of the observer handed to the base class, used to call the screen-specific
     * methods getStringFromId, onDataAvailable and getModuleInfo.
     */
    private ID42ECMImageCreationObserver iD42ECMImageCreationObserver;
    public D42ECMImageCreationPresenter(ID42ECMImageCreationObserver iD42ECMImageCreationObserver) {
        super(iD42ECMImageCreationObserver);
        this.iD42ECMImageCreationObserver = iD42ECMImageCreationObserver;
    }

    @Override
    public void requestData() {
        // Fills a resource template with the "ECM Image" label and the device name. The base
        // requestData receives this message before the asynchronous load is issued.
        String delayIndicatorMessage = iD42ECMImageCreationObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, ECMImageArgsConstants.ECM_IMAGE, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
        super.requestData(delayIndicatorMessage);
        InputBuilder in = new InputBuilder(ECMImageArgsConstants.METHOD_LOAD_ECM_IMAGE);
        // Passing this as the callback sends the result to onPICExecutionSucceeded or
        // onPICExecutionFailed below.
        PICAdapter.Instance().ExecuteAsync(in, ECMImageData.class, this);
    }


    /**
     * The degree parameter carries the odometer reading. It is sent twice, once to intake info and
     * once in the create arguments. Both calls use the blocking Execute, so the intake write is
     * issued before creation starts, and only the creation result is returned.
     */
    public GenericDataOM<IModelDataOM> startImageCreation(String imageName,String degree, String unit, String technician_notes, String imageType, String system_selection, String module_selection) {

        InputBuilder dataIntakeInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        dataIntakeInputBuilder.WithArgument(DataIntakeArgsConstants.ODOMETER, degree);
        dataIntakeInputBuilder.WithArgument(DataIntakeArgsConstants.ODOMETER_UNIT, unit);
        // The intake result is discarded, so it has no effect on whether the create request is
        // issued.
        PICAdapter.Instance().Execute(dataIntakeInputBuilder,SetIntakeInfo.class);

        InputBuilder in = new InputBuilder(ECMImageArgsConstants.METHOD_CREATE_ECM_IMAGE);
        in.WithArgument(ECMImageArgsConstants.KEY_IMAGE_NAME, imageName);
        in.WithArgument(ECMImageArgsConstants.KEY_ODOMETER_READING, degree);
        in.WithArgument(ECMImageArgsConstants.KEY_ODOMETER_UNIT, unit);
        in.WithArgument(ECMImageArgsConstants.KEY_TECHNICIAN_NOTES, technician_notes);
        in.WithArgument(ECMImageArgsConstants.KEY_IMAGE_TYPE, imageType);
        in.WithArgument(ECMImageArgsConstants.KEY_SYSTEM_SELECTION,system_selection);
        in.WithArgument(ECMImageArgsConstants.KEY_MODULE_SELECTION, module_selection);
        return PICAdapter.Instance().Execute(in,ECMImageData.class);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(ECMImageData dataOM) {
        // The observer gets the data before the base class handles it.
        iD42ECMImageCreationObserver.onDataAvailable(dataOM);
        super.onPICExecutionSucceeded(dataOM);
    }

    @Override
    public void getModulesInfo()
    {
        // Uses the literal operation name "ModulesInfo", not a constant from
        // ECMImageArgsConstants.
        InputBuilder input = new InputBuilder("ModulesInfo");
        PICAdapter.Instance().ExecuteAsync(input,ModulesInfo.class,new IPICCallback<Object>()
        {

            @Override
            public void onPICExecutionSucceeded(Object object)
            {
                // Stays null if the cast fails. The exception is printed and getModuleInfo still
                // runs, so it must accept null.
                ModulesInfo modulesInfo=null;
                try{
                    modulesInfo=(ModulesInfo)object;

                   }
                catch (Exception e){
                    e.printStackTrace();
                }
                iD42ECMImageCreationObserver.getModuleInfo(modulesInfo);

            }

            // Failure and authorization callbacks are empty, so on those paths the observer gets
            // neither module info nor an error.
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex)
            {

            }

            @Override
            public void onMLSAuthorizationRequired(Object object)
            {

            }
        });
    }

}
