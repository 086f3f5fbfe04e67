/*
 * Extends the BaseView contract on Users with calls for loading, empty and list states, refresh
 * indication, and removing a user by object or position.
 */
package o;

import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;

import java.util.List;

public interface UserListView extends BaseView<Users> {
    public void showLoading();

    public void showEmpty();

    public void showUsers(List<User> resultsList);

    public void setRefreshing(Boolean refresh);

    public void removeUser(User user);

    public void removeUser(int position);
}
