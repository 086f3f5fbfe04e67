/*
 * Requests the WriteAll operation through the shared PICAdapter, which calls back into this
 * object; on success the FnPWriteToECM result goes to the listener before the superclass success
 * handling runs.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.model.FnPWriteToECM;

public class  WriteAllRequest extends PICRequest {

    DataListener listener;

    public WriteAllRequest(DataListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void requestData() {
        final PICArguments arguments = new PICArguments("WriteAll");
        PICAdapter.getInstance().execute(arguments, FnPWriteToECM.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // The cast throws ClassCastException if the adapter delivers anything other than an
        // FnPWriteToECM.
        deliverResult((FnPWriteToECM) data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void deliverResult(final FnPWriteToECM response) {
        listener.onDataAvailable(response);
        super.onPICExecutionSucceeded(response);
    }

    /**
     * Requires a listener that implements CancellableDataListener; otherwise the cast throws
     * ClassCastException.
     */
    public void notifyCancel() {
        ((CancellableDataListener)listener).onCancel();
    }
}
