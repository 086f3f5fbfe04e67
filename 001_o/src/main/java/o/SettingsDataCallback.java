/*
 * Sends settings requests through the PIC adapter and hands each successful result, cast to
 * DataResult, to the listener and then to the base class. A single flag gates the listener: it
 * starts true, and requestUpdate clears it for the rest of this object's life, after which
 * results, including those of later fetches, reach only the base class. Only requestData calls the
 * base requestData with the retrieving-data string.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Settings;

public class SettingsDataCallback extends BaseDataCallback
{
    private DataListener listener;
    private boolean forwardResults = true;

    public SettingsDataCallback(DataListener listener)
    {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void requestData()
    {
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo info = new RequestInfo(SettingArgsConstants.GET_SETTINGS);
        PICAdapter.getInstance().send(info, Settings.class, this);
    }

    /**
     * The flag is cleared before sending, so the response to this update is also withheld from the
     * listener.
     */
    public void requestUpdate(String param, String value)
    {
        // results of later requests are no longer passed to the listener
        this.forwardResults = false;
        RequestInfo info = new RequestInfo(SettingArgsConstants.UPDATE_SETTING);
        info.addParam(param, value);
        PICAdapter.getInstance().send(info, UpdateSetting.class, this);
    }

    /**
     * Sends the setting name with the interval as a string value. Type 1 scales the interval by
     * 1000 and type 2 by 60000 in int arithmetic, so 5 becomes "5000" or "300000", and under type
     * 2 any interval above 35791 overflows. Any other type sends nothing.
     */
    public void requestTimed(int delayIndType, String settingName, int interval)
    {
        if (delayIndType == 0) {
            RequestInfo info = new RequestInfo(SettingArgsConstants.GET_SETTINGS);
            info.addParam(SettingArgsConstants.KEY_SETTING_NAME, settingName)
                    .addParam(SettingArgsConstants.KEY_SETTING_VALUE, String.valueOf(interval));
            PICAdapter.getInstance().send(info, Settings.class, this);
        } else if (delayIndType == 1) {
            RequestInfo info = new RequestInfo(SettingArgsConstants.GET_SETTINGS);
            info.addParam(SettingArgsConstants.KEY_SETTING_NAME, settingName)
                    .addParam(SettingArgsConstants.KEY_SETTING_VALUE, String.valueOf(interval * 1000));
            PICAdapter.getInstance().send(info, Settings.class, this);
        } else if (delayIndType == 2) {
            RequestInfo info = new RequestInfo(SettingArgsConstants.GET_SETTINGS);
            info.addParam(SettingArgsConstants.KEY_SETTING_NAME, settingName)
                    .addParam(SettingArgsConstants.KEY_SETTING_VALUE, String.valueOf(interval * 60000));
            PICAdapter.getInstance().send(info, Settings.class, this);
        }
    }

    @Override
    public void onPICExecutionSucceeded(Object data)
    {
        deliverResult((DataResult) data);
    }

    public void deliverResult(DataResult sharing)
    {
        if (forwardResults) {
            this.listener.onDataAvailable(sharing);
        }
        super.onPICExecutionSucceeded(sharing);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
    {
        super.onPICExecutionFailed(e);
    }
}
