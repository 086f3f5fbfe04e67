/*
 * Declares the callbacks a report view offers its Presenter: status, calibration data,
 * certification codes, messages, loading state, errors, dialogs and refresh.
 */
package app;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;

public interface EatonSarView extends BaseView<Presenter> {

    void showStatus(StatusData data);

    void showCalAssistData(GetCalAssistData message);

    void showCertificationCodes(GetCertificationCodes message);

    /**
     * The interface fixes no units or meanings for status and delay.
     */
    void showMessage(String message, String status, int delay);

    void setLoading(boolean loading);

    void showError(Exception ex);

    void showErrorStatus(StatusData data);

    void showStatusDialog(StatusData data);

    void refresh();

}
