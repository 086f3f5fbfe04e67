/*
 * Fetches settings through the PIC adapter and passes every successful result, cast to DataResult,
 * to the listener and then to the base class. Updates go out with sendWithoutCallback, and this
 * object is not handed over with them.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Settings;

public class SnrDataCallback extends BaseDataCallback
{
    private SnrListener listener;

    public SnrDataCallback(SnrListener snr)
    {
        super(snr);
        this.listener = snr;
    }

    @Override
    public void requestData()
    {
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo info = new RequestInfo(SettingArgsConstants.GET_SETTINGS);
        PICAdapter.getInstance().send(info, Settings.class, this);
    }

    public void requestUpdate(String param, String value)
    {
        RequestInfo info = new RequestInfo(SettingArgsConstants.UPDATE_SETTING);
        info.addParam(param, value);
        // Because no callback is passed, the listener learns nothing here about whether the update
        // succeeded.
        PICAdapter.getInstance().sendWithoutCallback(info, UpdateSetting.class);
    }

    @Override
    public void onPICExecutionSucceeded(Object data)
    {
        deliverResult((DataResult) data);
    }

    public void deliverResult(DataResult sharing)
    {
        // The listener runs before the base class. Unlike the settings callback there is no gating
        // flag, so every result is forwarded.
        this.listener.onDataAvailable(sharing);
        super.onPICExecutionSucceeded(sharing);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
    {
        super.onPICExecutionFailed(e);
    }
}
