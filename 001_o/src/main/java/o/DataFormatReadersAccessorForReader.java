/*
 * Tracks whether the on-screen keyboard is shown for one activity and reports each change to a
 * callback with a microsecond timestamp. The constructor holds the activity weakly, builds one
 * insets listener and installs it on the decor view at once. Each insets dispatch compares the
 * keyboard's visibility with the stored flag, and the callback fires only when they differ.
 * detachListener removes the listener.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.ref.WeakReference;

public final class DataFormatReadersAccessorForReader {

    /**
     * Held weakly so the listener does not keep the activity alive; once it is collected, attach
     * and detach do nothing.
     */
    private final WeakReference activityRef;
    /**
     * Last reported state; it starts false, so a keyboard that is hidden at start produces no
     * callback.
     */
    private boolean imeVisible;
    private final InsetsCallback callback;
    private final View.OnApplyWindowInsetsListener insetsListener;

    public DataFormatReadersAccessorForReader(final Activity activity, final InsetsCallback path) {
        Preconditions.checkNotNull(activity, "");
        Preconditions.checkNotNull(path, "");
        this.activityRef = new WeakReference<>(activity);
        this.callback = path;
        this.insetsListener = (view, insets) -> onApplyInsets(this, view, insets);
        // setOnApplyWindowInsetsListener replaces any listener already on the decor view, since a
        // view holds only one.
        attachListener();
    }

    private static final WindowInsets onApplyInsets(final DataFormatReadersAccessorForReader reader, View view, final WindowInsets insets) {
        Preconditions.checkNotNull(reader, "");
        Preconditions.checkNotNull(insets, "");
        // Timestamp in microseconds
        long micros = System.nanoTime() / 1000;
        SafeRunner.run("KeyboardListener", () -> checkImeVisibility(insets, reader, micros));
        // The view's own insets handling still runs and its result is passed back; this listener
        // neither consumes nor alters them.
        return view.onApplyWindowInsets(insets);
    }

    /**
     * Clears whatever insets listener the decor view holds; it does nothing if the activity,
     * window or decor view is gone.
     */
    public final void detachListener() {
        final Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setOnApplyWindowInsetsListener(null);
                }
            }
        }
    }

    private static final void checkImeVisibility(WindowInsets insets, final DataFormatReadersAccessorForReader reader, long micros) {
        Preconditions.checkNotNull(insets, "");
        Preconditions.checkNotNull(reader, "");
        boolean visible = insets.isVisible(WindowInsets.Type.ime());
        boolean wasVisible = reader.imeVisible;
        // Example: the flag is false and the insets show the keyboard, so the flag becomes true
        // and the callback gets (true, micros); later dispatches with the keyboard still open
        // notify nothing.
        if (visible != wasVisible) {
            // Because the two values differ here, the negation equals the new visibility.
            reader.imeVisible = !wasVisible;
            reader.notifyImeVisibility(reader.imeVisible, micros);
        }
    }

    private final void attachListener() {
        final Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setOnApplyWindowInsetsListener(this.insetsListener);
                }
            }
        }
    }

    private final void notifyImeVisibility(final boolean visible, long micros) {
        callback.onImeVisibilityChanged(visible, micros);
    }

    /**
     * Receives the new keyboard visibility and the microsecond timestamp of the insets dispatch
     * that detected it.
     */
    public interface InsetsCallback {
        void onImeVisibilityChanged(boolean visible, long time);
    }

}
