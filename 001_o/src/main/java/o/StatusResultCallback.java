/*
 * Turns each raw result code into a Status through StatusCodeMapper and hands it, together with
 * the listener, to StatusDispatcher. The three callbacks do the same thing, and they ignore the
 * PendingIntent and device-path arguments, so the listener receives only the status.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends ResultCallbackStub {

    final StatusListener listener;

    StatusResultCallback(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPendingResult(int statusCode, PendingIntent pendingIntent) {
        Status status = new Status(StatusCodeMapper.toStatusCode(statusCode));
        StatusDispatcher.dispatch(status, listener);
    }

    @Override
    public final void onAddResult(int statusCode, String[] devicePaths) {
        Status status = new Status(StatusCodeMapper.toStatusCode(statusCode));
        StatusDispatcher.dispatch(status, listener);
    }

    @Override
    public final void onRemoveResult(int statusCode, String[] devicePaths) {
        Status status = new Status(StatusCodeMapper.toStatusCode(statusCode));
        StatusDispatcher.dispatch(status, listener);
    }
}
