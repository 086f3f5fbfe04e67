/*
 * Runnable posted to the UI executor that opens the welcome screen for one state. It takes the
 * current activity from ActivityTracker and builds the intent for the state. It starts the intent
 * only if the presenter's resolve check passes; otherwise the presenter logs the failure. The
 * presenter's static accessors give it access to those private methods.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class WelcomeMessagePresenter$ShowTask implements Runnable {
        final int state;
        final WelcomeMessagePresenter presenter;


        @Override
        public final void run() {
            try {
                final ActivityTracker tracker = ActivityTracker.get();
                final Activity activity;
                if (tracker != null) {
                    activity = tracker.getActivity();
                }
                else {
                    activity = null;
                }
                // A finishing activity is skipped as well as a missing one, so no start is
                // attempted from a screen that is closing.
                if (activity != null && !activity.isFinishing()) {
                    final Intent intent = IntentFactory.buildIntent(activity, state);
                    if (WelcomeMessagePresenter.accessCanResolveIntent(presenter, activity, intent)) {
                        activity.startActivity(intent);
                    } else {
                        WelcomeMessagePresenter.accessLogFailure(presenter, state);
                    }
                }
            }
            catch (Throwable t) {
                final OutOfMemoryError outOfMemory;
                // Every Throwable, errors included, is caught and handed to ErrorHandler. An
                // OutOfMemoryError is also passed on to handleOutOfMemory.
                ErrorHandler.handle(t, null, 2, null);
                if (t instanceof OutOfMemoryError) {
                    outOfMemory = (OutOfMemoryError)t;
                }
                else {
                    outOfMemory = null;
                }
                if (outOfMemory != null) {
                    ErrorHandler.handleOutOfMemory(outOfMemory);
                }
            }
        }

    public WelcomeMessagePresenter$ShowTask(int state, WelcomeMessagePresenter presenter) {
        this.state = state;
        this.presenter = presenter;
    }
}
