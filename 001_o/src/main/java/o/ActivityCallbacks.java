/*
 * Activity lifecycle callbacks interface whose nested Helper holds static method bodies that only
 * reject a null activity or state bundle and do nothing more.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

  /**
   * Each helper ignores its first argument, the implementing callbacks object; the null checks are
   * all it does.
   */
  public abstract class Helper {

    public static void onStarted(ActivityCallbacks thizz,  Activity activity) { Preconditions.checkNotNull(activity, ""); }

    public static void onSaveState(ActivityCallbacks thizz,  Activity activity, Bundle outState) {
      Preconditions.checkNotNull(activity, "");
      Preconditions.checkNotNull(outState, ""); }
    public static void onResumed(ActivityCallbacks thizz,  Activity activity) {
      Preconditions.checkNotNull(activity, ""); }
    public static void onPaused(ActivityCallbacks thizz,  Activity activity) {
        Preconditions.checkNotNull(activity, ""); }

  }
}
