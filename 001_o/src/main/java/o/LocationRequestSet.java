/*
 * Parcelable bundle of location requests plus two flags, alwaysShow and needsBle, assembled with
 * the nested Builder and serialized through SafeParcelWriter. Each Builder method changes the
 * builder and returns it for chaining. build passes the builder's own list into the constructor
 * without copying, so requests added after build also appear in sets already built.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 一组Request和行为的描述
 */
public final class LocationRequestSet extends AbstractSafeParcelable {

	public static final Parcelable.Creator<LocationRequestSet> CREATOR = new LocationRequestSetCreator();

	private final boolean alwaysShow;
	private final boolean needsBle;
	private final List locationRequests;

	LocationRequestSet(List list, boolean alwaysShow, boolean needsBle) {
		this.locationRequests = list;
		this.alwaysShow = alwaysShow;
		this.needsBle = needsBle;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		List list = this.locationRequests;
		// The value from beginObjectHeader must go to finishObjectHeader after the last field so
		// the object's length can be written; ids 1 to 3 key each field.
		int afterListStartIdx = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeTypedList(dest, 1, Collections.unmodifiableList(list), false);
		SafeParcelWriter.writeBoolean(dest, 2, this.alwaysShow);
		SafeParcelWriter.writeBoolean(dest, 3, this.needsBle);
		SafeParcelWriter.finishObjectHeader(dest, afterListStartIdx);
	}

	public static final class Builder {
		private final ArrayList locationRequests = new ArrayList();
		private boolean alwaysShow = false;
		private boolean needsBle = false;

		public LocationRequestSet build() {
			return new LocationRequestSet(this.locationRequests, this.alwaysShow, this.needsBle);
		}

		/**
		 * Null elements are skipped and duplicates are kept; a null collection throws
		 * NullPointerException at iterator().
		 */
		public LocationRequestSet.Builder addLocationRequests(Collection<com.google.android.gms.location.LocationRequest> locationRequests) {
			Iterator<com.google.android.gms.location.LocationRequest> i = locationRequests.iterator();
			while (i.hasNext()) {
				com.google.android.gms.location.LocationRequest locationRequest = i.next();
				if (locationRequest != null) {
					this.locationRequests.add(locationRequest);
				}
			}
			return this;
		}

		/**
		 * A null request is ignored rather than stored.
		 */
		public LocationRequestSet.Builder addLocationRequest(com.google.android.gms.location.LocationRequest locationRequest) {
			if (locationRequest != null) {
				this.locationRequests.add(locationRequest);
			}
			return this;
		}

		public LocationRequestSet.Builder setNeedsBle(boolean needsBle) {
			this.needsBle = needsBle;
			return this;
		}

		public LocationRequestSet.Builder setAlwaysShow(boolean alwaysShow) {
			this.alwaysShow = alwaysShow;
			return this;
		}
	}
}
