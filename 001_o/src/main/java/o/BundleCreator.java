/*
 * Rebuilds a zzaj from a SafeParcel-encoded Parcel by reading four int fields with IDs 1 to 4, and
 * makes typed zzaj arrays for the Parcelable framework.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzaj;

/**
 * Reads a zzaj from SafeParcel form, matching its four int fields by ID in any order.
 */
public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, and the loop below
        // reads fields up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel stays 0 when passed to the constructor.
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                third = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Unknown IDs are skipped by their encoded length, so the loop moves on to the
                // next header.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fourth = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails with a parse error unless the reads stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaj(first, second, third, fourth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
