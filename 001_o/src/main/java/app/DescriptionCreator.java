/*
 * Rebuilds a Description from a SafeParcel by reading tagged fields until the end offset given by
 * the object header. Field 1 is a float array, fields 4, 5, 8 and 9 are floats, 6 is a long, 7 is
 * a byte, and any other id is skipped. Fields can come in any order, and a missing field keeps its
 * default of zero, or null for the array.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DescriptionCreator implements Parcelable.Creator<Description> {
    @Override // android.os.Parcelable.Creator
    public final Description createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        byte b = 0;
        long j = 0;
        float[] fArr = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    fArr = SafeParcelReader.createFloatArray(parcel, header);
                    break;
                case 4:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    b = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    f3 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    f4 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field-id order: 1, 4, 5, 6, 7, 8, 9.
        return new Description(fArr, f, f2, j, b, f3, f4);
    }

    @Override // android.os.Parcelable.Creator
    public final Description[] newArray(int i) {
        return new Description[i];
    }
}
