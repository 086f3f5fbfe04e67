/*
 * Binds DataListener to DownloadCalibration data, adding no members.
 */
package o;

public interface  DownloadCalibrationListener extends DataListener<com.draravel.guidanz.ui.features.calibration.model.DownloadCalibration>{
}
