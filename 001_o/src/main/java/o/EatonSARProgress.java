/*
 * Callback that hands the remote status and result to TaskResults.setResultOrFailure, which
 * settles the stored completion source.
 */
package o;

import com.google.android.gms.common.api.Status;

final class EatonSARProgress extends ResultCallbackStub {
    final CompletionSource completionSource;
    EatonSARProgress(CallContext callContext, CompletionSource source) {
        this.completionSource = source;
    }
    @Override
    public final void onResult(Status status, ServiceResult result) {
        TaskResults.setResultOrFailure(status, result, this.completionSource);
    }
}
