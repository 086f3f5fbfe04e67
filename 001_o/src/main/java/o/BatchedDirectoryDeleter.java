/*
 * Deletes a directory handed in as a Transform input: it normalizes the directory, deletes it,
 * notifies the optional listener, and turns any thrown error into a failed Result for
 * ResultLogger.
 */
package o;

import app.Listener;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;
import kotlin.Result;

/**
 * Removes a batched directory from disk
 */
final public class BatchedDirectoryDeleter implements Transform {

    private final Listener listener;

    /**
     * Creates a new BatchedDirectoryDeleter instance
     *
     * @param listener deletion listener
     */
    public BatchedDirectoryDeleter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object dir) {
        // The input must be a Directory; apply returns Unit whether or not anything was actually
        // deleted.
        delete((Directory) dir);
        return Unit.INSTANCE;
    }

    /**
     * Deletes a batched at specific location
     * @param dir dir path
     */
    public void delete(Directory dir) {
        Intrinsics.checkNotNull(dir, "");
        SdkLogger.d("[File Op] Deleting batched directory in " + dir, null, 1, null);
        Object runCatching;
        try {
            Result.Companion companion = Result.Companion;
            Directory d = DirectoryOps.normalize(dir);
            // A null from normalize means the directory is missing, so it is only logged and the
            // listener is not called.
            if (d == null) {
                SdkLogger.e("[File Op] Directory doesn't exists", null, 1, null);
            } else {
                DirectoryOps.delete(d);
                // The listener fires only after delete returns without throwing.
                if (this.listener != null) {
                    this.listener.onDeleted();
                }
            }
            runCatching = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            runCatching = (ResultKt.createFailure(th));
        }
        ResultLogger.log(runCatching, "[File Op] Failed to delete batched directory (Hub Op).", false, null, 6, null);
    }
}
