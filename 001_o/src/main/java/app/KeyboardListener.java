/*
 * Tracks whether the soft keyboard covers an activity's window, and follows focus changes into
 * EditText fields. The constructor registers a global layout listener and this focus listener on
 * the activity's root view. On each layout pass, checkKeyboard measures the window's visible frame
 * through TaskExecutor and posts the result to the main thread. The layout listener calls the
 * KeyboardCallback only when that result differs from the last one. Focus changes update the
 * shared FocusedViewTracker, and dispose removes both listeners.
 */
package app;

import o.SdkLogger;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class KeyboardListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private static final String KEYBOARD_TASK = "open_keyboard_task";
    /**
     * callback for keyboard state (open, closed)
     */
    public interface KeyboardCallback {
        /**
         * invoked when the state of the keyboard changes
         *
         * @param state boolean reflecting the state of the keyboard,
         *              true : open, false : closed
         */
        void onStateChanged(boolean state);
    }

    public interface ResultCallback {

        /**
         * result invoked on keyboard state update
         *
         * @param result boolean reflecting the state of the keyboard,
         *               true : open, false : closed
         */
        void onResult(Boolean result);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Held weakly; once the activity is collected, findRootView gets null and dispose returns
     * early.
     */
    private final WeakReference<Activity> activityRef;
    private final KeyboardCallback callback;

    public KeyboardListener(Activity activity, KeyboardCallback callback) {
        activityRef = new WeakReference<>(activity);
        this.callback = callback;
        layoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Starts false until the initial check below reports the state at
                    // registration, so later layout passes notify only on a real change.
                    private boolean lastState;

                    {
                        checkKeyboard(activityRef.get(), state -> setLastState(state));
                    }

                    private void setLastState(Boolean state) {
                        lastState = state;
                    }

                    private void onStateChanged(Boolean state) {

                        // Comparing with the last reported state keeps repeated layout passes from
                        // reporting the same state twice.
                        if (state != lastState) {
                            notifyCallback(state);
                            lastState = state;
                        }
                    }

                    @Override
                    public void onGlobalLayout() {
                        checkKeyboard(activityRef.get(), state -> onStateChanged(state));

                    }

                };
        registerLayoutListener(activityRef.get());
        registerFocusListener(activityRef.get());
    }

    private void registerFocusListener(Activity activity) {
        final View root = findRootView(activity);
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        }
    }

    private void notifyCallback(boolean state) {
        callback.onStateChanged(state);
    }

    private void registerLayoutListener(Activity activity) {
        final View root = findRootView(activity);
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    View findRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().getRootView();
        } catch (Exception e) {
            SdkLogger.logError("IBG-Core", "Couldn't find activity root view while registering keyboard listener due to: " + e.getMessage());
        }

        return null;
    }

    public final void checkKeyboard(Activity activity, ResultCallback resultCallback) {
        TaskExecutor.execute(KEYBOARD_TASK, () -> {
            boolean isKeyboardOpened = false;
            if (activity != null) {
                View rootView = findRootView(activity);

                if (rootView != null) {
                    Rect r = new Rect();

                    rootView.getWindowVisibleDisplayFrame(r);
                    // Example: a 2000 px root with a 1200 px visible frame gives 800, which counts
                    // as open whenever dpToPx turns 100 dp into fewer than 800 px.
                    int heightDiff = activity.getWindow().getDecorView()
                            .getRootView()
                            .getHeight() - r.height();

                    // the keyboard counts as open once it covers more than 100dp of the window
                    isKeyboardOpened = heightDiff > DisplayUtils.dpToPx(activity, 100.0f);
                }

            }
            final boolean keyboardOpened = isKeyboardOpened;
            // The result is always delivered on the main looper, whichever thread ran the task.
            new Handler(Looper.getMainLooper()).post(() -> resultCallback.onResult(keyboardOpened));

        });

    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus == null)
            return;
        if (newFocus instanceof EditText) {
            // Only a move to a different EditText updates the tracker; refocusing the same view is
            // ignored.
            if (oldFocus == null || oldFocus != newFocus) {
                FocusedViewTracker.getInstance().setFocusedView(new WeakReference<>(newFocus));
                FocusedViewTracker.getInstance().onFocusChanged(oldFocus, newFocus);
            }
        } else {
            // Focus on anything other than an EditText clears the tracked view and marks no
            // EditText as focused.
            FocusedViewTracker.getInstance().setFocusedView(null);
            FocusedViewTracker.getInstance().setEditTextFocused(false);

        }
    }

    public final void dispose() {
        Activity activity = activityRef.get();
        // If the activity was already collected, nothing is removed from the view tree.
        if (activity == null) {
            return;
        }

        View root = findRootView(activity);
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            root.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        }
    }

}
