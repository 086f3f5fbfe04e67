package o;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Metadata;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Result;

@Metadata(d2 = {"Lcom/instabug/library/visualusersteps/ReproScreenshotsCacheDirectory;",
        "Lcom/instabug/library/WatchableSpansCacheDirectory;", "Lkotlin/Result;", "", "cleanseIfNeeded-d1pmJ48",
        "()Ljava/lang/Object;", "cleanseIfNeeded", "", "includeCurrent", "", "Ljava/io/File;", "getOldDirs",
        "(Z)Ljava/util/List;", "oldDirs", "trimIfNeeded-IoAF18A", "(Ljava/util/List;)Ljava/lang/Object;",
        "trimIfNeeded", "", "dirsDelta", "reportNonfatalIfMaxDeltaExceeded-IoAF18A", "(I)Ljava/lang/Object;",
        "reportNonfatalIfMaxDeltaExceeded", "", "spanId", "setCurrentSpanId", "(Ljava/lang/String;)V", "watcherId",
        "addWatcher", "(I)V", "consentOnCleansing", "removeWatcher", "queryWatcherConsent", "(I)Ljava/lang/Boolean;",
        "Lcom/instabug/library/util/threading/OrderedExecutorService;", "executor",
        "Lcom/instabug/library/util/threading/OrderedExecutorService;", "Lkotlin/Function0;",
        "Landroid/content/Context;", "ctxGetter", "Lkotlin/jvm/functions/Function0;", "Lkotlin/Function1;",
        "baseDirectoryGetter", "Lkotlin/jvm/functions/Function1;", "currentALID", "Ljava/lang/String;", "",
        "watchersMap", "Ljava/util/Map;", "getInternalFilesDirectory", "()Ljava/io/File;", "internalFilesDirectory",
        "getFilesDirectory", "filesDirectory", "getCurrentSpanDirectory", "currentSpanDirectory",
        "getOldSpansDirectories", "()Ljava/util/List;", "oldSpansDirectories", "Lcom/instabug/library/SpanIDProvider;",
        "spanIDProvider", "<init>",
        "(Lcom/instabug/library/util/threading/OrderedExecutorService;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lcom/instabug/library/SpanIDProvider;)V",
        "a", "instabug-core_defaultUiRelease"}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010%\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001>B=\u0012\u0006\u0010\"\u001a\u00020!\u0012\u000e\u0010&\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010%0$\u0012\u0014\u0010)\u001a\u0010\u0012\u0004\u0012\u00020%\u0012\u0006\u0012\u0004\u0018\u00010\n0(\u0012\u0006\u0010;\u001a\u00020:\u00a2\u0006\u0004\b<\u0010=J\u001e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0002\u00f8\u0001\0\u00f8\u0001\u0001\u00f8\u0001\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u001d\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\t2\u0006\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ,\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\n0\tH\u0002\u00f8\u0001\0\u00f8\u0001\u0001\u00f8\u0001\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ&\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010\u0012\u001a\u00020\u0011H\u0002\u00f8\u0001\0\u00f8\u0001\u0001\u00f8\u0001\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0019\u0010\u0018\u001a\u00020\u00032\b\u0010\u0017\u001a\u0004\u0018\u00010\u0016H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u001b\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u0011H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0017\u0010\u001d\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u0011H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001cJ\u0017\u0010\u001e\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u0011H\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001cJ\u0019\u0010\u001f\u001a\u0004\u0018\u00010\u00072\u0006\u0010\u001a\u001a\u00020\u0011H\u0017\u00a2\u0006\u0004\b\u001f\u0010 R\u0014\u0010\"\u001a\u00020!8\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#R\u001c\u0010&\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010%0$8\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\"\u0010)\u001a\u0010\u0012\u0004\u0012\u00020%\u0012\u0006\u0012\u0004\u0018\u00010\n0(8\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b)\u0010*R\u0014\u0010+\u001a\u00020\u00168\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b+\u0010,R \u0010.\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00070-8\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/R\u0016\u00102\u001a\u0004\u0018\u00010\n8CX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b0\u00101R\u0016\u00104\u001a\u0004\u0018\u00010\n8WX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b3\u00101R\u0016\u00106\u001a\u0004\u0018\u00010\n8WX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b5\u00101R\u001a\u00109\u001a\b\u0012\u0004\u0012\u00020\n0\t8WX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b7\u00108\u0082\u0002\u000f\n\u0002\b!\n\u0005\b\u00a1\u001e0\u0001\n\u0002\b\u0019\u00a8\u0006?", k = 1, mv = {1,
        8, 0})
