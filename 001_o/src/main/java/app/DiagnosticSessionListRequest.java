/*
 * Requests the open diagnostic sessions through the shared PICAdapter, with a delay indicator
 * shown while it waits. On success the base class is notified first and the listener then gets the
 * DiagnosticSessionListDataOM. A failure goes only to the base class, so the listener is not
 * called.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;

public class DiagnosticSessionListRequest extends BasePicRequest {
	public DiagnosticSessionListRequest(DelayIndicator delayIndicator, DataAvailableListener listener) {
		super(delayIndicator);
		this.listener = listener;
	}

	@Override
	public void onPICExecutionSucceeded(Object value) {
		onDiagnosticSessionsLoaded((DiagnosticSessionListDataOM) value);
	}

	DataAvailableListener listener;

	@Override
	public void requestData() {
		// The delay indicator message is started before the command is sent.
		super.requestData(R.string.delay_ind_b24_connecting_data);
		PicCommand command = new PicCommand("GetOpenDiagnosticSessions");
		PICAdapter.getInstance().execute(command, DiagnosticSessionListDataOM.class, this);
	}

	public void onDiagnosticSessionsLoaded(DiagnosticSessionListDataOM data) {
		super.onPICExecutionSucceeded(data);
		listener.onDataAvailable(data);
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
		super.onPICExecutionFailed(e);
	}
}
