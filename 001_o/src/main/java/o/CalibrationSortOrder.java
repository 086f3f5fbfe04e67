/*
 * Requests that calibration files be reordered, then issues a calibration-file sort command and
 * hands the response to the caller's listener. requestData sends an asynchronous PICAdapter
 * request with this object as its listener, so the result comes back through
 * onPICExecutionSucceeded. That handler runs the superclass handling first, then a blocking sort
 * command, and only then notifies the stored listener. getUserSetting is a separate blocking read
 * of the CalFileSortOrder user setting.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;

/**
 * Controller for the Calibration File Order Feature.
 */

public class CalibrationSortOrder extends DataRequestController
{
    /**
     * Holds the same listener that is passed to the superclass, so that the success path can
     * deliver the data itself once sorting is done.
     */
    private DataListener callback;

    @Override
    public void onPICExecutionSucceeded(Object responseReader)
    {
        // Untyped results are cast to ResponseData and routed to the typed overload; any other
        // type throws ClassCastException.
        onPICExecutionSucceeded((ResponseData) responseReader);
    }

    public CalibrationSortOrder(DataListener dataCallback)
    {
        super(dataCallback);

        this.callback = dataCallback;
    }

    private void updateSetting(String ecmID)
    {
        RequestArgs configArgs = new RequestArgs(SettingArgsConstants.SETTING_COMMAND);
        configArgs.addArg(SettingArgsConstants.SETTING_ARG_KEY, SettingArgsConstants.SETTING_ARG_VALUE)
                .addArg(SettingArgsConstants.SETTING_ECM_ID_KEY, ecmID);
        PICAdapter.getInstance().execute(configArgs, com.draravel.guidanz.ui.features.settings.model.Setting.class, this);
    }

    private void updateSystemSetting(String ecmID)
    {
        RequestArgs configArgs = new RequestArgs(SettingArgsConstants.UPDATE_SYSTEM_SETTING_COMMAND);
        configArgs.addArg(SettingArgsConstants.UPDATE_SYSTEM_SETTING_ARG_KEY, SettingArgsConstants.SETTING_ARG_VALUE)
                .addArg(SettingArgsConstants.UPDATE_SYSTEM_SETTING_ECM_ID_KEY, ecmID);
        PICAdapter.getInstance().execute(configArgs, com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting.class, this);
    }

    public void onPICExecutionSucceeded(ResponseData data)
    {
        super.onPICExecutionSucceeded(data);
        // executeSync blocks until the sort command returns, so the listener only sees the data
        // after the sort has run.
        sortCalFiles();
        this.callback.onDataAvailable(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception)
    {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void requestData()
    {
        super.requestData(com.draravel.guidanz.R.string.delay_ind_retrieving_data);
        RequestArgs configArgs = new RequestArgs("ReOrderCalibrationFiles");
        configArgs.addArg("SortOrder", SettingArgsConstants.SORT_ORDER_VALUE);
        // Passing this as the listener makes the asynchronous result arrive in
        // onPICExecutionSucceeded or onPICExecutionFailed.
        PICAdapter.getInstance().execute(configArgs, com.draravel.guidanz.ui.features.settings.model.ReOrderCalibrationFiles.class, this);
    }

    public void sortCalFiles()
    {
        RequestArgs configArgs = new RequestArgs(SettingArgsConstants.CAL_FILE_SORT_ORDER_COMMAND);
        configArgs.addArg("CalFileSortOrder", SettingArgsConstants.SORT_ORDER_VALUE);
        PICAdapter.getInstance()
                .executeSync(configArgs, com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting.class);
    }
    public ResponseData getUserSetting(){
        RequestArgs configArgs = new RequestArgs(SettingArgsConstants.GET_USER_SETTING_COMMAND);
        configArgs.addArg("SettingName", "CalFileSortOrder");
        // Blocks on the call, then casts its data object to ResponseData, which throws if the
        // model holds another type.
        return (ResponseData) PICAdapter.getInstance().executeSync(configArgs, com.draravel.guidanz.ui.features.faults.model.GetUserSetting.class).getDataOM();
    }

}
