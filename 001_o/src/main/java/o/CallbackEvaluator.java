/*
 * Decides a boolean for a data item by running a callback taken from the invocation event on the
 * given executor, waiting at most timeoutSeconds. The result falls back to true when the event
 * holds no callback, when config disables callback evaluation, or when the run throws or times
 * out. Failures are logged: timeouts as warnings, and anything else as errors.
 */
package o;

import com.instabug.library.invocation.InstabugInvocationEvent;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Result;

public final class CallbackEvaluator implements EvaluationCallback {
    private final ExecutorService executor;
    private final NorlaVoConfig config;
    /**
     * Upper bound in seconds for waiting on the callback's result. The convenience constructor
     * puts 10 here when bit value 4 of its mask is set.
     */
    private final long timeoutSeconds;
    private final InstabugInvocationEvent event;

    public CallbackEvaluator(
            ExecutorService executor, NorlaVoConfig config, long timeoutSeconds, InstabugInvocationEvent invocationEvent) {
        Intrinsics.checkNotNull(executor, "");
        Intrinsics.checkNotNull(config, "");
        Intrinsics.checkNotNull(invocationEvent, "");
        this.executor = executor;
        this.config = config;
        this.timeoutSeconds = timeoutSeconds;
        event = invocationEvent;
    }

    private static final Boolean invokeCallback(EvaluationCallback callback, ValueInstantiatorsBase data) {
        Intrinsics.checkNotNull(callback, "");
        Intrinsics.checkNotNull(data, "");
        return callback.evaluate(data);
    }

    @Override
    public boolean evaluate(ValueInstantiatorsBase data) {
        Intrinsics.checkNotNull(data, "");
        EvaluationCallback callback = (EvaluationCallback) event.aB_();
        Boolean state = null;
        // A config that disables evaluation discards the callback, so the default true is
        // returned.
        if (callback == null || !config.isCallbackEvaluationEnabled()) {
            callback = null;
        }
        // Runs whether or not a callback exists, so a disabled config logs its warning on every
        // evaluation.
        checkEnabled();
        if (callback != null) {
            Object runner;
            try {
                Result.Companion companion = Result.Companion;
                EvaluationCallback target = callback;
                // Blocks the calling thread for up to timeoutSeconds. An exception from the
                // callback arrives wrapped by get, and an expired wait throws TimeoutException;
                // the catch below captures both.
                runner = ((Boolean) executor.submit(() -> invokeCallback(target, data)).get(timeoutSeconds, TimeUnit.SECONDS));
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                runner = (ResultKt.createFailure(e));
            }
            Throwable e = (runner instanceof Result.Failure ? ((Result.Failure) runner).exception : null);
            if (e != null) {
                logEvaluationError(e);
            }
            Boolean defaultState = Boolean.TRUE;
            // Any failure yields TRUE; otherwise the callback's own Boolean is used.
            state = (Boolean) ((runner instanceof Result.Failure) ? defaultState : runner);
        }
        // No callback, disabled evaluation or a failed run all count as true
        return state == null ? true : state.booleanValue();
    }

    private final void checkEnabled() {
        if (!config.isCallbackEvaluationEnabled()) {
            SdkLogger.logWarning("The callback evaluation isn't enabled as it seems to be disabled for your Instabug company account. Please, contact support to switch it on for you.", "IBG-SR", false, 2, null);
        }
    }

    private final void logEvaluationError(Throwable e) {
        // Timeouts get only a warning, while every other throwable, including a wrapped callback
        // crash, is logged as an error with its cause.
        if (e instanceof TimeoutException) {
            SdkLogger.logWarning("the session Replay evaluation callback Timeout", "IBG-SR", false, 2, null);
        } else {
            SdkLogger.logError("The session replay evaluation callback crashed during the evaluation. Returning default state true.", e, "IBG-SR");
        }
    }

    public CallbackEvaluator(ExecutorService executorService, NorlaVoConfig cfg, long timeout, InstabugInvocationEvent instabugInvocationEvent, int mask, UtilityHolder defaultConstructorMarker) {
        // Bit value 4 in mask replaces timeout with 10 seconds: mask 4 with timeout 30 gives 10,
        // and mask 0 keeps 30. The last argument is not used.
        this(executorService, cfg, (mask & 4) != 0 ? 10 : timeout, instabugInvocationEvent);
    }
}
