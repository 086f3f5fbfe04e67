/*
 * Keeps a shared holder pointing at the activity most recently started or resumed, by registering
 * itself for lifecycle callbacks of every activity in the application. When an activity starts
 * while the held activity is a TransitionActivity, that transition activity is finished before the
 * holder is updated. Nothing is tracked until register has been called; the remaining callbacks do
 * nothing.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        trackActivity(activity);
    }


    @Override
    public void onActivityStarted(Activity activity) {
        // If the holder singleton is null, nothing is finished and nothing is tracked.
        CurrentActivityHolder holder = CurrentActivityHolder.getInstance();
        if (holder != null) {
            // The previous activity is read before trackActivity overwrites it; reversing the
            // order would test the newly started activity instead.
            Activity currentActivity = holder.getCurrentActivity();
            if (currentActivity instanceof TransitionActivity) {
                currentActivity.finish();
            }
            trackActivity(activity);
        }
    }

    private void trackActivity(Activity activity) {
        // Does nothing when no holder instance exists.
        CurrentActivityHolder holder = CurrentActivityHolder.getInstance();
        if (holder != null) {
            holder.setCurrentActivity(activity);
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
