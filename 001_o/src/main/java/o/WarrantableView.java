/*
 * Delay indicator for calibration downloads that can also show a loading state and a status.
 */
package o;

import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.DownloadCalibration;

public interface WarrantableView extends DelayIndicator<DownloadCalibration>
{
    void showLoading();
    
    void showStatus(final StatusData p0);
}
