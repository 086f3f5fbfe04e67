/*
 * Sends three remote PIC operations about ECM image templates (fetching template properties,
 * creating a template, and updating a template's name and notes) and passes each successful
 * response to the listener given at construction. Each call first runs the base class's
 * requestData, with or without a progress message. It then builds a PicRequest by operation name
 * and executes it through the shared PICAdapter, with this object as the callback. Successes come
 * back through onPICExecutionSucceeded into handleResponse, while failures go only to the base
 * class. The image id and engine type are set before requestData; otherwise empty strings are
 * sent.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;

import java.util.HashMap;

public class EcmTemplateRequest extends BaseDataRequest {
    private String associatedImageId = "";
    private DataRequestListener callback;
    private String engineType = "";

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        // The result object is cast to ResponseData before it reaches the listener.
        handleResponse((ResponseData) obj);
    }

    public EcmTemplateRequest(DataRequestListener listener) {
        super(listener);
        this.callback = listener;
    }

    @Override
    public void requestData() {
        // The progress text is filled with the section label and the current data source's name,
        // read at the moment of the call.
        super.requestData(this.callback.getStringFromId(R.string.delay_ind_retrieving_section_data_from, "ECM Image", DataSourceManager.getInstance().getDataSourceName()));
        PicRequest request = new PicRequest("GetECMTemplateProperties");
        request.addParameter("AssociatedImageID", this.associatedImageId);
        request.addParameter("EngineType", this.engineType);
        PICAdapter.getInstance().execute(request, ECMTemplateProperties.class, this);
    }

    public void createTemplate(HashMap hashMap) {
        super.requestData(R.string.str_v3_creating_template);
        PicRequest request = new PicRequest("CreateECMTemplate");
        request.addParameters(hashMap);
        PICAdapter.getInstance().execute(request, TemplateOperationResult.class, this);
    }

    /**
     * The signature takes notes before name, which is the reverse of the order the parameters are
     * added below, so callers swapping the two would rename the template with its notes.
     */
    public void updateTemplateProperties(String templateId, String notes, String name) {
        super.requestData();
        PicRequest request = new PicRequest("UpdateECMTemplateProperties");
        request.addParameter("ECMTemplateId", templateId);
        request.addParameter("ECMTemplateName", name);
        request.addParameter("ECMTemplateNotes", notes);
        PICAdapter.getInstance().execute(request, StatusData.class, this);
    }

    public void handleResponse(ResponseData response) {
        // The base class handles the response before the listener sees it.
        super.onPICExecutionSucceeded(response);
        this.callback.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void setAssociatedImageId(String str) {
        this.associatedImageId = str;
    }

    public void setEngineType(String str) {
        this.engineType = str;
    }
}
