/*
 * Holds a batch's overall status and one pending call per entry. getResult uses the token's index
 * to pick a call and returns that call's result, rejecting any index at or past the batch size.
 */
package app;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public final class BatchResult implements Result {
    private final PendingCall[] calls;
    private final Status status;

    BatchResult(Status status, PendingCall[] calls) {
        this.status = status;
        this.calls = calls;
    }

    @ResultIgnorabilityUnspecified
    public <R extends Result> R getResult(BatchToken batchToken) {
        PendingCall[] calls = this.calls;
        Checks.checkArgument(batchToken.index < calls.length, "The result token does not belong to this batch");
        // The unchecked cast lets the caller choose R, so a mismatch surfaces later as a
        // ClassCastException where the value is used.
        return (R) this.calls[batchToken.index].await(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
