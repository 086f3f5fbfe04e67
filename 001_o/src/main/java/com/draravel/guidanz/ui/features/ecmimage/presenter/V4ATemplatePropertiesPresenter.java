/*
 * Reads and updates the properties of an ECM template. Reading sends "ReadTemplateProperties" with
 * no arguments and no delay message. Updating starts the base delay indicator and sends the id,
 * name and notes. Both replies reach the observer's onDataAvailable after base handling.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.features.ecmimage.view.IV4ATemplatePropertiesObserver;

public class V4ATemplatePropertiesPresenter extends BasePresenter<IModelDataOM> {

    private IV4ATemplatePropertiesObserver iv4ATemplatePropertiesObserver;

    public V4ATemplatePropertiesPresenter(IV4ATemplatePropertiesObserver iv4ATemplatePropertiesObserver) {
        super(iv4ATemplatePropertiesObserver);
        this.iv4ATemplatePropertiesObserver = iv4ATemplatePropertiesObserver;
    }

    @Override
    public void requestData() {
        InputBuilder inputBuilder = new InputBuilder("ReadTemplateProperties");
        // No template id is sent with this request, and no delay message is started.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ECMTemplateProperties.class, this);
    }

    /**
     * Update the template properties.
     *
     * @param id    ECMTemplateId
     * @param notes ECMTemplateNotes
     * @param name  ECMTemplateName
     */
    public void updateTemplateProperties(String id, String notes, String name) {
        // Uses the no-argument base overload, so no custom delay message is shown.
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("UpdateECMTemplateProperties");
        inputBuilder.WithArgument("ECMTemplateId", id);
        // The parameters are ordered id, notes, name. Callers must pass notes before name, even
        // though name is added as an argument first.
        inputBuilder.WithArgument("ECMTemplateName", name);
        inputBuilder.WithArgument("ECMTemplateNotes", notes);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // Base handling runs before the observer receives the data. The reply may be
        // ECMTemplateProperties from a read or StatusData from an update.
        super.onPICExecutionSucceeded(iModelDataOM);
        iv4ATemplatePropertiesObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
