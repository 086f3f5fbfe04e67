package app;

import android.app.Activity;

/**
 * Posts Runnables; of() returns an ActivityTaskRunner built on the activity's host from
 * ActivityHosts.
 */
public abstract class TaskRunner {
  public abstract TaskRunner post(Runnable task);
  
  public static final TaskRunner of(Activity activity) {
      return new ActivityTaskRunner(ActivityHosts.hostOf(activity));
  }
}
