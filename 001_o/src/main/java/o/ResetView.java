/*
 * View contract for FileSharingSupport data that can show a registration, a code, or a status with
 * error code and job.
 */
package o;

import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.idm.model.Register;

public interface ResetView extends ViewContract<FileSharingSupport> {

    void showRegister(Register register);

    void showCode(int code);

    void showStatus(StatusData data, int errorCode, String job);
}
