/*
 * Sets the current span ID of a NorlaVoDirs as a task queued by setCurrentSpan, so the write runs
 * on the same executor as the directory lookups that read it.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.Result;

public final class NorlaVoDirs$SetSpanIdRunnable implements Runnable {
    final NamedExecutor executor;
    final String message;
    final NorlaVoDirs owner;
    final String spanId;
    final String tag;

    public NorlaVoDirs$SetSpanIdRunnable(NamedExecutor executor, String tag, String message, NorlaVoDirs owner, String spanId) {
        this.executor = executor;
        this.tag = tag;
        this.message = message;
        this.owner = owner;
        this.spanId = spanId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String tag = this.tag;
        String message = this.message;
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            NorlaVoDirs.setCurrentSpanId(this.owner, this.spanId);
            obj = (Unit.INSTANCE);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            obj = (ResultKt.createFailure(e));
        }
        Throwable error = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (error != null) {
            String fullMessage = ErrorMessages.compose(message, error);
            NonFatalReporter.report(error, fullMessage);
            SdkLogger.error(tag, fullMessage, error);
        }
        if ((obj instanceof Result.Failure)) {
            obj = null;
        }
    }
}
