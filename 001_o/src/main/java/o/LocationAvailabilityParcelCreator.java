/*
 * Decodes a SafeParcel-encoded Parcel into a LocationAvailability, reading six numbered fields in
 * any order until the object's end offset.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationAvailabilityParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        LocationStatusEntry[] entries = null;
        long timestamp = 0L;
        // Defaults used when a field is absent: 1 for ids 1 and 2, 1000 for id 4, 0 for the
        // timestamp, null entries and a false flag.
        int firstStatus = 1;
        int secondStatus = 1;
        int availabilityStatus = 1000;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 4:
                    availabilityStatus = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 5:
                    // Builds the array element by element with LocationStatusEntry.CREATOR.
                    entries = SafeParcelReader.createTypedArray(parcel, header, LocationStatusEntry.CREATOR);
                    continue;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel,
                            header);
                    continue;
                default:
                    // Any other id is skipped using its encoded length, which keeps the parse
                    // aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 4 first, then fields 1, 2, 3, 5 and 6, so the argument order
        // does not follow the field ids.
        return new com.google.android.gms.location.LocationAvailability(availabilityStatus, firstStatus, secondStatus,
                timestamp, entries, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationAvailability[size];
    }
}
