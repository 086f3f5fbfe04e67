/*
 * Writes a template to the ECM through the PIC adapter and reports the outcome. writeTemplateToEcm
 * issues a password-state request and then a write request whose callback is this object. On
 * success the result is cast to TemplateOperationResult and handed to the listener first, then to
 * the base callback. Failures go straight to the base.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;

public class SearchOnlineEcmCodeDataOM extends PicCallbackBase {

    DataListener listener;

    public SearchOnlineEcmCodeDataOM(DataListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Only the write request registers this object as callback, so the result is expected to
        // be a TemplateOperationResult.
        handleResult((TemplateOperationResult) result);
    }

    public void writeTemplateToEcm(String templateRowId) {

        // the password state is requested before the template is written
        PicRequest ecmStateRequest = new PicRequest("PasswordState");
        PICAdapter.getInstance().execute(ecmStateRequest, PasswordState.class);

        PicRequest writeTemplateRequest = new PicRequest("WriteTemplateToECM");
        writeTemplateRequest.addParameter("ECMTemplateId", templateRowId);
        PICAdapter.getInstance().execute(writeTemplateRequest, TemplateOperationResult.class, this);
    }

    public void handleResult(TemplateOperationResult result) {

        listener.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

}
