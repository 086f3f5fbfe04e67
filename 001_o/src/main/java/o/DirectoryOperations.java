/*
 * Applies a wrapped file operation to a directory that module picks from a given parent, logging
 * each step. processDirectory asks module for the target, runs the operation on it, and yields the
 * operation's result, or null when either the selection or the result is null. Any throwable from
 * selection or the operation is captured as a failure and handed to ResultExtensions.getOrReport
 * with an error message, so it is not rethrown from the try block.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;

import kotlin.Result;

public final class DirectoryOperations implements FileOperation {

    private final Module module;
    private final FileOperation key;

    public DirectoryOperations(Module directoryMapper, FileOperation operation) {
        Intrinsics.checkNotNull(directoryMapper, "");
        Intrinsics.checkNotNull(operation, "");
        module = directoryMapper;
        key = operation;
    }

    public Object processDirectory(Directory dir) {
        Object result;
        Intrinsics.checkNotNull(dir, "");
        try {
            Result.Companion companion = Result.Companion;
            String message = "[File Op] Operating on directory from parent " + dir;
            Object value = null;
            SdkLogger.logDebug(message, null, 1, null);
            // A null selection skips the operation entirely; a non-null one is cast to Directory.
            Directory selected = (Directory) module.JNIDtsCfgAndr_getPduApiInstallPath(dir);
            if (selected != null) {
                String msg = "[File Op] Selected directory " + selected + " for operations";
                SdkLogger.logVerbose(msg, null, 1, null);
                Object obj = key.invoke(selected);
                if (obj != null) {
                    value = obj;
                } else {
                    SdkLogger.logDebug("[File Op] Directory selector produced null or operation result is null", null, 1, null);
                }
            } else {
                SdkLogger.logDebug("[File Op] Directory selector produced null or operation result is null", null, 1, null);
            }
            result = (value);
        }
        catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        return ResultExtensions.getOrReport(result, null, SdkLogger.errorMessage("[File Op] Error while operating on directory"), false, null, 12, null);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Directory argument throws ClassCastException here, outside the try block in
        // processDirectory.
        return processDirectory((Directory) obj);
    }
}
