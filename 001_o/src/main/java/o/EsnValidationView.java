/*
 * Delay indicator view over FileSharingSupport data that shows register results, user lists and
 * messages, and receives create and back-pressed callbacks.
 */
package o;

import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;

public interface EsnValidationView extends DelayIndicatorView<FileSharingSupport> {

    void showRegisterSuccess(Register registerOM);
    void showRegisterError(Register registerOM);
    void showUsers(Users usersOM);

    void showMessage(String s);

    void onBackPressed();

    void onCreate();

}
