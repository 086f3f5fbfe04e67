/*
 * Gets view work onto the main thread through one Handler on the main Looper. runOnUiThread runs
 * the work inline when already on that thread and posts it otherwise, post always queues, and
 * LayoutRunnable wraps a requestLayout call for either.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Runs the chart views' work on the UI thread.
 */
public final class UiThreadHelper {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadHelper() {
    }

    /**
     * Runs at once on the UI thread; from any other thread it is posted there.
     */
    public static void runOnUiThread(Runnable runnable) {
        // A thread without a Looper gets null here, which never equals the main Looper, so its
        // runnable is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    /**
     * Always posted, so it runs after the current UI work.
     */
    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    /**
     * Asks its view for a new layout pass.
     */
    public static final class LayoutRunnable implements Runnable {
        private final View view;

        public LayoutRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.requestLayout();
        }
    }
}
