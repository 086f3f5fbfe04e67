/*
 * Static helpers that hand out core dependencies: a SettingsStore bound to the given context under
 * a fixed name, the DefaultCoreFactory singleton, new Attributes objects, and task execution on
 * the pooled CORE executor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CoreExecutorProvider {
    public static final CoreExecutorProvider INSTANCE = new CoreExecutorProvider();

    private CoreExecutorProvider() {
    }

    public static final SettingsStore getStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return new SettingsStore(context, "instabug");
    }

    public static final CoreFactory getFactory() {
        return DefaultCoreFactory.INSTANCE;
    }

    /**
     * Returns null in every case; the runnable itself runs later on the pool.
     */
    public static final Void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "");
        ExecutorPool.getExecutor("CORE").execute(runnable);
        return null;
    }

    public static final Attributes newAttributes() {
        return new Attributes();
    }
}
