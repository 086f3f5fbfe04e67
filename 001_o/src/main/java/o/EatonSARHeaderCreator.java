/*
 * Rebuilds an EatonSARHeader from a SafeParcel-encoded Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EatonSARHeaderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int value = SafeParcelReader.validateObjectHeader(parcel);
        int version_code = 0;
        while (parcel.dataPosition() < value) {
            int next = SafeParcelReader.readHeader(parcel);
            // Only field id 1 is read; any other field is skipped by its header-encoded size, so
            // unknown fields do not break parsing.
            if (SafeParcelReader.getFieldId(next) != 1) {
                SafeParcelReader.skipUnknownField(parcel, next);
            } else {
                version_code = SafeParcelReader.readInt(parcel, next);
            }
        }
        // If field 1 never appears, version_code stays 0.
        SafeParcelReader.ensureAtEnd(parcel, value);
        return new EatonSARHeader(version_code);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EatonSARHeader[i];
    }
}
