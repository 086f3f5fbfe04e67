/*
 * Locates a session-replay folder under the app's files directory and the per-span folders inside
 * it, and tracks which span is current. Lookups and the span-ID write are wrapped in tasks
 * submitted to the executor under the name SR-dir-exec. The blocking getters wait on get(), while
 * setCurrentSpan and the submit methods return without waiting. Within this file, currentSpanId is
 * read and written only inside such tasks, so the value a lookup sees depends on the order in
 * which the tasks run. Failed lookups in the nested task classes are reported and turned into
 * null.
 */
package o;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class NorlaVoDirs implements SessionDirectoryProvider {
    /**
     * Null until a setCurrentSpan task runs. While it is null, currentSpanDir returns null and
     * every child folder counts as old.
     */
    private String currentSpanId;
    private final NamedExecutor executor;
    private final ContextHolder contextProvider;
    private final FilesDirResolver filesDirProvider;

    public NorlaVoDirs(NamedExecutor executor, ContextHolder contextProvider, FilesDirResolver filesDirProvider) {
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter((Object) contextProvider, "");
        Intrinsics.checkNotNullParameter((Object) filesDirProvider, "");
        this.executor = executor;
        this.contextProvider = contextProvider;
        this.filesDirProvider = filesDirProvider;
    }

    /**
     * These static accessors let the nested task classes reach the private lookups and the private
     * span-ID field.
     */
    public static final File getSessionDir(NorlaVoDirs dirs) {
        return dirs.sessionDir();
    }

    public static final List listOldDirs(NorlaVoDirs dirs) {
        return dirs.oldDirs();
    }

    public static final SpanDirectory currentSpanDirOf(NorlaVoDirs dirs) {
        return dirs.currentSpanDir();
    }

    @Override
    public void initialize() {
        SessionDirectoryProvider.DefaultImpls.initialize(this);
    }

    @Override
    public File getSessionDirectory() {
        try {
            // Blocks the caller until the task finishes. The task itself returns null on failure,
            // and checked exceptions from get() are rethrown unchanged.
            return (File) this.executor.submit("SR-dir-exec", new NorlaVoDirs$SessionDirCallable(this.executor, "IBG-SR", "Failure while retrieving files dir", this)).get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getCurrentDirectory() throws InterruptedException, ExecutionException {
        return fetchCurrentDir();
    }

    @Override
    public List getOldDirectories() throws InterruptedException, ExecutionException {
        List dirs = (List) this.executor.submit("SR-dir-exec", new NorlaVoDirs$OldDirsCallable(this.executor, "IBG-SR", "Failure while retrieving old dirs", this)).get();
        // Null here means the task caught a failure, which is mapped to an empty list.
        if (dirs == null) {
            return CollectionsKt.emptyList();
        }
        return dirs;
    }

    @Override
    public void setCurrentSpan(String spanId) {
        // Does not wait on the returned Future, so later lookups see the new ID only after this
        // task has run.
        this.executor.submit("SR-dir-exec", new NorlaVoDirs$SetSpanIdRunnable(this.executor, "IBG-SR", "Failure while setting current span ID", this, spanId));
    }

    public static final void setCurrentSpanId(NorlaVoDirs dirs, String spanId) {
        dirs.currentSpanId = spanId;
    }

    /**
     * Resolves the folder from the Context and the files directory on every call, and returns null
     * if either is missing. The folder is only named here, not created.
     */
    private final File sessionDir() {
        Context context = (Context) this.contextProvider.get();
        if (context == null) {
            return null;
        }
        File filesDir = (File) this.filesDirProvider.resolve(context);
        if (filesDir == null) {
            return null;
        }
        return new File(filesDir, "session-replay");
    }

    private final List oldDirs() {
        List list;
        File sessionDir = sessionDir();
        if (sessionDir != null) {
            // The filter drops the child whose name equals the current span. For example, with
            // children a and b and currentSpanId b, the result holds one SpanDirectory for a.
            // Every entry, file or folder, passes if its name differs.
            File[] listFiles = sessionDir.listFiles(candidate -> isNotCurrentSpan(this, candidate));
            if (listFiles != null) {
                list = new ArrayList(listFiles.length);
                for (File child : listFiles) {
                    String name = child.getName();
                    Intrinsics.checkNotNullExpressionValue((Object) name, "");
                    list.add(new SpanDirectory(name, sessionDir));
                }
            } else {
                list = null;
            }
            if (list != null) {
                return list;
            }
        }
        return CollectionsKt.emptyList();
    }

    private final SpanDirectory currentSpanDir() {
        String currentSpanId = this.currentSpanId;
        if (currentSpanId == null) {
            return null;
        }
        File sessionDir = sessionDir();
        if (sessionDir == null) {
            return null;
        }
        return new SpanDirectory(currentSpanId, sessionDir);
    }

    @Override
    public Future submitSessionDir(UnaryFunction op) {
        Intrinsics.checkNotNullParameter((Object) op, "");
        NorlaVoDirs dirs = this;
        return this.executor.submit("SR-dir-exec", () -> applyToSessionDir(dirs, op));
    }

    public Future submitOldDirs(UnaryFunction op) {
        Intrinsics.checkNotNullParameter((Object) op, "");
        NorlaVoDirs dirs = this;
        return this.executor.submit("SR-dir-exec", () -> applyToOldDirs(op, dirs));
    }

    public Future submitCurrentSpan(UnaryFunction op) {
        Intrinsics.checkNotNullParameter((Object) op, "");
        NorlaVoDirs dirs = this;
        return this.executor.submit("SR-dir-exec", () -> applyToCurrentSpanDir(dirs, op));
    }

    private static final Object applyToCurrentSpanDir(NorlaVoDirs dirs, UnaryFunction op) {
        Intrinsics.checkNotNullParameter(dirs, "");
        Intrinsics.checkNotNullParameter(op, "");
        SpanDirectory dir = dirs.currentSpanDir();
        return dir != null ? op.invoke(dir) : null;
    }

    private static final Object applyToOldDirs(UnaryFunction op, NorlaVoDirs dirs) {
        Intrinsics.checkNotNullParameter(op, "");
        Intrinsics.checkNotNullParameter(dirs, "");
        return op.invoke(dirs.oldDirs());
    }

    private static final Object applyToSessionDir(NorlaVoDirs dirs, UnaryFunction op) {
        Intrinsics.checkNotNullParameter(dirs, "");
        Intrinsics.checkNotNullParameter(op, "");
        File sessionDir = dirs.sessionDir();
        return sessionDir != null ? op.invoke(sessionDir) : null;
    }

    public SpanDirectory fetchCurrentDir() throws InterruptedException, ExecutionException {
        return (SpanDirectory) this.executor.submit("SR-dir-exec", new NorlaVoDirs$CurrentDirCallable(this.executor, "IBG-SR", "Failure while retrieving current dir", this)).get();
    }

    // Leaves the directory of the current span out of the old directories.
    private static final boolean isNotCurrentSpan(NorlaVoDirs dirs, File file) {
        Intrinsics.checkNotNullParameter((Object) dirs, "");
        return !Intrinsics.areEqual((Object) file.getName(), (Object) dirs.currentSpanId);
    }

    // Rethrows checked exceptions from Future.get() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
