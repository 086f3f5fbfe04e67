/*
 * Rebuilds a BoolIntParcelable from a SafeParcel stream, reading a boolean from field 1 and an int
 * from field 2. Any other field is skipped. A field that is absent keeps its default of false or
 * 0. ensureAtEnd then checks that reading stopped exactly at the object's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CpuIdCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BoolIntParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int value = 0;
        // Fields may arrive in any order; the loop reads headers until the position reaches the
        // end reported by validateObjectHeader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    value = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BoolIntParcelable(flag, value);
    }
}
