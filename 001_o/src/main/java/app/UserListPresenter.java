/*
 * Manages a user list for a UserListener. Signing out or removing a user sends a blocking request
 * and then reloads the whole list with a second blocking call. The signed-out user id is kept
 * between calls so the reload can tell the listener when the current user was removed.
 * Asynchronous Users replies go to onDataAvailable.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.idm.model.RemoveUser;
import com.draravel.guidanz.ui.features.idm.model.SignOut;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;

public class UserListPresenter extends BaseAdapterActivity {
	private UserListener listener;
	private int signedOutUserId;

	public UserListPresenter(UserListener listener) {
		super(listener);
		this.listener = listener;
	}

	public void startSignOut(User user) {
		super.requestData(R.string.delay_ind_Signing_out);
		// The id is stored before the request so the reload in requestSignOut can check it. The
		// result of the sign-out call is not inspected.
		this.signedOutUserId = user.getUserId();
		RequestInfo info = new RequestInfo(RequestConstants.SIGN_OUT);
		info.put(RequestConstants.USER_ID, String.valueOf(user.getUserId()));
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.executeSync(info, SignOut.class);
		this.requestSignOut();
	}

	/**
	 * Despite its name, this method fetches the user list, and on failure the listener receives
	 * null. An id of 0 is treated as the current user. deleteUser leaves the field untouched, so
	 * after a delete the check uses the id from the last sign-out, or 0 if none has happened.
	 */
	public void requestSignOut() {
		super.requestData(R.string.delay_ind_Signing_out);
		RequestInfo info = new RequestInfo(RequestConstants.LIST_USERS);
		PICAdapter adapter = PICAdapter.getInstance();
		GenericDataOM result = adapter.executeSync(info, Users.class);
		if (result.getHeader().getStatus() == Header.Status.SUCCESS) {
			if (this.signedOutUserId == 0) {
				this.listener.onCurrentUserRemoved();
			}

			this.listener.onUsersLoaded((Users)result.getDataOM());
		} else {
			this.listener.onUsersLoaded(null);
		}

	}

	public void cancel() {
		this.listener.onBackPressed();
	}

	public void deleteUser(User user) {
		super.requestData(R.string.str_b9_progress_dialog_message);
		RequestInfo info = new RequestInfo(RequestConstants.REMOVE_USER);
		info.put(RequestConstants.USER_ID, String.valueOf(user.getUserId()));
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.executeSync(info, RemoveUser.class);
		this.requestSignOut();
	}

	@Override
	public void onPICExecutionFailed(Exception e) {
		super.onPICExecutionFailed(e);
	}

	public void handleResponse(Users users) {
		super.onPICExecutionSucceeded(users);
		this.listener.onDataAvailable(users);
	}

	@Override
	public void onPICExecutionSucceeded(Object o) {
		this.handleResponse((Users)o);
	}
}
