/*
 * Forwards a crash-sent notification to a delegate callback on a background thread. The delegate
 * comes from CrashServiceLocator and is called only when the read context from PackageVersion
 * reports enabled and a delegate is registered. Any Throwable the delegate throws becomes a kotlin
 * Result failure and is logged, not thrown to the caller.
 */
package o;

import kotlin.ResultKt;

import kotlin.Result;

public final class CrashSentCallbackHelper implements CrashSentCallback {
    public static final CrashSentCallbackHelper INSTANCE;

    static {
        INSTANCE = new CrashSentCallbackHelper();
    }

    private CrashSentCallbackHelper() {}

    @Override
    public void onCrashSent(ReaderBasedJsonParser metadata) {
        // The caller returns at once; the lambda captures the metadata and runs
        // invokeCrashCallback later on BackgroundExecutor.
        BackgroundExecutor.execute(() -> {
            CrashSentCallbackHelper.invokeCrashCallback(metadata);
        });
    }

    /**
     * The delegate is looked up again on every call and never cached, so a callback registered
     * later is still picked up.
     */
    private final CrashSentCallback getDelegate() {
        return CrashServiceLocator.getCrashSentCallback();
    }

    private final JsonReadContext getReadContext() {
        return PackageVersion.getReadContext();
    }

    private static final void invokeCrashCallback(ReaderBasedJsonParser metadata) {
        Object result;
        try {
            CrashSentCallback callback = null;
            if(!INSTANCE.getReadContext().isEnabled()) {
            }
            else {
                CrashSentCallback delegate = INSTANCE.getDelegate();
                if(delegate != null) {
                    callback = delegate;
                }
            }
            if(callback != null) {
                callback.onCrashSent(metadata);
                result = VoidResult.INSTANCE;
            }
            else {
                result = null;
            }
            result = (result);
        }
        catch(Throwable throwable) {
            result = (ResultKt.createFailure(throwable));
        }
        // Only a Result.Failure carries an error; VoidResult (callback ran) or null (no callback)
        // logs nothing.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if(error != null) {
            SdkLogger.logError("IBG-CR", "Something went wrong while calling OnCrashSentCallback", error);
        }
    }
}
