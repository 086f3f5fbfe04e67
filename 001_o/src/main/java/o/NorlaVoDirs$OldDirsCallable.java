/*
 * Lists the old span directories as a task for NorlaVoDirs.getOldDirectories, which turns the null
 * this task returns on failure into an empty list.
 */
package o;

import kotlin.ResultKt;

import java.util.concurrent.Callable;

import kotlin.Result;

public final class NorlaVoDirs$OldDirsCallable implements Callable {
    final NamedExecutor executor;
    final String message;
    final NorlaVoDirs owner;
    final String tag;

    public NorlaVoDirs$OldDirsCallable(NamedExecutor executor, String tag, String message, NorlaVoDirs owner) {
        this.executor = executor;
        this.tag = tag;
        this.message = message;
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String tag = this.tag;
        String message = this.message;
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = ((Object) NorlaVoDirs.listOldDirs(this.owner));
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
        return obj;
    }
}
