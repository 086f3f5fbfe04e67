/*
 * Runs a file operation on one span directory chosen from a SpanDirectoryGroup. The selector picks
 * the directory, and the wrapped FileOperation runs on it. If the selector returns null or the
 * operation returns null, that is logged and the result is null. Any Throwable from selection or
 * from the operation is captured as a Kotlin Result failure. Every outcome passes through
 * ResultReporting.getOrReport with an error label, so failures are reported there instead of
 * propagating directly.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

public final class SpanFileOperation
        implements FileOperation {
    private final DirectorySelector selector;
    private final FileOperation operation;
    @Override
    public Object invoke(final Object obj) {
        // The argument is cast to SpanDirectoryGroup, so any other type fails at this cast, before
        // apply runs.
        return apply((com.instabug.library.internal.filestore.SpanDirectoryGroup) obj);
    }

    public Object apply(
            final com.instabug.library.internal.filestore.SpanDirectoryGroup parent) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            String str = "[File Op] Operating on a span from parent " + parent;
            Object result = null;
            FileOpLog.log(str, null, 1, null);
            // The selector's result is cast to Directory, so a non-Directory result throws and is
            // captured by the catch below.
            final com.instabug.library.internal.filestore.Directory directory = (com.instabug.library.internal.filestore.Directory) this.selector.select(parent);

            // A missing directory and a null operation result log the same message. The log
            // therefore cannot tell the two cases apart.
            if (directory != null) {
                FileOpLog.logDetail("[File Op] Selected span directory " + directory + " for operations", null, 1, null);
                final Object operationResult;
                operationResult = this.operation.invoke(directory);
                if (operationResult == null) {
                    FileOpLog.log("[File Op] Span selector produced null or operation result is null", null, 1, null);
                } else {
                    result = operationResult;
                }
            } else {
                FileOpLog.log("[File Op] Span selector produced null or operation result is null", null, 1, null);
            }

            obj = (result);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        return ResultReporting.getOrReport(obj, null, FileOpLog.errorLabel("[File Op] Error while operating on span"), false, null, 12, null);
    }

    public SpanFileOperation(final DirectorySelector selector, final FileOperation operation) {
        super();
        Intrinsics.checkNotNullParameter(selector, "");
        Intrinsics.checkNotNullParameter(operation, "");
        this.selector = selector;
        this.operation = operation;
    }
}
