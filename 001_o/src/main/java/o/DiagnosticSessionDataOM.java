/*
 * A client that sends enqueue and execute requests, and context and looper lookups, to the
 * ChangedParameter delegate given at construction. It ignores lifecycle start and stop events. The
 * superclass receives a message stating that connectionless API paths must not call the methods
 * this client does not support.
 */
package o;

import android.content.Context;
import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class DiagnosticSessionDataOM extends ClientBase {
    @NotOnlyInitialized private final ChangedParameter delegate;

    public DiagnosticSessionDataOM(ChangedParameter clientDelegate) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.delegate = clientDelegate;
    }

    @Override
    public final <A extends Bindings.ApiKey, T extends Requests.Request<? extends DataMonitorGroup, A>> T enqueue(T path) {
        return this.delegate.enqueue(path);
    }

    @Override
    public final <A extends Bindings.ApiKey, R extends DataMonitorGroup, T extends Requests.Request<R, A>> T execute(T path) {
        return this.delegate.execute(path);
    }

    /**
     * Start and stop are no-ops, so lifecycle events reach neither this client nor its delegate.
     */
    @Override
    public final void onStart(SortOrder lifecycleEvent) {
    }

    @Override
    public final void onStop(SortOrder lifecycleEvent) {
    }

    @Override
    public final Context getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final Looper getLooper() {
        return this.delegate.getLooper();
    }
}
