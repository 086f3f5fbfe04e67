package internal;

import o.ValueSink;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Coalesces rapid posts. While a flush is pending, each post replaces the value, and only the
 * latest one reaches the sink when the delay ends. For example, posts at 0 and 30 ms with a 100 ms
 * delay give one delivery at 100 ms, carrying the 30 ms value.
 */
public final class DelayedSetter implements ValueThrottler {

    private final ScheduledExecutorService executor;
    private AtomicReference pendingValue;
    private volatile Future task;

    public DelayedSetter(ScheduledExecutorService scheduledexecutorservice) {
        Intrinsics.checkNotNull(scheduledexecutorservice, "");
        executor = scheduledexecutorservice;
        pendingValue = new AtomicReference(null);
    }

    private final void scheduleFlush(final ValueSink setter, long l) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                flush(DelayedSetter.this, setter);
            }
        };
        task = executor.schedule(runnable, l, TimeUnit.MILLISECONDS);
    }

    /**
     * While a flush is pending, the sink and delay of later calls are ignored. The flush uses
     * those of the call that scheduled it.
     */
    @Override
    public void post(ValueSink setter, Object obj, long l) {
        Future future;
        Intrinsics.checkNotNull(setter, "");
        pendingValue.set(obj);
        future = task;
        // A new flush is scheduled only when no earlier one is still pending
        if (future == null || (future.isDone() ? null : future) == null) {
            scheduleFlush(setter, l);
            Unit ignored = Unit.INSTANCE;
        }

    }

    // Clears the pending task, then hands the latest value to the sink, so a post made while
    // this runs schedules a new flush
    private static final void flush(DelayedSetter receiver, ValueSink setter) {
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(setter, "");
        receiver.task = null;
        // The value stays in place after delivery, and a posted null is never handed to the sink.
        Object obj = receiver.pendingValue.get();
        if (obj != null) {
            setter.accept(obj);
        }
    }
}
