/*
 * Creates a directory as a Function1 step, logs the attempt, and turns any thrown error into a
 * failure Result that is handed to the result logger.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;

import kotlin.Result;

public final class MakeDirectoryAction implements Function1 {
    @Override
    public Object invoke(Object obj) {
        makeDirectory((Directory) obj);
        return Unit.INSTANCE;
    }

    public void makeDirectory(Directory directory) {
        Object result;
        Intrinsics.checkNotNullParameter(directory, "");
        try {
            Result.Companion companion = Result.Companion;
            Logger.debug$default("[File Op] Making directory " + directory + '.', null, 1, null);
            Directory createIfAbsent = Directories.createIfAbsent(directory);
            Object created;
            // A null from createIfAbsent is taken to mean the directory already exists; otherwise
            // the created value is read from the returned directory.
            if (createIfAbsent != null) {
                created = (Directories.getCreated(createIfAbsent));
            } else {
                Logger.debug$default("[File Op] Directory already exists.", null, 1, null);
                created = Unit.INSTANCE;
            }
            result = (created);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // Errors from the creation step end up here as a failure Result and are not rethrown to
        // the caller.
        ResultLogger.logResult$default(result, SdkLogger.message("[File Op] Error while making directory."), false, null, 6, null);
    }
}
