/*
 * A pending result that needs no custom failure type: when a call fails, the failure Status itself
 * becomes the result.
 */
package o;

import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult {
    @Override
    protected final Result createFailedResult(com.google.android.gms.common.api.Status status) {
        // Status implements Result, so it is returned as is.
        return status;
    }

    @Deprecated
    public StatusPendingResult(Looper looper) {
        super(looper);
    }

    public StatusPendingResult(GoogleApiClient allParameters) {
        super(allParameters);
    }
}
