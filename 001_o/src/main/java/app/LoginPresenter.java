/*
 * Drives a login screen through a Navigator by storing a user name and comma-encoded password,
 * sending register or get-user requests through the shared PICAdapter, and passing the replies
 * back to the navigator. Asynchronous requests pass this object as their callback, so
 * onPICExecutionSucceeded hands each reply to handleResponse. handleResponse picks a navigator
 * action from the response type and the registration status. setCredentials and setUserId must run
 * before checkCredentials and requestData, which read the fields they set.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Register.Status;
import com.draravel.guidanz.ui.features.idm.model.Users;

public class LoginPresenter extends BaseAdapterActivity {
	private String userName;
	private String encodedPassword;
	private int userId;
	private Navigator navigator;

	public LoginPresenter(Navigator navigator) {
		super(navigator);
		this.navigator = navigator;
	}

	/**
	 * The password is encoded at once, so only the encoded form is kept, and a null password
	 * throws from encodePassword.
	 */
	public void setCredentials(String name, String password) {
		userName = name;
		encodedPassword = this.encodePassword(password);
	}

	public void openSupportUrl() {
		navigator.openUrl("https://www.vendor.example/support/electronic-service-tools-support/app-support");
	}

	/**
	 * executeSync blocks and its result is discarded, so the move to RegistrationScreen happens
	 * whatever the server answers.
	 */
	public void submitRegistration() {
		RequestInfo info = new RequestInfo(RequestConstants.REGISTER);
		info.put(RequestConstants.USER_NAME, "");
		info.put(RequestConstants.PASSWORD, "");
		info.put(RequestConstants.REGISTER_TYPE, RequestConstants.REGISTER_TYPE_NEW);
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.executeSync(info, Register.class);
		navigator.transitionTo(RegistrationScreen.class);
	}

	public void clearNavigation() {
		navigator.transitionTo(null);
	}

	public void createScreen() {
		navigator.onCreate();
	}

	/**
	 * Base handling runs first. A Users reply is shown. A Register reply goes to showRegister on
	 * SUCCESS, to retryRegister on FAILED when retry is allowed, and to back navigation otherwise.
	 * A null reply fails both instanceof checks and does nothing.
	 */
	public void handleResponse(ResponseData response) {
		super.onPICExecutionSucceeded(response);
		if (response instanceof Users && response != null) {
			navigator.showUsers((Users)response);
		}

		if (response instanceof Register && response != null) {
			Register register = (Register)response;
			if (register.getStatus() == Status.SUCCESS) {
				navigator.showRegister(register);
			} else if (register.getStatus() == Status.FAILED) {
				if (register.getCanRetry()) {
					navigator.retryRegister(register);
				} else {
					navigator.onBackPressed();
				}
			}
		}

	}

	@Override
	public void requestData() {
		// userId is still 0 here unless setUserId ran first.
		super.requestData(R.string.delay_ind_retrieving_data);
		RequestInfo info = new RequestInfo(RequestConstants.GET_USER);
		info.put(RequestConstants.USER_ID, String.valueOf(this.userId));
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.execute(info, Users.class, this);
	}

	public void setUserId(int id) {
		this.userId = id;
	}

	public void checkCredentials() {
		super.requestData(navigator.getStringFromId(R.string.delay_ind_checking_your_credentials));
		// The reply arrives asynchronously through onPICExecutionSucceeded, which passes it to
		// handleResponse.
		RequestInfo info = new RequestInfo(RequestConstants.REGISTER);
		info.put(RequestConstants.USER_NAME, this.userName);
		info.put(RequestConstants.PASSWORD, this.encodedPassword);
		info.put(RequestConstants.REGISTER_TYPE, RequestConstants.REGISTER_TYPE_CREDENTIALS);
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.execute(info, Register.class, this);
	}

	// Writes each character as its decimal code, separated by commas.
	public String encodePassword(String password) {
		StringBuilder builder = new StringBuilder();
		int length = password.length();

		for (int i = 0; i < length; ++i) {
			int code = password.charAt(i);
			builder.append(String.valueOf(code));
			builder.append(",");
		}

		// For "ab" the loop builds "97,98," and this check strips the last comma to give "97,98".
		// An empty password leaves the builder empty and returns an empty string.
		if (builder.length() > 0 && builder.charAt(builder.length() - 1) == 44) {
			StringBuilder trimmed = new StringBuilder(builder.substring(0, builder.length() - 1));
			return trimmed.toString();
		} else {
			return builder.toString();
		}
	}

	@Override
	public void onPICExecutionSucceeded(Object o) {
		handleResponse((ResponseData)o);
	}
}
