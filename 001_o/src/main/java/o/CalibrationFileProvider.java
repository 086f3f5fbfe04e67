/*
 * Model provider interface specialized to supply calibration file property models.
 */
package o;

import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties;

public interface CalibrationFileProvider extends ModelProvider<CalibrationFileProperties> {
}
