/*
 * Drives the ECM template list screen in the same way the image list is driven. Each action sends
 * a named PIC request asynchronously with this presenter as the callback, mostly after setting a
 * delay message through the base class. List, delete, write-failure check and ETF share replies
 * all arrive in onPICExecutionSucceeded and are passed to the observer's onDataAvailable. The
 * observer must therefore tell ECMTemplateList, StatusData, TemplateOperationResult and
 * ShareableFiles apart. A sorted reload repeats the list request with the order chosen by the
 * view.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.ECMTemplateArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateList;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.view.IV3TemplateListObserver;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class V3TemplateListPresenter extends BasePresenter<IModelDataOM> {

    /**
     * The view, which is also passed to the base class in the constructor.
     */
    private IV3TemplateListObserver mIv3TemplateListObserver;

    public V3TemplateListPresenter(IV3TemplateListObserver Iv3TemplateListObserver) {
        super(Iv3TemplateListObserver);
        mIv3TemplateListObserver = Iv3TemplateListObserver;
    }

    /**
     * On sort order clicked.
     *
     * @param orderType the order type
     */
    public void onSortOrderClicked(String orderType) {
        // Only opens the sort dialog for the given order; no sort state is kept here.
        mIv3TemplateListObserver.showV3aSortOrderDialog(orderType);
    }

    /**
     * Request the template list.
     */
    @Override
    public void requestData() {
        // The delay text names "ECM Template" and the device name from PreferenceHelper. The first
        // load always uses sort order "0".
        super.requestData(mIv3TemplateListObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                "ECM Template",
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder genericInput = new InputBuilder("GetECMTemplateList");
        genericInput.WithArgument(ECMTemplateArgsConstants.SORT_ORDER, "0");
        PICAdapter.Instance().ExecuteAsync(genericInput, ECMTemplateList.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // The observer receives the reply first, then base handling runs.
        mIv3TemplateListObserver.onDataAvailable(iModelDataOM);
        super.onPICExecutionSucceeded(iModelDataOM);
    }

    /**
     * Method which supports sorting
     *
     * @param itemSelected receiving the argument
     */
    public void requestDataWithArguments(String itemSelected) {

        // Uses the same delay text as requestData.
        super.requestData(mIv3TemplateListObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                "ECM Template",
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder genericInput = new InputBuilder("GetECMTemplateList");
        // The sort order chosen by the caller is the only difference from requestData.
        genericInput.WithArgument(ECMTemplateArgsConstants.SORT_ORDER, itemSelected);
        PICAdapter.Instance().ExecuteAsync(genericInput, ECMTemplateList.class, this);
    }

    /**
     * Delete the selected ecm template file.
     *
     * @param templateId the ecm template id
     */
    public void deleteECMTemplateFile(String templateId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder genericInput = new InputBuilder("DeleteECMTemplateFile");
        genericInput.WithArgument("ECMTemplateId", templateId);
        // The StatusData reply comes back through onPICExecutionSucceeded, not a separate handler.
        PICAdapter.Instance().ExecuteAsync(genericInput, StatusData.class, this);
    }

    public void writeTemplateToECMFailed(String templateId) {
        // No delay message is started before this request. The TemplateOperationResult reply goes
        // to onDataAvailable like every other reply here.
        InputBuilder genericInput = new InputBuilder("IsWriteTemplateToECMFailed");
        genericInput.WithArgument("ECMTemplateId", templateId);
        PICAdapter.Instance().ExecuteAsync(genericInput, TemplateOperationResult.class, this);
    }

    /**
     * Method to share the selected ecm template file in the form of ETF
     *
     * @param templateId received
     */
    public void shareETFFile(String templateId) {
        // The delay text reuses the trip-info-report format with the templates label.
        super.requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString(R.string.str_v2_templates)));
        InputBuilder genericInput = new InputBuilder("ShareECMTemplateETF");
        genericInput.WithArgument("ECMTemplateId", templateId);
        PICAdapter.Instance().ExecuteAsync(genericInput, ShareableFiles.class, this);
    }
}
