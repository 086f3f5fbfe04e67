/*
 * Reads and updates a storage limit and reads and writes the CalFileSortOrder user setting through
 * PIC commands, reporting asynchronous results to a storage-limit view. requestData shows the
 * retrieving-data indicator and queues ReadStorageLimit with this object as callback. Success
 * handling casts to BaseDataOM, so read and update responses reach the view by the same path. The
 * sort-order methods use executeSync and block the caller until the response arrives.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.ReadStorageLimit;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;

public class StorageLimitCallback extends PICController {

    private StorageLimitView listener;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // Casting to the shared BaseDataOM type rather than a concrete class lets this one handler
        // accept both ReadStorageLimit and UpdateSystemSetting responses.
        onStorageLimitReceived((BaseDataOM) data);
    }

    public StorageLimitCallback(StorageLimitView view) {
        super(view);
        listener = view;
    }

    /**
     * Sends newLimit under both the STORAGE_LIMIT and STORAGE_LIMIT_VALUE parameter names; the
     * response returns through this object's callbacks like a read.
     */
    private void updateStorageLimit(String oldLimit, String newLimit) {
        PICInput input = new PICInput("UpdateStorageLimit");
        input.addParameter(SettingArgsConstants.STORAGE_LIMIT, newLimit);
        input.addParameter(SettingArgsConstants.STORAGE_LIMIT_VALUE, newLimit);
        PICAdapter.getInstance().execute(input, UpdateSystemSetting.class, this);
    }

    public void onStorageLimitReceived(BaseDataOM response) {
        super.onPICExecutionSucceeded(response);
        listener.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        PICInput input = new PICInput("ReadStorageLimit");
        PICAdapter.getInstance().execute(input, ReadStorageLimit.class, this);
    }

    public void setCalFileSortOrder(String newOrder){
        PICInput input = new PICInput(SettingArgsConstants.UPDATE_SYSTEM_SETTING);
        input.addParameter("CalFileSortOrder", newOrder);
        // The response is discarded, so the caller cannot tell whether the update succeeded.
        PICAdapter.getInstance().executeSync(input, UpdateSystemSetting.class);
    }

    public BaseDataOM getSortOrderSetting(){
        PICInput input = new PICInput(SettingArgsConstants.GET_USER_SETTING);
        input.addParameter("SettingName", "CalFileSortOrder");
        // Returns only the data part of the response, so the header status is not visible to the
        // caller.
        return (BaseDataOM) PICAdapter.getInstance().executeSync(input, GetUserSetting.class).getDataOM();
    }
}
