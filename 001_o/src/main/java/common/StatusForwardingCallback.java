/*
 * Result callback that passes each Status it receives to the stored Callback through
 * CallbackUtils.deliverResult.
 */
package common;

final class StatusForwardingCallback extends StatusCallbacks.ResultCallback {
    final Callback callback;
    
    StatusForwardingCallback(final ClientKey clientKey, final Callback callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public final void onResult(final com.google.android.gms.common.api.Status status) {
        CallbackUtils.deliverResult(status, this.callback);
    }
}
