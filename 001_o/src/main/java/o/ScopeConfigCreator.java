/*
 * Parcelable creator that reads a safe-parcel object into an EatonSARDetails. createFromParcel
 * reads the object header to learn where the object ends, then reads field headers in a loop and
 * dispatches on field id. Fields may arrive in any order or be absent, in which case they keep
 * their defaults of 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        com.google.android.gms.common.api.Scope[] scopes = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int firstSetting = 0;
        int secondSetting = 0;
        // Ids 1 to 3 are ints and 4 is a Scope array; any other id is skipped, so unknown fields
        // do not stop the read.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    firstSetting = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    secondSetting = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    scopes = SafeParcelReader.createTypedArray(parcel, readHeader,
                            com.google.android.gms.common.api.Scope.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the object's end before building the result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EatonSARDetails(version, firstSetting, secondSetting, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EatonSARDetails[size];
    }
}
