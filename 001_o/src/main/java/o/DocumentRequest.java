/*
 * Requests the field action document from PIC. Both request methods first pass a delay indicator
 * message to the base class, then execute a PicRequest asynchronously with this object as the
 * callback. On success the result goes to the base class first and then to the listener; on
 * failure only the base class handles it.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocument;

public class DocumentRequest extends BaseDataRequest {
    private DataListener listener;

    public DocumentRequest(DataListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.str_d015_delay_indicator_message);

        PicRequest picRequest = new PicRequest("FieldActionDocument");

        PICAdapter.getInstance().execute(
                picRequest,
                FieldActionDocument.class,
                this
        );
    }

    /**
     * Same flow as requestData but with a different request name.
     */
    public void requestWithEmptyUrl() {
        super.requestData(R.string.str_d015_delay_indicator_message);

        PicRequest picRequest = new PicRequest("EmptyURlExceptionOnW1");

        PICAdapter.getInstance().execute(
                picRequest,
                FieldActionDocument.class,
                this
        );
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        handleResult((PicResult) result);
    }


    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * The base class handles the result before the listener is told, so the listener runs after
     * that handling.
     */
    public void handleResult(PicResult picResult) {
        super.onPICExecutionSucceeded(picResult);

        listener.onDataAvailable(picResult);
    }
}
