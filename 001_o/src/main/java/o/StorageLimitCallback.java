/*
 * Reads and changes storage limits through the PIC adapter. A fetch asks for the limit of the
 * default file path. A choice from a dialog is mapped from a radio button id to a limit constant
 * and sent either for all files or for one path. Every successful response, whether from a fetch
 * or an update, is cast to DataResult and given to the base class before the listener.
 */
package o;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.UpdateAllStorageLimit;
import com.draravel.guidanz.ui.features.settings.model.UpdateStorageLimit;

public class StorageLimitCallback extends BaseDataCallback
{
    private StorageLimitListener listener;
    /**
     * Used only to read the all-files dialog title for comparison.
     */
    private Context context;

    public StorageLimitCallback(Context context, StorageLimitListener screen)
    {
        super(screen);
        this.context = context;
        this.listener = screen;
    }

    @Override
    public void requestData()
    {
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo info = new RequestInfo(SettingArgsConstants.GET_STORAGE_LIMIT);
        info.addParam(SettingArgsConstants.KEY_FILE_PATH, SettingArgsConstants.DEFAULT_FILE_PATH);
        PICAdapter.getInstance().send(info, StatusData.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object data)
    {
        deliverResult((DataResult) data);
    }

    /**
     * Each response type sent with this callback must be a DataResult, or this cast fails.
     */
    public void deliverResult(DataResult sharing)
    {
        super.onPICExecutionSucceeded(sharing);
        listener.onDataAvailable(sharing);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
    {
        super.onPICExecutionFailed(e);
    }

    public void updateAllStorageLimit(String value)
    {
        RequestInfo info = new RequestInfo("UpdateAllStorageLimit");
        info.addParam(SettingArgsConstants.KEY_STORAGE_LIMIT, value);
        PICAdapter.getInstance().send(info, UpdateAllStorageLimit.class, this);
    }

    /**
     * The first argument is the limit value, sent under KEY_STORAGE_LIMIT; the second is sent
     * under KEY_FILE_PATH.
     */
    private void updateStorageLimit(String subPath, String filePath)
    {
        RequestInfo info = new RequestInfo("UpdateStorageLimit");
        info.addParam(SettingArgsConstants.KEY_FILE_PATH, filePath);
        info.addParam(SettingArgsConstants.KEY_STORAGE_LIMIT, subPath);
        PICAdapter.getInstance().send(info, UpdateStorageLimit.class, this);
    }

    public void handleSelection(String selectedTitle, int selectedId, String filePath)
    {
        String subPath;
        switch (selectedId) {
            case R.id.rdobtnR12Forever:
                subPath = SettingArgsConstants.LIMIT_FOREVER;
                break;
            case R.id.rdobtnR121Week:
                subPath = SettingArgsConstants.LIMIT_ONE_WEEK;
                break;
            case R.id.rdobtnR121Month:
                subPath = SettingArgsConstants.LIMIT_ONE_MONTH;
                break;
            case R.id.rdobtnR122Week:
                subPath = SettingArgsConstants.LIMIT_TWO_WEEKS;
                break;
            case R.id.rdobtnR123Days:
                subPath = SettingArgsConstants.LIMIT_THREE_DAYS;
                break;
            // An unknown id still sends a request, with an empty limit value.
            default:
                subPath = "";
                break;
        }
        // The title is compared case-insensitively with the string resource. Only the single-path
        // branch reports the choice to the listener.
        if (selectedTitle.equalsIgnoreCase(this.context.getResources().getString(R.string.str_r12_dialog_allFiles_title))) {
            updateAllStorageLimit(subPath);
        } else {
            updateStorageLimit(subPath, filePath);
            // Not tied to the response, so the listener hears of the choice even if the update
            // later fails.
            listener.onSelected(subPath);
        }
    }

    /**
     * Only forwards to the listener; no request is sent or withdrawn.
     */
    public void cancel()
    {
        listener.onCancel();
    }
}
