/*
 * Posts work to the main thread through one shared Handler on the main Looper. Each nested
 * Runnable holds one annotation and makes one call on it when it runs there: invalidate,
 * requestLayout or invalidateView. post always queues, even when called from the main thread, so
 * the work runs after the current message is done.
 */
package o;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an annotation's view updates on the main thread.
 */
public final class UiPoster {
    /**
     * Built when the class is first loaded; Looper.getMainLooper works from any thread, so this
     * doesn't need to happen on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiPoster() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    /**
     * Redraws the annotation.
     */
    public static final class Refresher implements Runnable {
        /**
         * Kept until the runnable has run, so the annotation stays reachable while the post is
         * queued.
         */
        private final BaseAnnotation annotation;

        public Refresher(BaseAnnotation annotation) {
            this.annotation = annotation;
        }

        @Override
        public void run() {
            annotation.invalidate();
        }
    }

    /**
     * Lays the annotation out again.
     */
    public static final class Layouter implements Runnable {
        private final BaseAnnotation annotation;

        public Layouter(BaseAnnotation annotation) {
            this.annotation = annotation;
        }

        @Override
        public void run() {
            annotation.requestLayout();
        }
    }

    /**
     * Redraws the annotation's selection.
     */
    public static final class SelectionNotifier implements Runnable {
        private final BaseAnnotation annotation;

        public SelectionNotifier(BaseAnnotation annotation) {
            this.annotation = annotation;
        }

        @Override
        public void run() {
            annotation.invalidateView();
        }
    }
}
