/*
 * Rebuilds LocationSettingsStates objects from a Parcel in the SafeParcel format by reading six
 * boolean fields keyed by field id. Any field with an unknown id is skipped. newArray supplies
 * typed arrays of the same class.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class FlagsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // Holds the parcel position where this object ends, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        // Each flag starts as false, so a field id missing from the parcel leaves that argument
        // false.
        boolean secondFlag = false;
        boolean firstFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        boolean sixthFlag = false;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(in);
            // Field ids 1 to 6 map, in order, to the six constructor arguments; for example, id 3
            // fills the third one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    firstFlag = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 2:
                    secondFlag = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 3:
                    thirdFlag = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 4:
                    fourthFlag = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 5:
                    fifthFlag = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 6:
                    sixthFlag = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                default:
                    // Unknown ids are stepped over by their encoded size, so extra fields do not
                    // stop the read.
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end, and throws if it did not.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
    }
}
