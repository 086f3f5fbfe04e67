/*
 * Shares one log buffer among every caller that starts a log for the same key, counting callers so
 * that the buffer is finished only once. startLog either creates a segment holding a buffer and a
 * count of 1, or joins an existing one and raises its count. endLog lowers the count, and the last
 * caller finishes the buffer with the source's log mode and removes the entry. The public methods
 * lock on the key object itself, so work on different keys runs in parallel. Calls are expected in
 * startLog/endLog pairs, and an unpaired endLog is reported rather than thrown.
 */
package o;

import com.instabug.library.invocation.InstabugInvocationEvent;
import com.draravel.picassetmanager.UnzipResources;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class NetworkLogger implements NetworkLogTracker {
    private final InstabugInvocationEvent source;

    /**
     * Maps each key to its segment, which holds the buffer and the caller count. Weak keys let an
     * entry go once its key is no longer referenced elsewhere. The synchronized wrapper protects
     * the map's structure across keys, while the per-key lock makes each check-then-update on one
     * key atomic.
     */
    private final Map segmentsByKey = Collections.synchronizedMap((Map)(new WeakHashMap()));

    /**
     * Errors go to ErrorReporter as an IllegalStateException carrying the message; nothing is
     * thrown to the caller.
     */
    private final void logError(String message) {
        ErrorReporter.reportError((Throwable)(new IllegalStateException(message)), message);
    }

    /**
     * Must run under the key's lock, or two first callers could each register their own buffer and
     * one would be lost.
     */
    private final NetworkLogRecorder createBuffer(NetworkLogKey key) {
        NetworkLogBuffer buffer = new NetworkLogBuffer(null, 1, null);
        Map map = this.segmentsByKey;

        NetworkLogSegment segment = new NetworkLogSegment(buffer, 1);
        map.put(key, segment);
        return buffer;
    }

    // Another caller joins an already started log and shares its buffer.
    private final NetworkLogRecorder acquireBuffer(NetworkLogSegment segment) {
        // Raising the count, for example from 1 to 2, means the next endLog only lowers it back to
        // 1 and leaves the buffer open for the other caller.
        segment.setCallerCount(segment.getCallerCount() + 1);
        segment.getCallerCount();
        return segment.getBuffer();
    }

    private final void finishSegment(NetworkLogKey key, NetworkLogBuffer buffer, java.lang.Exception error) {
        // The buffer is finished before its entry is removed, so after this peekBuffer returns
        // null and the next startLog creates a fresh buffer.
        buffer.finish(error, (LogMode)this.source.getLogMode());
        this.segmentsByKey.remove(key);
    }

    public NetworkLogRecorder peekBuffer(NetworkLogKey key) {
        Intrinsics.checkNotNull(key, "");

        // Reads without changing the count; returns null when no log is running for the key.
        synchronized(key) {
            Map map = this.segmentsByKey;
            NetworkLogSegment segment = (NetworkLogSegment)map.get(key);
            return (segment != null ? segment.getBuffer() : null);
        }
    }

    // Only the last remaining caller finishes the log; earlier ones just leave it.
    public void endLog(NetworkLogKey key, java.lang.Exception error) {
        Intrinsics.checkNotNull(key, "");
        synchronized (key) {
            Map map = this.segmentsByKey;
            NetworkLogSegment segment = (NetworkLogSegment)map.get(key);
            if (segment != null) {
                // With count 3 this lowers it to 2 and keeps the log open; with 1 it finishes and
                // removes it; a count of 0 or less is reported and the entry is left in place.
                if (segment.getCallerCount() > 1) {
                    segment.setCallerCount(segment.getCallerCount() - 1);
                    segment.getCallerCount();
                } else if (segment.getCallerCount() == 1) {
                    NetworkLogBuffer buffer = segment.getBuffer();
                    this.finishSegment(key, buffer, error);
                } else {
                    this.logError("Illegal NetworkLog callers count: " + segment.getCallerCount());
                }
            } else {
                // Reached for an endLog with no matching startLog, or one after the final end.
                this.logError("Ending NetworkLog without starting it");
                Unit unit = Unit.INSTANCE;
            }

        }
    }

    public List getEntries(NetworkLogKey key, String name) {
        List entries;
        Intrinsics.checkNotNull(key, "");
        synchronized (key) {
            Map map = this.segmentsByKey;
            NetworkLogSegment segment = (NetworkLogSegment)map.get(key);
            UnzipResources resources;
            // Null is returned when the key has no running log; otherwise the buffer's entries for
            // the given name.
            if (segment != null && (resources = segment.getBuffer()) != null) {
                entries = resources.getEntries(name);
            } else {
                entries = null;
            }
        }
        return entries;
    }

    public NetworkLogRecorder startLog(NetworkLogKey key) {
        NetworkLogRecorder result;
        Intrinsics.checkNotNull(key, "");
        synchronized (key) {
            Map map = this.segmentsByKey;
            NetworkLogSegment segment = (NetworkLogSegment)map.get(key);
            NetworkLogRecorder buffer;
            // Joining an existing log; if the segment yields no buffer, control falls through and
            // a new segment with count 1 replaces it.
            if (segment != null) {
                buffer = this.acquireBuffer(segment);
                if (buffer != null) {
                    result = buffer;
                    return result;
                }
            }

            buffer = this.createBuffer(key);
            result = buffer;
            return result;
        }
    }

    /**
     * The source must be non-null, since its log mode is read whenever a buffer finishes.
     */
    public NetworkLogger(InstabugInvocationEvent source) {
        Intrinsics.checkNotNull(source, "");

        this.source = source;
    }
}