public final class ReproScreenshotsCacheDirectory implements CacheDirectory {
    private final String currentALID;
    private final Function1<Context, File> baseDirectoryGetter;
    private final Function0<Context> ctxGetter;
    private final OrderedExecutorService executor;
    private final Map<Integer, Boolean> watchersMap;

    private static final File createCurrentSpanDirectory(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        File internalDir = reproScreenshotsCacheDirectory.getInternalFilesDirectory();
        File spanDir = null;
        if (internalDir != null) {
            File candidate = ScreenshotPaths.INSTANCE.subDir(internalDir, reproScreenshotsCacheDirectory.currentALID);
            if (candidate != null) {
                if (candidate.exists()) {
                    spanDir = candidate;
                }
                if (spanDir == null) {
                    candidate.mkdirs();
                    Unit unit = Unit.INSTANCE;
                }
                spanDir = candidate;
            }
        }
        return spanDir;
    }

    private static final void trimOldDirs(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        reproScreenshotsCacheDirectory.trimIfNeeded(reproScreenshotsCacheDirectory.getOldDirs(false));
    }

    private static final void applyConsent(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory, int i) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        if (reproScreenshotsCacheDirectory.watchersMap.containsKey(Integer.valueOf(i))) {
            reproScreenshotsCacheDirectory.watchersMap.put(Integer.valueOf(i), Boolean.TRUE);
            reproScreenshotsCacheDirectory.cleanseIfNeededInternal();
        }
    }

    private static final File prepareFilesDirectory(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        File internalDir = reproScreenshotsCacheDirectory.getInternalFilesDirectory();
        File existing = null;
        if (internalDir != null) {
            if (internalDir.exists()) {
                existing = internalDir;
            }
            if (existing == null) {
                internalDir.mkdirs();
                Unit unit = Unit.INSTANCE;
            }
        }
        return internalDir;
    }

    private final File getInternalFilesDirectory() {
        Context context = (Context) this.ctxGetter.invoke();
        if (context != null) {
            File file = (File) this.baseDirectoryGetter.invoke(context);
            if (file != null) {
                return ScreenshotPaths.INSTANCE.reproScreenshotsDir(file);
            }
        }
        return null;
    }

    private static final List collectOldDirs(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        return reproScreenshotsCacheDirectory.getOldDirs(true);
    }

    private static final Boolean readWatcherConsent(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory, int i) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        return (Boolean) reproScreenshotsCacheDirectory.watchersMap.get(Integer.valueOf(i));
    }

    private static final void registerWatcher(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory, int i) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        if (!reproScreenshotsCacheDirectory.watchersMap.containsKey(Integer.valueOf(i))) {
            reproScreenshotsCacheDirectory.watchersMap.put(Integer.valueOf(i), Boolean.FALSE);
        }
    }

    private static final void unregisterWatcher(ReproScreenshotsCacheDirectory reproScreenshotsCacheDirectory, int i) {
        Intrinsics.checkNotNull(reproScreenshotsCacheDirectory, "");
        if (reproScreenshotsCacheDirectory.watchersMap.containsKey(Integer.valueOf(i))) {
            reproScreenshotsCacheDirectory.watchersMap.remove(Integer.valueOf(i));
            reproScreenshotsCacheDirectory.cleanseIfNeededInternal();
        }
    }

    private final List<File> getOldDirs(boolean includeCurrent) {
        Result.Companion companion;
        Object obj;
        try {
            companion = Result.Companion;
            File internalFilesDirectory = getInternalFilesDirectory();
            List dirs;
            if (internalFilesDirectory != null) {
                if (!internalFilesDirectory.exists()) {
                    internalFilesDirectory = null;
                }
                if (internalFilesDirectory != null) {
                    File[] listFiles = internalFilesDirectory.listFiles(
                            file -> !Intrinsics.areEqual(file.getName(), this.currentALID) || includeCurrent);
                    if (listFiles != null) {
                        dirs = ArrayHelper.asList(listFiles);
                        if (dirs == null) {
                            dirs = CollectionsKt.emptyList();
                        }
                    } else {
                        dirs = CollectionsKt.emptyList();
                    }
                } else {
                    dirs = CollectionsKt.emptyList();
                }
            } else {
                dirs = CollectionsKt.emptyList();
            }
            obj = (dirs);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        return (List) ResultHelper.getOrDefault(obj, CollectionsKt.emptyList(), "Couldn't retrieve repro screenshots old dirs.", false, null, 12, null);
    }

    private final Object reportNonfatalIfMaxDeltaExceeded(int i) {
        Result.Companion companion;
        Object obj;
        try {
            companion = Result.Companion;
            if (i > 1) {
                throw new IllegalStateException("Max delta exceeded.".toString());
            }
            obj = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        return ResultHelper.getOrDefaultWithLog(obj, "Repro screenshots dirs exceeded max allowed delta.", false, null, 6, null);
    }

    private final Object trimIfNeeded(List<? extends File> list) {
        Result.Companion companion;
        Object obj;
        try {
            companion = Result.Companion;
            if (list.size() >= 5) {
                int size = list.size() - 4;
                reportNonfatalIfMaxDeltaExceeded(size);
                List mutableList = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(list, new NewestFirstComparator()));
                for (int i = 0; i < size; i++) {
                    File file = (File) CollectionsKt.removeLastOrNull(mutableList);
                    if (file != null) {
                        FileUtils.delete(file);
                    }
                }
            }
            obj = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        return ResultHelper.getOrDefaultWithLog(obj, "Couldn't trim repro screenshots old dirs.", false, null, 6, null);
    }

    private final Object cleanseIfNeededInternal() {
        Result.Companion companion;
        Object obj;
        try {
            companion = Result.Companion;
            Map<Integer, Boolean> map = this.watchersMap;
            // Old dirs are deleted only once every registered watcher has consented.
            cleansing: {
                if (!map.isEmpty()) {
                    Iterator<Map.Entry<Integer, Boolean>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        if (!it.next().getValue().booleanValue()) {
                            break cleansing;
                        }
                    }
                }
                for (File dir : getOldDirs(false)) {
                    FileUtils.delete(dir);
                }
                for (Number key : this.watchersMap.keySet()) {
                    this.watchersMap.put(Integer.valueOf(key.intValue()), Boolean.FALSE);
                }
            }
            obj = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        return ResultHelper.getOrDefaultWithLog(obj, "Couldn't cleanse repro screenshots dirs.", false, null, 6, null);
    }

    @Override
    public void cleanseIfNeeded() {
        CacheDirectory.DefaultImpls.cleanseIfNeeded(this);
    }

    @Override
    public File getFilesDirectory() {
        try {
            return (File) this.executor.execute("repro-screenshots-dir-op-exec",
                    () -> prepareFilesDirectory(this)).get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<File> getOldSpansDirectories() throws InterruptedException, ExecutionException {
        Object dirs = this.executor.execute("repro-screenshots-dir-op-exec",
                () -> collectOldDirs(this)).get();
        return (List) dirs;
    }

    @Override
    public Boolean queryWatcherConsent(int i) throws InterruptedException, ExecutionException {
        return (Boolean) this.executor.execute("repro-screenshots-dir-op-exec",
                () -> readWatcherConsent(this, i)).get();
    }

    @Override
    public void setCurrentSpanId(String str) {
        // The span id is taken once from the provider at construction.
    }

    @Override
    public File getCurrentSpanDirectory() {
        try {
            return (File) this.executor.execute("repro-screenshots-dir-op-exec",
                    () -> createCurrentSpanDirectory(this)).get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void consentOnCleansing(int i) {
        this.executor.execute("repro-screenshots-dir-op-exec", () -> {
            applyConsent(this, i);
        });
    }

    @Override
    public void removeWatcher(int i) {
        this.executor.execute("repro-screenshots-dir-op-exec", () -> {
            unregisterWatcher(this, i);
        });
    }

    @Override
    public void addWatcher(int i) {
        this.executor.execute("repro-screenshots-dir-op-exec", () -> {
            registerWatcher(this, i);
        });
    }

    public ReproScreenshotsCacheDirectory(OrderedExecutorService orderedExecutorService, Function0<? extends Context> ctxGetter,
            Function1<? super Context, ? extends File> baseDirectoryGetter, SpanIDProvider spanIDProvider) {
        Intrinsics.checkNotNull(orderedExecutorService, "");
        Intrinsics.checkNotNull(ctxGetter, "");
        Intrinsics.checkNotNull(baseDirectoryGetter, "");
        Intrinsics.checkNotNull(spanIDProvider, "");
        this.executor = orderedExecutorService;
        this.ctxGetter = (Function0<Context>) ctxGetter;
        this.baseDirectoryGetter = (Function1<Context, File>) baseDirectoryGetter;
        this.currentALID = spanIDProvider.getCurrentSpanId();
        this.watchersMap = new LinkedHashMap<>();
        orderedExecutorService.execute("repro-screenshots-dir-op-exec", () -> {
            trimOldDirs(this);
        });
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ScreenshotPaths {
        public static final ScreenshotPaths INSTANCE = new ScreenshotPaths();

        private ScreenshotPaths() {
        }

        public final File reproScreenshotsDir(File file) {
            Intrinsics.checkNotNull(file, "");
            return new File(file, "repro-screenshots");
        }

        public final File subDir(File file, String str) {
            Intrinsics.checkNotNull(file, "");
            Intrinsics.checkNotNull(str, "");
            return new File(file, str);
        }
    }
}
