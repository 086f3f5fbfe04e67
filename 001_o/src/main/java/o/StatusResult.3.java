package o;

import android.os.Looper;

public class StatusResult extends PendingResultBase {
    @Override
    protected final DataMonitorGroup toResult(com.google.android.gms.common.api.Status status) {
        return status;
    }

    @Deprecated
    public StatusResult(Looper looper) {
        super(looper);
    }

    public StatusResult(AllParameters allParameters) {
        super(allParameters);
    }
}
