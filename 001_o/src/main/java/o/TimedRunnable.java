/*
 * Runs a Task directly, or under a timeout guard when its arm state is armed, then disarms so the
 * guard covers only that one run.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class TimedRunnable implements Task {
    private final ArmState armState;
    private final Task runnable;
    private final Timeout timeout;
    private final long timeoutMillis;

    public TimedRunnable(Task runnable, ArmState armState, Timeout timeout, long j) {
        Intrinsics.checkNotNullParameter(runnable, "");
        Intrinsics.checkNotNullParameter(armState, "");
        Intrinsics.checkNotNullParameter(timeout, "");
        this.runnable = runnable;
        this.armState = armState;
        this.timeout = timeout;
        this.timeoutMillis = j;
    }

    /**
     * Default-argument constructor: when bit 8 of the mask is set, j is ignored and 2000 ms is
     * used, so mask 8 with j 500 gives 2000.
     */
    public TimedRunnable(Task runnable, ArmState armState, Timeout timeout, long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(runnable, armState, timeout, (i & 8) != 0 ? 2000L : j);
    }

    @Override
    public void run() {
        Timeout timeout = this.timeout;
        boolean armed = this.armState.isArmed();
        Unit unit = null;
        if (!armed) {
            timeout = null;
        }
        if (timeout != null) {
            long j2 = this.timeoutMillis;
            final Task runnable = this.runnable;
            TimeoutHelper.runWithTimeout(timeout, j2, () -> runnable.run());
            unit = Unit.INSTANCE;
            // Disarming happens only after runWithTimeout returns, so later runs take the direct
            // path unless the state is armed again.
            this.armState.setArmed(false);
        }
        // A null here means the state was not armed, so the task runs without a timeout.
        if (unit == null) {
            this.runnable.run();
        }
    }
}
