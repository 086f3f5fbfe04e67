/*
 * Stamps each emitted target with the location given at construction; completion needs no action.
 */
package app;

import android.location.Location;

final class LocationNotifier<T extends LocationTarget> implements DataStream.Observer<T> {
	final Location location;
	
	LocationNotifier(EndpointUrl<T> endpointUrl, Location location) {
		this.location = location;
	}

	@Override
	public final void onNext(T t) {
		t.setLocation(location);
	}

	@Override
	public final void onComplete() {
	}
}
