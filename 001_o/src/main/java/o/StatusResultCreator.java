/*
 * Rebuilds a StatusResult from a parcel written by its writeToParcel. The object header gives the
 * end position, and then each field header's id picks the target: 1 the flag, 2 the name, 3 and 4
 * the two ints. A field missing from the parcel keeps its default of false, null or 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        boolean flag = false;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Skipping by the header's size keeps later fields aligned, so ids this code does
                // not know are passed over.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped anywhere but the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(flag, name, firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
