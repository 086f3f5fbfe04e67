/*
 * Callback contract for loading a calibration dashboard: start, success with the loaded dashboard,
 * or failure with a reason.
 */
package o;

import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;

public interface DataLoadListener extends ResultListener<ConfigResult> {
  void onLoadStarted();
  void onLoaded(CoreIICalDashboard coreIICalDashboard);
  void onLoadFailed(String reason);
}
