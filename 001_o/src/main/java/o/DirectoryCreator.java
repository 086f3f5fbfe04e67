/*
 * Creates a directory together with any missing ancestors, and can be run as an Invokable
 * callback. invoke casts its input and delegates to makeDirectory. makeDirectory logs the request
 * and asks DirectoryOps for the part of the path that does not exist yet. If that part exists, it
 * is created; otherwise the "already exists" case is logged. Any Throwable is turned into a Kotlin
 * Result failure and handed to the reporter, so errors are logged and not rethrown to the caller.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.instabug.library.internal.filestore.Directory;

import kotlin.Result;

public final class DirectoryCreator implements Invokable {
    @Override
    public Object invoke(Object input) {
        // Input must be a Directory, or the cast fails; the result is always Unit.
        this.makeDirectory((Directory) input);
        return Unit.INSTANCE;
    }

    public void makeDirectory(Directory directory) {
        // A null directory fails this check before anything is logged or created.
        Intrinsics.checkNotNullArgument(directory, "");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            FileOpLogger.logDefault("[File Op] Making directory " + directory + " with ancestors.", null, 1, null);
            // null when the directory already exists
            Directory missingDirectory = DirectoryOps.nonExisting(directory);
            Object value;
            if (missingDirectory != null) {
                value = (DirectoryOps.makeDirectories(missingDirectory));
            } else {
                FileOpLogger.logDefault("[File Op] Directory already exists.", null, 1, null);
                value = Unit.INSTANCE;
            }
            result = (value);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        ResultReporter.logIfFailure(result,
                FileOpLogger.errorMessage("[File Op] Error while making directory with ancestors."),
                false, null, 6, null);
    }
}
