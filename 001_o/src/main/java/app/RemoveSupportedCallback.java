/*
 * Status listener that removes its tracked result from the collection held by its ResultTracker
 * when the operation completes. The status itself is ignored, so removal happens on success and
 * failure alike.
 */
package app;

import com.google.android.gms.common.api.Status;

final class RemoveSupportedCallback implements DataMonitorDashboard.StatusListener {
  final ResultTracker monitorGroupInfos;

  final TrackedResult supported;

  @Override
  public final void onComplete(Status status) {
    ResultTracker.getTracked(this.monitorGroupInfos).remove(this.supported);
  }

  RemoveSupportedCallback(ResultTracker monitorGroupInfos, TrackedResult supported) {
    this.monitorGroupInfos = monitorGroupInfos;
    this.supported = supported;
  }
}
