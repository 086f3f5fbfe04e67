/*
 * Submits a confirmation code and id as a credentials registration and reports a successful
 * registration to a ResultListener. It also sends a prelogin status action whose reply goes
 * through its own anonymous callback. The verification request uses this object as its callback,
 * so its reply reaches handleResponse. The status reply skips handleResponse and only hides the
 * delay indicator or forwards the data.
 */
package app;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Register.Status;

public class VerificationPresenter extends BaseAdapterActivity {
	private ResultListener listener;

	public VerificationPresenter(ResultListener listener) {
		super(listener);
		this.listener = listener;
	}

	public void verify(String id, String code) {
		// The indicator is shown directly through iDataObserver instead of through requestData.
		this.iDataObserver.showDelayIndicator("");
		RequestInfo info = new RequestInfo(RequestConstants.REGISTER);
		info.put(RequestConstants.REGISTER_TYPE, RequestConstants.REGISTER_TYPE_CREDENTIALS);
		info.put(RequestConstants.CONFIRMATION_CODE, code);
		info.put(RequestConstants.CONFIRMATION_ID, id);
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.execute(info, Register.class, this);
	}

	/**
	 * Only a Register reply with SUCCESS reaches the listener. Other statuses, other response
	 * types and null produce no listener call.
	 */
	public void handleResponse(ResponseData response) {
		super.onPICExecutionSucceeded(response);
		if (response instanceof Register && response != null) {
			Register register = (Register)response;
			if (register.getStatus() == Status.SUCCESS) {
				this.listener.onRegisterSuccess(register);
			} else {
				Status currentStatus = register.getStatus();
				Status failedStatus = Status.FAILED;
			}
		}

	}

	@Override
	public void onPICExecutionFailed(Exception e) {
		super.onPICExecutionFailed(e);
	}

	/**
	 * userId and action are final so the anonymous callback can pass them on to onStatusReceived.
	 */
	public void sendAction(final int userId, String detail, final String action) {
		super.requestData();
		RequestInfo info = new RequestInfo(RequestConstants.SEND_STATUS);
		info.put(RequestConstants.USER_ID, userId + "");
		info.put(RequestConstants.STATUS_DETAIL, detail);
		info.put("action", action);
		info.put("loginStatus", "prelogin");
		PICAdapter adapter = PICAdapter.getInstance();
		adapter.execute(info, StatusData.class, new ResponseCallback() {
			// When MLS authorization is required, the indicator is hidden but the listener is not
			// told.
			@Override
			public void onMLSAuthorizationRequired(Object o) {
				this.hideOnly((StatusData)o);
			}

			@Override
			public void onPICExecutionSucceeded(Object o) {
				this.hideAndSend((StatusData)o);
			}

			public void hideAndSend(StatusData data) {
				VerificationPresenter.this.iDataObserver.hideDelayIndicator();
				VerificationPresenter.this.listener.onStatusReceived(data, userId, action);
			}

			@Override
			public void onPICExecutionFailed(Exception e) {
				VerificationPresenter.this.iDataObserver.hideDelayIndicator();
			}

			public void hideOnly(StatusData data) {
				VerificationPresenter.this.iDataObserver.hideDelayIndicator();
			}
		});
	}

	@Override
	public void onPICExecutionSucceeded(Object o) {
		this.handleResponse((ResponseData)o);
	}
}
