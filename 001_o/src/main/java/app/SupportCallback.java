/*
 * Gives a support screen its actions: dialing a support number, opening support and locator web
 * pages, uploading a feedback file and loading settings. uploadFile and requestData both use this
 * object as callback, so handleResult tells the two responses apart by type. Settings goes to
 * onDataAvailable, and Feedback goes to onFeedbackCreated with its file path, adapter, firmware
 * and driver. The dial and open actions only pass fixed strings to the view.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Feedback;
import com.draravel.guidanz.ui.features.settings.model.Settings;

import java.io.File;

public class SupportCallback extends PICController {

    private SupportView activity;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        handleResult((BaseDataOM) data);
    }

    public SupportCallback(SupportView activity) {
        super(activity);
        this.activity = activity;
    }

    public void callSupport() {
        // Dials the same number as callSupportNumber; both leave the dialing to the view.
        activity.dial("tel:1-800-555-0100");
    }

    public void uploadFile(File file) {
        PICInput input = new PICInput(SettingArgsConstants.CREATE_FEEDBACK);
        // file must not be null; getAbsolutePath resolves a relative file against the process's
        // working directory before it is sent.
        input.addParameter(SettingArgsConstants.FEEDBACK_FILE_PATH, file.getAbsolutePath());
        PICAdapter.getInstance().execute(input, Feedback.class, this);
    }

    public void openSupportSite() {
        activity.openUrl("https://www.vendor.example/support/electronic-service-tools-support/tool-support");
    }

    public void openLocator() {
        activity.openUrl("https://locator.vendor.example");
    }

    public void callSupportNumber() {
        activity.dial("tel:1-800-555-0100");
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        PICInput input = new PICInput(SettingArgsConstants.GET_SETTINGS);
        PICAdapter.getInstance().execute(input, Settings.class, this);
    }

    public void handleResult(BaseDataOM result) {
        // The base handler runs for every result type before the view is told.
        super.onPICExecutionSucceeded(result);
        // Two separate checks rather than else-if; a result of neither type reaches only the base
        // handler.
        if (result instanceof Settings) {
            activity.onDataAvailable((Settings) result);
        }
        if (result instanceof Feedback) {
            Feedback feedback = (Feedback) result;
            activity.onFeedbackCreated(feedback.getFilePath(), feedback.getAdapter(), feedback.getFirmware(), feedback.getDriver());
        }

    }
}
