/*
 * Rebuilds an EatonSARProgressStatus from a SafeParcelable-format parcel. After the object header,
 * fields are read by id until the end position that the header gives. Field 1 is an int and field
 * 2 is a typed list of StringIntEntry.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class EatonSARProgressStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 2 or field 1 is missing, the list stays null and the value stays 0.
        ArrayList list = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, StringIntEntry.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EatonSARProgressStatus(value, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EatonSARProgressStatus[i];
    }
}
