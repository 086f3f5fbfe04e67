/*
 * Evaluates each log against a set of rules and, for one outcome only, inserts it and reports the
 * returned id back to the rules. A monitor sees every evaluation and any insert error. store
 * queues this work on an ordered task runner and discards its result. storeNow runs the same path
 * on the caller's thread and returns whether an id came back.
 */
package app;

import o.SdkLogger;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

public final class SrLogStore implements LogStore {
    private final OrderedTaskRunner taskRunner;

    private final LogInserter nameResolver;
    private final StoreRules valueReader;
    private final SrLogMonitor logger;

    public SrLogStore(OrderedTaskRunner taskRunner,
                      LogInserter nameResolver,
                      StoreRules valueReader,
                      SrLogMonitor logger) {
        Intrinsics.checkNotNull(taskRunner, "");
        Intrinsics.checkNotNull(nameResolver, "");
        Intrinsics.checkNotNull(valueReader, "");
        Intrinsics.checkNotNull(logger, "");
        this.taskRunner = taskRunner;
        this.nameResolver = nameResolver;
        this.valueReader = valueReader;
        this.logger = logger;
    }

    private boolean storeLog(SrLog json) {
        // The evaluation is reported before filtering, so the monitor also sees rejected logs.
        Number logEvent = valueReader.evaluate(json);
        logger.onEvaluated(json, logEvent.intValue());
        // only logs evaluated to 32 are stored
        Number intKind = (logEvent.intValue() == 32 ? logEvent : null);
        if (intKind != null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                LogRecord intProgressCallback = new LogRecord(json);
                // This waits on get() of the insert result. A null id means nothing was stored, so
                // onLogStored is skipped.
                final Integer sRId = (Integer) nameResolver
                        .insert(intProgressCallback)
                        .get();
                boolean didStore = false;
                if (sRId != null) {
                    valueReader.onLogStored(sRId.intValue());
                    didStore = true;
                }
                result = (didStore);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = (ResultKt.createFailure(th));
            }
            Throwable doLogThrowable = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (doLogThrowable != null) {
                logger.onError(doLogThrowable);
            }
            // A failure has already gone to onError. Here false is passed as the default, along
            // with a message and tag.
            return (boolean) ResultExtensions.getOrDefault(result, false, "Error while storing log in SR", false, "IBG-SR", 4, null);
        } else {
            return false;
        }
    }

    @Override
    public void store(SrLog json) {
        Intrinsics.checkNotNull(json, "");
        // Exceptions from storeLog are caught inside the queued task and reported both as
        // non-fatals and to the SDK error log.
        taskRunner.execute("SR-ordered-exec", () -> {
            Object it;
            try {
                Result.Companion companion = Result.Companion;
                it = (storeLog(json));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                it = (ResultKt.createFailure(th));
            }
            Throwable doLogThrowable = (it instanceof Result.Failure ? ((Result.Failure) it).exception : null);
            if (doLogThrowable != null) {
                String doLogMessage = ErrorMessages.build("Failure while storing log", doLogThrowable);
                NonFatals.report(doLogThrowable, doLogMessage);
                SdkLogger.error("IBG-SR", doLogMessage, doLogThrowable);
            }
            boolean isFailure = (it instanceof Result.Failure);
        });
    }

    @Override
    public boolean storeNow(SrLog json) {
        Intrinsics.checkNotNull(json, "");
        return this.storeLog(json);
    }
}
