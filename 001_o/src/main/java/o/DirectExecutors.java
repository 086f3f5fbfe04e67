package o;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor getExecutor() {
        // Each call returns the location library's static direct executor; no executor is created here.
        return com.google.android.gms.internal.location.zzdx.zza();
    }
}
