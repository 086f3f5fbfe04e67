/*
 * Tracks cancellable tasks while an enable state is active and cancels them once it is not. Each
 * public method only posts its work to the executor, and the matching static run method does the
 * work there, so calls take effect in the order the executor runs them. Added tasks go both to the
 * shared tracker and to the pendingTasks set, and cancelAll walks that set to cancel each one
 * through the tracker. Enabling or disabling first passes a chain of feature-flag checks and logs
 * the first one that fails.
 */
package o;

import app.Listener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class TaskQueueImpl implements TaskQueue {
    private final EnableState enableState;
    private final Executor executor;
    private final FeatureFlags featureFlags;
    private final Provider<Listener> listenerProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * Weakly held, synchronized set: a task that is garbage collected drops out on its own,
     * without being cancelled through the tracker.
     */
    private final Set<CancellableTask> pendingTasks;

    @Override
    public void add(final CancellableTask cancellableTask) {
        Intrinsics.checkNotNullParameter(cancellableTask, "");
        final TaskQueueImpl taskQueueImpl = this;
        // Work is deferred to the executor, so the task is not yet tracked when add returns.
        taskQueueImpl.executor.execute(new Runnable() {
            @Override
            public final void run() {
                TaskQueueImpl.runAdd(taskQueueImpl, cancellableTask);
            }
        });
    }

    private static final void runAdd(TaskQueueImpl taskQueueImpl, CancellableTask cancellableTask) {
        Intrinsics.checkNotNullParameter(taskQueueImpl, "");
        Intrinsics.checkNotNullParameter(cancellableTask, "");
        // A task added while inactive is neither tracked nor kept, so a later flush will not
        // cancel it.
        if (taskQueueImpl.enableState.isActive()) {
            TaskTrackers.TRACKER.track(cancellableTask);
            taskQueueImpl.pendingTasks.add(cancellableTask);
        }
    }

    @Override
    public void flush() {
        final TaskQueueImpl taskQueueImpl = this;
        taskQueueImpl.executor.execute(new Runnable() {
            @Override
            public final void run() {
                TaskQueueImpl.runFlush(taskQueueImpl);
            }
        });
    }

    private static final void runFlush(TaskQueueImpl taskQueueImpl) {
        Intrinsics.checkNotNullParameter(taskQueueImpl, "");
        // cancelAll returns at once while active, so a flush only clears tasks after the state has
        // gone inactive.
        taskQueueImpl.cancelAll();
    }

    @Override
    public void remove(final CancellableTask cancellableTask) {
        Intrinsics.checkNotNullParameter(cancellableTask, "");
        final TaskQueueImpl taskQueueImpl = this;
        taskQueueImpl.executor.execute(new Runnable() {
            @Override
            public final void run() {
                TaskQueueImpl.runRemove(cancellableTask, taskQueueImpl);
            }
        });
    }

    private static final void runRemove(CancellableTask cancellableTask, TaskQueueImpl taskQueueImpl) {
        Intrinsics.checkNotNullParameter(cancellableTask, "");
        Intrinsics.checkNotNullParameter(taskQueueImpl, "");
        // The tracker is asked to cancel the task even if it was never added to pendingTasks.
        TaskTrackers.TRACKER.cancel(cancellableTask);
        taskQueueImpl.pendingTasks.remove(cancellableTask);
    }

    @Override
    public void setEnabled(final boolean z) {
        final TaskQueueImpl taskQueueImpl = this;
        taskQueueImpl.executor.execute(new Runnable() {
            @Override
            public final void run() {
                TaskQueueImpl.runSetEnabled(taskQueueImpl, z);
            }
        });
    }

    // The state only changes once every required feature is on; otherwise the reason is logged.
    private static final void runSetEnabled(TaskQueueImpl taskQueueImpl, boolean z) {
        Intrinsics.checkNotNullParameter(taskQueueImpl, "");
        // The checks run in this order and stop at the first failure; for example, with APM and
        // Screen Loading both off, only the APM message is logged.
        if (!taskQueueImpl.featureFlags.isFeatureEnabled()) {
            taskQueueImpl.loggerProvider.get().log("setWebViewsEnabled wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.");
        } else if (!taskQueueImpl.featureFlags.isApmEnabled()) {
            taskQueueImpl.loggerProvider.get().log("setWebViewsEnabled wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm");
        } else if (!taskQueueImpl.featureFlags.isAutoUiTraceEnabled()) {
            taskQueueImpl.loggerProvider.get().log("setWebViewsEnabled wasn't called. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-auto-ui-trace");
        } else if (!taskQueueImpl.featureFlags.isCompanyEnabled()) {
            taskQueueImpl.loggerProvider.get().log("setWebViewsEnabled wasn’t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
        } else if (!taskQueueImpl.featureFlags.isScreenLoadingEnabled()) {
            taskQueueImpl.loggerProvider.get().log("setWebViewsEnabled wasn't called. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading");
        } else if (taskQueueImpl.enableState.isReady()) {
            taskQueueImpl.updateEnabled(z);
        } else {
            taskQueueImpl.loggerProvider.get().log("setWebViewsEnabled wasn’t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
        }
    }

    private final void updateEnabled(boolean z) {
        // The value is set before cancelAll runs, so cancelAll's isActive check sees the updated
        // state rather than the old one.
        this.enableState.setEnabled(z);
        cancelAll();
    }

    // When no longer active, notify the listener and cancel every pending task.
    private final void cancelAll() {
        if (this.enableState.isActive()) {
            return;
        }
        // The provider may yield null, in which case no listener is told.
        Listener listener = this.listenerProvider.get();
        if (listener != null) {
            listener.onDisabled();
        }
        Set<CancellableTask> set = this.pendingTasks;
        Iterator<CancellableTask> it = set.iterator();
        while (it.hasNext()) {
            TaskTrackers.TRACKER.cancel(it.next());
        }
        // Clearing after the loop leaves the set empty, so a second cancelAll cancels nothing
        // more.
        set.clear();
    }

    /**
     * All five dependencies must be non-null; checkNotNullParameter throws otherwise.
     */
    public TaskQueueImpl(EnableState enableState, FeatureFlags featureFlags, Provider<Listener> provider, Provider<Logger> provider2, Executor executor) {
        Intrinsics.checkNotNullParameter(enableState, "");
        Intrinsics.checkNotNullParameter(featureFlags, "");
        Intrinsics.checkNotNullParameter(provider, "");
        Intrinsics.checkNotNullParameter(provider2, "");
        Intrinsics.checkNotNullParameter(executor, "");
        this.enableState = enableState;
        this.featureFlags = featureFlags;
        this.listenerProvider = provider;
        this.loggerProvider = provider2;
        this.executor = executor;
        // newSetFromMap over a WeakHashMap gives the weak-key set, and synchronizedSet locks each
        // single call on it.
        Set<CancellableTask> set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        Intrinsics.checkNotNullExpressionValue(set, "");
        this.pendingTasks = set;
    }
}
