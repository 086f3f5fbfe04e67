/*
 * Parcelable creator that rebuilds a ParameterRecord from a SafeParcel-encoded object. It loops
 * over tagged fields up to the end offset given by the object header. Ids 1 to 4 fill two ints and
 * two longs, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParameterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field id is absent: both longs start at -1 and both ints at 1. A
        // parcel with only field 3 set to 500 gives (1, 1, 500, -1).
        long firstLong = -1;
        long secondLong = firstLong;
        int firstInt = 1;
        int secondInt = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel carry extra fields without breaking this
                    // reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the read position landed exactly on the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParameterRecord(firstInt, secondInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParameterRecord[i];
    }
}
