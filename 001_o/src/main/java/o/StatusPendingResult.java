package o;

import android.os.Looper;

public class StatusPendingResult extends PendingResultBase {
    @Override
    protected final DataMonitorGroup toResult(com.google.android.gms.common.api.Status status) {
        return status;
    }

    @Deprecated
    public StatusPendingResult(Looper looper) {
        super(looper);
    }

    public StatusPendingResult(AllParameters allParameters) {
        super(allParameters);
    }
}
