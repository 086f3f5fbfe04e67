/*
 * An ApiClient in which every overridden method throws UnsupportedOperationException with one
 * fixed message. The methods cover connecting, callback registration, result lookup and dumping.
 * It keeps no state but that message. So nothing is ever connected, registered or returned through
 * it. Every override is final, so subclasses cannot restore any of the behaviour.
 */
package core;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/**
 * A class which extends {@link ApiClient} by throwing {@link UnsupportedOperationException} for all inheriting
 * methods.
 */
public class UnsupportedConnectionlessClient extends ApiClient {
	/**
	 * Set once in the constructor and shared by every override. A caught exception does not name
	 * the method that failed; only its stack trace does.
	 */
	private final String errorMessage;

	@Override
	public final DeferredResult<com.google.android.gms.common.api.Status> requestStatus() {
		throw new UnsupportedOperationException(errorMessage);
	}

	/**
	 * Nothing is written to the writer before the throw.
	 */
	@Override
	public final void dump(final String contentDescription, final FileDescriptor fd, final PrintWriter writer, final String[] selectedImage) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final void handle(final ClientHandle listener) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final boolean isCallbacksRegistered(final ConnectionCallbacks callbackHandler) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final boolean isFailedListenerRegistered(final ConnectionFailedListener listener) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final BotManager resultFor(final SnapshotList<?> requestId) {
		throw new UnsupportedOperationException(errorMessage);
	}

	/**
	 * The listener is never stored, so no callback will ever fire through this client.
	 */
	@Override
	public final void registerCallbacks(final ConnectionCallbacks listener) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final void registerFailedListener(final ConnectionFailedListener listener) {
		throw new UnsupportedOperationException(errorMessage);
	}

	/**
	 * Connecting throws as well, so isConnected and isConnecting never report a state. Callers
	 * cannot drive this client through a connect cycle.
	 */
	@Override
	public final void connect() {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final void unregisterCallbacks(final ConnectionCallbacks callbackHandler) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final void unregisterFailedListener(final ConnectionFailedListener callbackHandler) {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final boolean includes(final SnapshotList<?> requestId) {
		throw new UnsupportedOperationException(errorMessage);
	}

	/**
	 * Throws at once instead of blocking. The timed variant below never reads its timeout either.
	 */
	@Override
	public final BotManager awaitResult() {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final boolean isConnected() {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final boolean isConnecting() {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final void disconnect() {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final void reconnect() {
		throw new UnsupportedOperationException(errorMessage);
	}

	@Override
	public final BotManager awaitResultWithTimeout(final long timeout, final TimeUnit unit) {
		throw new UnsupportedOperationException(errorMessage);
	}

	/**
	 * Creates an {@link UnsupportedConnectionlessClient}. Every method fails with the same fixed message.
	 *
	 * @param interfaceName not used
	 */
	public UnsupportedConnectionlessClient(final String interfaceName) {
		// The argument is ignored, so the message is the same for any name, including null.
		errorMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method." ;
	}
}
