/*
 * A remote operation that hands its stored Location to a LocationServiceClient and reports the
 * result through the caller's StatusListener.
 */
package o;

import android.location.Location;
import android.os.RemoteException;

final class HistoryItem implements RemoteOperation 
{
	
	HistoryItem(final Location location) 
	{
		this.location = location;
	}

	@Override
	public final void execute(final Object remoteService, final Object listener) throws RemoteException 
	{
		// Both casts throw ClassCastException if the caller passes a different service or listener
		// type.
		final StatusListener requestStatusListener = (StatusListener) listener;
		
		final ApiProperties properties = ApiPropertyConstants.DEFAULT;
		
		((LocationServiceClient) remoteService).sendLocation(location, requestStatusListener);
	}
	
	private final Location location;
}
