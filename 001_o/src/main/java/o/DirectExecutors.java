package o;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor getExecutor() {
        // Each call returns this static INSTANCE field; no executor is created here.
        return com.google.android.gms.internal.location.zzfb.INSTANCE;
    }
}
