/*
 * Holds the default pair of calibration statuses, primary then secondary.
 */
package o;

final class CalibrationStatuses {
    static final InstallECMCalibrationCalibrationStatus[] DEFAULT_STATUSES = {CalibrationStatusConstants.PRIMARY, CalibrationStatusConstants.SECONDARY};
}
