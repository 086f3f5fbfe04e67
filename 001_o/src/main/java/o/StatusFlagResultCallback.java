/*
 * Holds a listener from construction and, for every result, hands it with the status and flag to
 * StatusHandler.handleStatus; it keeps no other state.
 */
package o;

import com.google.android.gms.common.api.Status;

/**
 * Forwards each status to the handler together with the listener.
 */
final class StatusFlagResultCallback extends StatusFlagCallback {

	final StatusListener listener;

	StatusFlagResultCallback(StatusListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onResult(Status status, boolean isCanceled) {
		// Passes the cancel flag through unchanged, together with the stored listener.
		StatusHandler.handleStatus(status, isCanceled, listener);
	}
}
