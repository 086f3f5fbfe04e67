/*
 * Rebuilds a DetectedActivity from a safe-parcel Parcel. It reads fields until the object's end
 * offset, keeping fields 1 and 2 as ints and skipping any other id. It then passes field 1 first
 * and field 2 second to the constructor, and a field that is absent stays 0.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DetectedActivity;

public final class IntPairParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int n2 = 0;
        int n3 = 0;
        while (parcel.dataPosition() < end) {
            int n4 = SafeParcelReader.readHeader(parcel);
            int n5 = SafeParcelReader.getFieldId(n4);
            if (n5 != 1) {
                if (n5 != 2) {
                    SafeParcelReader.skipUnknownField(parcel, n4);
                    continue;
                }
                n2 = SafeParcelReader.readInt(parcel, n4);
                continue;
            }
            n3 = SafeParcelReader.readInt(parcel, n4);
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectedActivity(n3, n2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new DetectedActivity[n];
    }
}
