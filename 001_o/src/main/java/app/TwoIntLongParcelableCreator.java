/*
 * Rebuilds an ActivityTransitionEvent from a safe-parcel Parcel. Reading runs field by field up to
 * the object's end offset, taking fields 1 and 2 as ints and field 3 as a long and skipping any
 * other id. The three values go to the constructor in id order, and a field that is absent stays
 * zero.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class TwoIntLongParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int n2 = 0;
        int n3 = 0;
        long l2 = 0L;
        while (parcel.dataPosition() < end) {
            int n4 = SafeParcelReader.readHeader(parcel);
            int n5 = SafeParcelReader.getFieldId(n4);
            if (n5 != 1) {
                if (n5 != 2) {
                    if (n5 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, n4);
                        continue;
                    }
                    l2 = SafeParcelReader.readLong(parcel, n4);
                    continue;
                }
                n3 = SafeParcelReader.readInt(parcel, n4);
                continue;
            }
            n2 = SafeParcelReader.readInt(parcel, n4);
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionEvent(n2, n3, l2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ActivityTransitionEvent[n];
    }
}
