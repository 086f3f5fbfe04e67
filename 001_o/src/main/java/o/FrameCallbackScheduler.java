/*
 * Runs one Choreographer frame callback on every frame and passes each frame on to a set of
 * registered callbacks. addCallback and removeCallback post their changes to the given handler, so
 * the set and the choreographer field are changed on that handler's thread. The first add fetches
 * Choreographer.getInstance() and posts this object, and removing the last callback unposts it and
 * clears the field. On each frame, doFrame runs dispatchFrame and then posts itself again while
 * the field is set, and callback failures are reported on the executor.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import kotlin.ResultKt;

import kotlin.Unit;

import android.os.Handler;
import android.view.Choreographer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.Result;

public final class FrameCallbackScheduler implements Choreographer.FrameCallback, FrameCallbackRegistry {
    private final Set<Choreographer.FrameCallback> callbacks;
    private Choreographer choreographer;

    private final Executor executor;
    private final Handler handler;
    private final ModulesInfo errorReporter;

    public FrameCallbackScheduler(Handler mainHandler, Executor executor, ModulesInfo errorReporter) {
        this.handler = mainHandler;
        this.executor = executor;
        this.errorReporter = errorReporter;
        // Weak keys let a callback that nothing else references be garbage-collected and drop out
        // of the set without removeCallback.
        Set<Choreographer.FrameCallback> newSetFromMap = Collections.newSetFromMap(new WeakHashMap<>());
        this.callbacks = newSetFromMap;
    }


    @Override 
    public void addCallback(final Choreographer.FrameCallback callback) {
        this.handler.post(() -> {
            callbacks.add(callback);
            scheduleFrame();
        });
    }

    @Override 
    public void removeCallback(final Choreographer.FrameCallback callback) {
        this.handler.post(() -> {
            callbacks.remove(callback);
            // Clearing the field means the next addCallback fetches a choreographer again and
            // posts a fresh frame callback.
            if (callbacks.isEmpty() && choreographer != null) {
                if (choreographer != null) {
                    choreographer.removeFrameCallback(this);
                }
                choreographer = null;
            }
        });
    }

    private void dispatchFrame(long frameTimeNanos) {
        for (Choreographer.FrameCallback callback : callbacks) {
            Object token;
            // Each callback gets its own try, so one that throws does not stop the rest in the
            // same frame; the token is Unit on success or a Result.Failure that holds the
            // throwable.
            try {
                Result.Companion companion = Result.Companion;
                callback.doFrame(frameTimeNanos);
                token = (Unit.INSTANCE);
            } catch (Throwable error) {
                Result.Companion companion = Result.Companion;
                token = (ResultKt.createFailure(error));
            }
            Throwable failure = (token instanceof Result.Failure ? ((Result.Failure) token).exception : null);
            if (failure != null) {
                reportError(failure);
            }
        }
    }


    private void reportError(final Throwable error) {
        // The report runs on the executor, off the frame thread; it sends the message to
        // errorReporter and the throwable to NonFatalReporter.
        this.executor.execute(() -> {
            errorReporter.report(error.getMessage());
            NonFatalReporter.report(error, "couldn't call callback.doFrame\u00ac");
        });
    }

    private void scheduleFrame() {
        // Only the first add posts, while no choreographer is held; later adds join the callback
        // that is already posted, so each frame is dispatched once.
        if (choreographer == null) {
            this.choreographer = Choreographer.getInstance();
            Choreographer choreographer = this.choreographer;
            if (choreographer != null) {
                choreographer.postFrameCallback(this);
            }
        }
    }

    // Re-posts itself after every frame so the registered callbacks keep running.
    @Override 
    public void doFrame(final long frameTimeNanos) {
        Choreographer current;
        try {
            dispatchFrame(frameTimeNanos);
        } catch (Throwable error) {
            try {
                errorReporter.report(error.getMessage());
            } catch (Throwable reportFailure) {
                // If reporting also throws, the next frame is still posted before the rethrow, so
                // the frame loop keeps going.
                Choreographer pending = this.choreographer;
                if (pending != null) {
                    pending.postFrameCallback(this);
                }
                throw reportFailure;
            }
            current = this.choreographer;
            if (current != null) {
                current.postFrameCallback(this);
                return;
            }
            return;
        }
        // A null field here means removeCallback emptied the set during this frame, so the loop
        // stops.
        current = this.choreographer;
        if (current == null) {
            return;
        }
        current.postFrameCallback(this);
    }
}
