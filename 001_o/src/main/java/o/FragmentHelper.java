/*
 * Base class for lifecycle callbacks tied to an activity through a FragmentHost; subclasses
 * override only the empty hooks they need. The static lookup wraps an activity in MonitorData and
 * returns the support or platform host for it, and fails for any other kind of activity. Each
 * instance keeps the host it was built with and reads the activity from that host when asked.
 */
package o;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Base class for callbacks bound to an activity's lifecycle through a fragment host.
 *
 */
public class FragmentHelper {

  protected final FragmentHost base;

  private static FragmentHost unsupportedFragmentFor(final MonitorData helper) {
    throw new IllegalStateException("Method not available in SDK.");
  }

  public static FragmentHost getFragmentFor(final Activity activity) {
    return getFragmentFor(new MonitorData(activity));
  }

  public static FragmentHost getFragmentForWrapper(final ContextWrapper activity) {
    throw new UnsupportedOperationException();
  }

  /**
   * Obtain the fragment host for the wrapped activity.
   */
  protected static FragmentHost getFragmentFor(final MonitorData helper) {
    // Support activities are checked before platform ones, so an activity that passes both checks
    // gets the support host.
    if (helper.isSupport()) {
      return SupportFragmentHost.getInstance(helper.asSupportActivity());
    } else if (helper.isPlatform()) {
      return PlatformFragmentHost.getInstance(helper.asActivity());
    } else {
      throw new IllegalArgumentException(
          "Can't get fragment for unexpected activity.");
    }
  }

  protected FragmentHelper(final FragmentHost base) {
    this.base = base;
  }

  public void onCreate(final Bundle savedInstanceState) {
  }

  public void onPause() {
  }

  public void onResume() {
  }

  public void onStart() {
  }

  public void onDestroy() {
  }

  public void onSaveInstanceState(final Bundle outState) {
  }

  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public Activity getActivity() {
    final Activity result = this.base.getHostActivity();
    Ensure.notNull(result);
    return result;
  }
}
