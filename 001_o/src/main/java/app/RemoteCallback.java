package app;

import android.os.RemoteException;

/**
 * Callback that receives two values and may fail with a {@link RemoteException}.
 *
 * @param <T> type of the first value
 * @param <U> type of the second value
 */
public interface RemoteCallback<T, U> {

	/**
	 * Delivers the values to this callback.
	 *
	 * @param data
	 *            the first value
	 * @param data2
	 *            the second value
	 */
	public void deliver(T data, U data2) throws RemoteException;

}
