/*
 * Rebuilds a FaultsInfo from a SafeParcel-encoded Parcel. It reads fields by numeric id until the
 * object's end offset, then passes them to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaultsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FaultDetail detail = null;
        int intValue = 0;
        boolean flag = false;
        // Fields absent from the parcel keep these defaults, so a missing field 1 leaves
        // Long.MAX_VALUE.
        long longValue = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel,
                            header);
                    continue;
                case 5:
                    detail = SafeParcelReader.createParcelable(parcel, header, FaultDetail.CREATOR);
                    continue;
                default:
                    // Unknown ids, including 4, are skipped by their encoded size, so parcels that
                    // carry extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FaultsInfo(longValue, intValue, flag, detail);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FaultsInfo[size];
    }
}
