/*
 * View contract for Users data, with callbacks for loaded users, menu selection and back press.
 */
package o;

import com.draravel.guidanz.ui.features.idm.model.Users;

public interface PermissionBanner extends ViewContract<Users> {
    void onUsersLoaded(Users users);

    void onMenuItemSelected();

    void onBackPressed();
}
