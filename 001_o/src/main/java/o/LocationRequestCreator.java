/*
 * Rebuilds an InternalLocationRequest from a SafeParcel-encoded Parcel. It validates the object
 * header and reads each field by its id into a local until the recorded end position. Ids it
 * doesn't know are skipped. It then checks that reading stopped exactly at the end and passes the
 * collected values to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: false, null, and Long.MAX_VALUE for
        // the id-14 long.
        boolean boolA = false;
        com.google.android.gms.location.LocationRequest locationRequest = null;
        ArrayList arrayList = null;
        boolean boolB = false;
        boolean boolC = false;
        boolean boolD = false;
        String str = null;
        long j = Long.MAX_VALUE;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.location.LocationRequest.CREATOR);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, ClientIdentityParcel.CREATOR);
                    break;
                case 8:
                    boolA = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    boolD = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    boolB = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    boolC = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The booleans are passed in field-id order 8, 9, 11, 12, which is why boolD comes second.
        return new InternalLocationRequest(locationRequest, arrayList, boolA, boolD, boolB, boolC, str, j);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's elements start as null.
        return new InternalLocationRequest[size];
    }
}
