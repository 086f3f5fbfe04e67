/*
 * Wraps a TraceStorage so that each storage call runs inside a block synchronized on one private
 * lock, mostly on the supplied executor rather than the caller's thread. Methods that return a
 * value pass a lambda and the executor to TaskRunner.callAndWait and return its result. insertAll,
 * setFeature, clear, flush and record only queue a task and return at once. drain is the
 * exception: it touches storage directly on the calling thread under the same lock. startRecord
 * and record gate their work through TraceFilter, using a stack trace captured before the
 * hand-off.
 */
package o;

import app.TaskRunner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class AsyncTraceSink implements TraceSink {
    private final TraceStorage storage;
    private final ThreadPoolExecutor executor;
    /**
     * Every storage access in this class, whether from executor tasks or from drain on the
     * caller's thread, happens while holding this lock. Storage calls from one sink therefore
     * never overlap, even when the executor has several threads.
     */
    private final Object lock;

    public AsyncTraceSink(TraceStorage storage, ThreadPoolExecutor executor) {
        Intrinsics.checkNotNullParameter(storage, "");
        Intrinsics.checkNotNullParameter(executor, "");
        this.storage = storage;
        this.executor = executor;
        this.lock = new Object();
    }

    // Default-argument constructor: bit 0 of mask selects the default storage, bit 1 the default executor.
    public AsyncTraceSink(TraceStorage storage, ThreadPoolExecutor executor, int mask, DefaultsMarker marker) {
        // Example: mask 3 ignores both arguments, while mask 2 keeps the given storage and takes
        // only the default executor.
        this((mask & 1) != 0 ? TraceComponents.INSTANCE.getStorage() : storage,
                (mask & 2) != 0 ? TraceComponents.INSTANCE.getExecutor() : executor);
    }

    private static final Boolean hasRecordLocked(AsyncTraceSink sink, long appId, String eventName, String type) {
        Intrinsics.checkNotNullParameter(sink, "");
        Intrinsics.checkNotNullParameter(eventName, "");
        synchronized (sink.lock) {
            return Boolean.valueOf(sink.storage.hasRecord(appId, eventName, type));
        }
    }

    private static final Boolean eraseRecordLocked(AsyncTraceSink sink, long appId, String eventName, String type) {
        Intrinsics.checkNotNullParameter(sink, "");
        Intrinsics.checkNotNullParameter(eventName, "");
        synchronized (sink.lock) {
            return Boolean.valueOf(sink.storage.eraseRecord(appId, eventName, type));
        }
    }

    private static final void insertAllLocked(AsyncTraceSink sink, List records) {
        Intrinsics.checkNotNullParameter(sink, "");
        synchronized (sink.lock) {
            // A null list is skipped without error; an empty list is still passed on to storage.
            if (records != null) {
                sink.storage.insertAll(records);
            }
            Unit unitValue = Unit.INSTANCE;
        }
    }

    /**
     * Returns null in three cases: the stack fails the filter, the name normalizes to null, or
     * storage reports -1 from insert. Otherwise it returns the record with the id storage
     * assigned.
     */
    private static final TraceRecord startRecordLocked(AsyncTraceSink sink, StackTraceElement[] stackTrace, String name, long startTime) {
        Intrinsics.checkNotNullParameter(sink, "");
        synchronized (sink.lock) {
            TraceFilter traceFilter = TraceFilter.INSTANCE;
            if (traceFilter.matchesStack(stackTrace)) {
                String normalized = traceFilter.normalizeName(name);
                if (normalized == null) {
                    return null;
                }
                // A non-positive sample rate marks the record as debug-only.
                boolean debugRecord = TraceConfig.getInstance().getSampleRate() <= 0;
                long now = System.nanoTime();
                // nanoTime is monotonic with an arbitrary origin, so this is a relative time in
                // microseconds, not a wall-clock time. For example, 2,500,000 ns becomes 2500.
                long timeMicros = now / 1000;
                TraceRecord record = new TraceRecord(0L, normalized, timeMicros, 0L, 0L, debugRecord, false, startTime, 89, null);
                long id = sink.storage.insert(record);
                if (id == -1L) {
                    return null;
                }
                record.setId(id);
                return record;
            }
            return null;
        }
    }

    private static final void setFeatureLocked(AsyncTraceSink sink, String feature) {
        Intrinsics.checkNotNullParameter(sink, "");
        Intrinsics.checkNotNullParameter(feature, "");
        synchronized (sink.lock) {
            // Only the two known feature names select a list; any other value gives an empty
            // array.
            String[] launchTraces = Intrinsics.areEqual(feature, "record_sdk_launch_trace") ? TraceFlags.INSTANCE.launchTraces() : Intrinsics.areEqual(feature, "record_sdk_feature_trace") ? TraceFlags.INSTANCE.featureTraces() : new String[0];
            // Empty arrays, whether from an unknown feature or a known one with no entries, become
            // null, so setFeatures is not called at all.
            if (launchTraces.length == 0) {
                launchTraces = null;
            }
            if (launchTraces != null) {
                sink.storage.setFeatures(launchTraces);
            }
            Unit unitValue = Unit.INSTANCE;
        }
    }

    private static final void clearLocked(AsyncTraceSink sink) {
        Intrinsics.checkNotNullParameter(sink, "");
        synchronized (sink.lock) {
            sink.storage.clear();
            Unit unitValue = Unit.INSTANCE;
        }
    }

    private static final Boolean deleteRangeLocked(AsyncTraceSink sink, long startMs, long endMs, boolean debugOnly) {
        Intrinsics.checkNotNullParameter(sink, "");
        synchronized (sink.lock) {
            return Boolean.valueOf(sink.storage.deleteRange(startMs, endMs, debugOnly));
        }
    }

    private static final void flushLocked(AsyncTraceSink sink) {
        Intrinsics.checkNotNullParameter(sink, "");
        synchronized (sink.lock) {
            sink.storage.flush();
            Unit unitValue = Unit.INSTANCE;
        }
    }

    private static final void recordLocked(AsyncTraceSink sink, StackTraceElement[] stackTrace, long startMs, long endMs, String name) {
        Intrinsics.checkNotNullParameter(sink, "");
        synchronized (sink.lock) {
            TraceFilter traceFilter = TraceFilter.INSTANCE;
            // An event is stored only when both the captured stack and the start/end pair pass the
            // filter.
            if (traceFilter.matchesStack(stackTrace) && traceFilter.accepts(startMs, endMs)) {
                String normalized = traceFilter.normalizeName(name);
                if (normalized != null) {
                    boolean debugRecord = TraceConfig.getInstance().getSampleRate() <= 0;
                    // Storage receives a duration rather than the end time; for example, start
                    // 1000 and end 1250 store 250.
                    sink.storage.addEvent(normalized, startMs, endMs - startMs, debugRecord);
                }
            }
            Unit unitValue = Unit.INSTANCE;
        }
    }

    @Override
    public Boolean hasRecord(long appId, String eventName, String type) {
        // Null is rejected here on the caller's thread, before any work is submitted; type is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter((Object) eventName, "");
        AsyncTraceSink sink = this;
        return (Boolean) TaskRunner.callAndWait(this.executor, () -> hasRecordLocked(sink, appId, eventName, type));
    }

    @Override
    public Boolean eraseRecord(long appId, String eventName, String type) {
        Intrinsics.checkNotNullParameter((Object) eventName, "");
        AsyncTraceSink sink = this;
        return (Boolean) TaskRunner.callAndWait(this.executor, () -> eraseRecordLocked(sink, appId, eventName, type));
    }

    @Override
    public void insertAll(List records) {
        AsyncTraceSink sink = this;
        Runnable runnable = () -> {
            insertAllLocked(sink, records);
        };
        // The caller returns before the insert runs, and nothing reports a failure back to it.
        this.executor.execute(runnable);
    }

    @Override
    public List drain() {
        // This bypasses the executor, so it returns only what queued tasks have already written.
        // Tasks still waiting in the executor are not reflected in the result.
        synchronized (this.lock) {
            return this.storage.drain();
        }
    }

    @Override
    public TraceRecord startRecord(String name, long startTime) {
        // The stack trace is captured here because, inside the executor task, it would describe
        // the worker thread instead of the caller.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        AsyncTraceSink sink = this;
        return (TraceRecord) TaskRunner.callAndWait(this.executor, () -> startRecordLocked(sink, stackTrace, name, startTime));
    }

    @Override
    public void setFeature(String feature) {
        Intrinsics.checkNotNullParameter((Object) feature, "");
        AsyncTraceSink sink = this;
        Runnable runnable = () -> {
            setFeatureLocked(sink, feature);
        };
        // Unlike hasRecord, this neither waits nor returns anything, so the caller cannot tell
        // whether any features were applied.
        this.executor.execute(runnable);
    }

    @Override
    public void clear() {
        AsyncTraceSink sink = this;
        Runnable runnable = () -> {
            clearLocked(sink);
        };
        this.executor.execute(runnable);
    }

    @Override
    public Boolean deleteRange(long startMs, long endMs, boolean debugOnly) {
        AsyncTraceSink sink = this;
        return (Boolean) TaskRunner.callAndWait(this.executor, () -> deleteRangeLocked(sink, startMs, endMs, debugOnly));
    }

    @Override
    public void flush() {
        AsyncTraceSink sink = this;
        Runnable runnable = () -> {
            flushLocked(sink);
        };
        this.executor.execute(runnable);
    }

    @Override
    public void record(String name, long startMs, long endMs) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The stack trace and arguments are captured now, while filtering and storing happen later
        // on the executor; nothing signals whether the event was kept.
        executor.execute(() -> recordLocked(this, stackTrace, startMs, endMs, name));
    }
}
