/*
 * Immutable parcelable snapshot of location settings: for GPS, network and BLE it records whether
 * each is usable and whether it is present. fromIntent rebuilds an instance from a fixed intent
 * extra through CREATOR. writeToParcel serializes the flags with SafeParcelWriter, and the two
 * derived checks combine them.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationSettingsState extends AbstractSafeParcelable {

	public static final Parcelable.Creator<LocationSettingsState> CREATOR = new LocationSettingsStateCreator();

	private final boolean gpsUsable;
	private final boolean networkUsable;

	private final boolean gpsPresent;
	private final boolean networkPresent;

	private final boolean bleUsable;
	private final boolean blePresent;
	
	public LocationSettingsState(boolean gpsUsable, boolean networkUsable,
			boolean gpsPresent, boolean networkPresent, boolean bleUsable, boolean blePresent) {
		this.gpsUsable = gpsUsable;
		this.networkUsable = networkUsable;
		this.gpsPresent = gpsPresent;
		this.networkPresent = networkPresent;
		this.bleUsable = bleUsable;
		this.blePresent = blePresent;
	}
	
	public static LocationSettingsState fromIntent(Intent intent) {
		return ParcelSerializer.deserializeFromIntentExtra(intent, "com.google.android.gms.location.LOCATION_SETTINGS_STATES", CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are read through the getters, so ids 1 to 6 map in order to GPS usable, network
		// usable, GPS present, network present, BLE usable and BLE present.
		int afterListStartIdx = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeBoolean(dest, 1, isGpsUsable());
		SafeParcelWriter.writeBoolean(dest, 2, isNetworkUsable());
		SafeParcelWriter.writeBoolean(dest, 3, isGpsPresent());
		SafeParcelWriter.writeBoolean(dest, 4, isNetworkPresent());
		SafeParcelWriter.writeBoolean(dest, 5, isBleUsable());
		SafeParcelWriter.writeBoolean(dest, 6, isBlePresent());
		SafeParcelWriter.finishObjectHeader(dest, afterListStartIdx);
	}

	public boolean isNetworkUsable() {
		return this.networkUsable;
	}

	public boolean isBleUsable() {
		return bleUsable;
	}

	/**
	 * True if either GPS or network is usable; for example, GPS off with network usable still
	 * gives true.
	 */
	public boolean isLocationUsable() {
		return this.gpsUsable || this.networkUsable;
	}

	/**
	 * Combines network presence with BLE usability, not BLE presence; for example, network absent
	 * with BLE usable gives true.
	 */
	public boolean isNetworkOrBleAvailable() {
		return this.networkPresent || this.bleUsable;
	}

	public boolean isGpsUsable() {
		return this.gpsUsable;
	}

	public boolean isNetworkPresent() {
		return this.networkPresent;
	}

	public boolean isGpsPresent() {
		return this.gpsPresent;
	}

	public boolean isBlePresent() {
		return this.blePresent;
	}
}
