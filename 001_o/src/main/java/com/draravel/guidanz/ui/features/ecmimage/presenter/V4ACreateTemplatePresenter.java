/*
 * Backs the template-creation screen. It fetches template properties for an associated image,
 * creates a template from a map of properties, and updates a template's name and notes.
 * requestData reads the image id from a field, so setEcmId must be called before it. Every reply
 * goes through onPICExecutionSucceeded to the observer's onDataAvailable. That reply may be
 * ECMTemplateProperties, TemplateOperationResult or StatusData.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.view.IV4ACreateTemplateObserver;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.HashMap;

public class V4ACreateTemplatePresenter extends BasePresenter<IModelDataOM> {

    private IV4ACreateTemplateObserver iv4ACreateTemplateObserver;
    /**
     * The image id sent as AssociatedImageID; it is set only through setEcmId.
     */
    private String ecmId = "";

    public V4ACreateTemplatePresenter(IV4ACreateTemplateObserver IV4ACreateTemplateObserver) {
        super(IV4ACreateTemplateObserver);
        iv4ACreateTemplateObserver = IV4ACreateTemplateObserver;
    }

    @Override
    public void requestData() {
        // The delay message includes the device name from PreferenceHelper.
        super.requestData(iv4ACreateTemplateObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, "ECM Image", PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder genericInput = new InputBuilder("GetECMTemplateProperties");
        // The field is read at call time, so the value stored by the latest setEcmId call is the
        // one sent.
        genericInput.WithArgument("AssociatedImageID", ecmId);
        PICAdapter.Instance().ExecuteAsync(genericInput, ECMTemplateProperties.class, this);
    }

    /**
     * Create a template from the given properties.
     * @param templateProperties
     */
    public void createTemplate(HashMap templateProperties) {
        // Shows the template-creation delay message.
        super.requestData(R.string.str_v3_creating_template);
        InputBuilder genericInput = new InputBuilder("CreateECMTemplate");
        // The whole map becomes the request's arguments; no keys are added or checked here.
        genericInput.WithArgument(templateProperties);
        PICAdapter.Instance().ExecuteAsync(genericInput, TemplateOperationResult.class, this);
    }

    /**
     * Update or edit the template properties
     * @param id
     * @param notes
     * @param name
     */
    public void updateTemplateProperties(String id, String notes, String name) {
        // Uses the no-argument base overload, so no custom delay message is shown.
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("UpdateECMTemplateProperties");
        inputBuilder.WithArgument("ECMTemplateId", id);
        // The parameters are ordered id, notes, name. Callers must pass notes before name even
        // though the name argument is added first.
        inputBuilder.WithArgument("ECMTemplateName", name);
        inputBuilder.WithArgument("ECMTemplateNotes", notes);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        // Base handling runs before the observer receives the data.
        iv4ACreateTemplateObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void setEcmId(String ecmId) {
        this.ecmId = ecmId;
    }
}
