package o;

import java.lang.ref.WeakReference;

/**
 * Holds its host only weakly, so once the host is collected, run does nothing and the task does
 * not keep the host alive.
 */
final class WeakTask extends BaseTask {
    private final WeakReference<TimerHost> ref;

    WeakTask(TimerHost timerHost) {
        this.ref = new WeakReference(timerHost);
    }

    @Override
    public final void run() {
        TimerHost timerHost = (TimerHost) this.ref.get();
        if (timerHost != null) {
            TimerHost.access$4000(timerHost);
        }
    }
}
