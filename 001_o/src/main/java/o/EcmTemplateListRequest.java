/*
 * Sends PIC requests for ECM templates through PICAdapter, with this object as the callback, to
 * list, delete, check a failed write and share templates. Most calls first pass a progress message
 * to the base requestData, then build a PicRequestInfo named after the operation, add its
 * parameters and execute it with the class the reply is parsed into. Replies come back through
 * onPICExecutionSucceeded or onPICExecutionFailed. A TemplateData reply reaches the store before
 * the base success handling runs.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateList;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public class EcmTemplateListRequest extends PicRequest {

    /**
     * Holds the same store given to super, typed for template-specific calls.
     */
    private EcmTemplateStore store;

    public EcmTemplateListRequest(EcmTemplateStore store) {
        super(store);
        this.store = store;
    }

    /**
     * Only records the selection in the store; no request is sent.
     */
    public void selectTemplate(String selectId) {
        this.store.setSelectedTemplate(selectId);
    }

    @Override
    public void requestData() {
        // The progress text is the retrieving-section message, filled in with "ECM Template" and
        // the current data source name from EsnManager.
        super.requestData(
                this.store.getStringFromId(
                        R.string.delay_ind_retrieving_section_data_from,
                        "ECM Template",
                        EsnManager.getInstance().getDataSourceName()));

        PicRequestInfo picRequestInfo = new PicRequestInfo("GetECMTemplateList");
        // requestData always sends "0"; loadTemplate sends a value the caller chooses.
        picRequestInfo.put(RequestKeys.TEMPLATE_LIST_KEY, "0");

        // The reply is parsed as ECMTemplateList and delivered to this object's callbacks.
        PICAdapter.getInstance().execute(picRequestInfo, ECMTemplateList.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Adds nothing to the base failure handling; every request made here fails through this
        // one path.
        super.onPICExecutionFailed(exception);
    }

    public void onTemplateReceived(TemplateData response) {
        // The store receives the data before the base success handling runs.
        this.store.onDataAvailable(response);
        super.onPICExecutionSucceeded(response);
    }

    /**
     * Same request as requestData, except that the template list value comes from the caller.
     */
    public void loadTemplate(String value) {
        super.requestData(
                this.store.getStringFromId(
                        R.string.delay_ind_retrieving_section_data_from,
                        "ECM Template",
                        EsnManager.getInstance().getDataSourceName()));

        PicRequestInfo picRequestInfo = new PicRequestInfo("GetECMTemplateList");
        picRequestInfo.put(RequestKeys.TEMPLATE_LIST_KEY, value);

        PICAdapter.getInstance().execute(picRequestInfo, ECMTemplateList.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object response) {
        // Template data goes to onTemplateReceived; any other response type goes to the base handling.
        if (response instanceof TemplateData) {
            onTemplateReceived((TemplateData) response);
        } else {
            super.onPICExecutionSucceeded(response);
        }
    }

    public void deleteTemplate(String templateId) {
        // Deleting shows the generic retrieving-data message instead of the section message used
        // for listing.
        super.requestData(R.string.delay_ind_retrieving_data);

        PicRequestInfo picRequestInfo = new PicRequestInfo("DeleteECMTemplateFile");
        picRequestInfo.put("ECMTemplateId", templateId);

        // The StatusData reply reaches onPICExecutionSucceeded like every other reply from this
        // class.
        PICAdapter.getInstance().execute(picRequestInfo, StatusData.class, this);
    }

    /**
     * Unlike the other requests, this one makes no requestData call before executing.
     */
    public void checkWriteFailed(String templateId) {

        PicRequestInfo picRequestInfo = new PicRequestInfo("IsWriteTemplateToECMFailed");
        picRequestInfo.put("ECMTemplateId", templateId);

        // The reply is parsed as TemplateOperationResult and comes back through the same success
        // callback.
        PICAdapter.getInstance().execute(picRequestInfo, TemplateOperationResult.class, this);
    }

    public void shareTemplate(String templateId, String engineType) {
        // The message comes from ResourceStrings rather than from the store.
        super.requestData(
                ResourceStrings
                        .getString(
                                R.string.delay_indicator_trip_info_report,
                                ResourceStrings.getString(R.string.str_v2_templates)));

        PicRequestInfo picRequestInfo = new PicRequestInfo("ShareECMTemplateETF");
        picRequestInfo.put("ECMTemplateId", templateId);
        // The template id and the engine type both go in as request parameters, and the reply is
        // parsed as ShareableFiles.
        picRequestInfo.put("EngineType", engineType);
        PICAdapter.getInstance().execute(picRequestInfo, ShareableFiles.class, this);
    }
}
