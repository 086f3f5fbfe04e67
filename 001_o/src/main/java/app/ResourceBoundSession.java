/*
 * Wraps each subscribing observer in a ResourceRetainer so that every emitted value also reaches a
 * ValueCallback. A value goes downstream first and to the callback second, both in normal delivery
 * and when the consumer pulls values through poll in fused mode.
 */
package app;

import o.EventSource;
import o.ValueCallback;

public final class ResourceBoundSession extends SourceOperator {
    final ValueCallback resources;

    public ResourceBoundSession(EventSource _state, ValueCallback _resources) {
        super(_state);
        this.resources = _resources;
    }

    @Override // app.SourceOperator
    protected void subscribeObserver(EventObserver _coroutines) {
        source.subscribe(new ResourceRetainer(_coroutines, this.resources));
    }

    static final class ResourceRetainer extends ForwardingObserver {
        final ValueCallback resources;

        ResourceRetainer(EventObserver _coroutines, ValueCallback _resources) {
            super(_coroutines);
            this.resources = _resources;
        }

        @Override // app.ForwardingObserver
        public int requestFusion(int mode) {
            return fuseTransitively(mode);
        }

        @Override // app.ForwardingObserver
        public void onNext(Object _value) {
            downstream.onNext(_value);
            // In fused mode the callback runs inside poll instead, so it is skipped here.
            if (fusionMode != 0) {
                return;
            }
            try {
                this.resources.accept(_value);
            } catch (Throwable e) {
                // A callback failure is handed to fail rather than thrown back to the upstream
                // caller.
                fail(e);
            }
        }

        @Override // app.ForwardingObserver
        public Object poll() {
            try {
                Object polled = queue.poll();
                // An empty queue returns null without invoking the callback.
                if (polled != null) {
                    this.resources.accept(polled);
                }
                return polled;
            } catch (Throwable thrown) {
                // Queue or callback failures reach the poller unchanged, checked exceptions
                // included.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
