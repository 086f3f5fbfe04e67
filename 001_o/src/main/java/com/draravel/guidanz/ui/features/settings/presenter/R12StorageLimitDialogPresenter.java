/*
 * Maps the storage-limit dialog's radio selection to a stored limit value and saves it, either for
 * every file or for one binding key. requestData reads the current storage-limit system setting
 * asynchronously, and both save paths also run asynchronously. Every result returns to
 * onPICExecutionSucceeded, which passes it to the observer after the base class has handled it.
 * The dialog title decides which save path runs.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.UpdateAllStorageLimit;
import com.draravel.guidanz.ui.features.settings.model.UpdateStorageLimit;
import com.draravel.guidanz.ui.features.settings.view.IR12StorageLimitDialogObserver;

/**
 * This class found to handle storage limit dialog for R12 screen
 *
 */
public class R12StorageLimitDialogPresenter extends BasePresenter<IModelDataOM> {

    private IR12StorageLimitDialogObserver mIr12StorageLimitDialogObserver;
    /**
     * Used only to resolve the all-files title string for the comparison in onSaveClick.
     */
    private Context mContext;

    public R12StorageLimitDialogPresenter(Context context, IR12StorageLimitDialogObserver iR12DialogObserver) {
        super(iR12DialogObserver);
        mContext = context;
        mIr12StorageLimitDialogObserver = iR12DialogObserver;
    }

    /**
     * Called when user clicks on cancel button of dialog.
     */
    public void onCancelClick() {
        mIr12StorageLimitDialogObserver.hideDialog();

    }

    /**
     * Called when user clicks on save button of dialog.
     */
    public void onSaveClick(String dialogTitle, int checkID, String bindingKey) {
        // Stays empty when checkID matches none of the five radio buttons, and is then sent as is.
        String bindingValue = "";
        switch (checkID) {
            case R.id.rdobtnR121Month:
                bindingValue = SettingArgsConstants.STORAGE_LIMIT_1_MONTH;
                break;

            case R.id.rdobtnR121Week:
                bindingValue = SettingArgsConstants.STORAGE_LIMIT_1_WEEK;
                break;

            case R.id.rdobtnR122Week:
                bindingValue = SettingArgsConstants.STORAGE_LIMIT_2_WEEK;
                break;

            case R.id.rdobtnR123Days:
                bindingValue = SettingArgsConstants.STORAGE_LIMIT_3_DAYS;
                break;

            case R.id.rdobtnR12Forever:
                bindingValue = SettingArgsConstants.STORAGE_LIMIT_FOREVER;
                break;
        }

        // The match is case-insensitive against the localized all-files title, so the caller must
        // pass that same resource text to reach the all-files path; any other title takes the
        // single-key path.
        if (dialogTitle.equalsIgnoreCase(mContext.getResources().getString(R.string.str_r12_dialog_allFiles_title))) {
            updateAllStorageLimit(bindingValue);
        } else {
            // Starts the asynchronous write, then updates the observer at once with the chosen
            // value, without waiting for the write to finish.
            updateStorageLimitDataChanged(bindingValue, bindingKey);
            mIr12StorageLimitDialogObserver.updateStorageLimit(bindingValue);
        }
    }

    /**
     * Updates the All Storage Limit
     */
    public void updateAllStorageLimit(String bindingValue) {
        // Applies one limit to every file in a single asynchronous call; unlike the single-key
        // path, the observer's updateStorageLimit is not called here.
        InputBuilder iInputBuilder = new InputBuilder("UpdateAllStorageLimit");
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, bindingValue);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, UpdateAllStorageLimit.class, this);
    }

    /**
     * Updates the Storage Limit
     */
    private void updateStorageLimitDataChanged(String bindingValue, String bindingKey) {
        InputBuilder iInputBuilder = new InputBuilder("UpdateStorageLimit");
        // The setting name is the caller's binding key, so the key passed to onSaveClick picks
        // which stored limit changes.
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, bindingKey);
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, bindingValue);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, UpdateStorageLimit.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        mIr12StorageLimitDialogObserver.onDataAvailable(modelDataOM);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_METHOD_GET_SYSTEM_SETTING);
        // Asks only for the storage-limit setting and expects the reply as a StatusData model.
        iInputBuilder.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, SettingArgsConstants.STORAGE_LIMIT);
        PICAdapter.Instance().ExecuteAsync(iInputBuilder, StatusData.class, this);
    }

}
