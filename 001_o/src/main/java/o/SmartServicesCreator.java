/*
 * Rebuilds a SmartServices object from a SafeParcel stream, reading field 1 as a boolean and field
 * 2 as a nested FaultConfirmedDtc decoded through that class's CREATOR. Unknown fields are
 * skipped. Fields that are missing leave the values false and null. ensureAtEnd then checks that
 * the read finished at the object's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SmartServicesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        FaultConfirmedDtc faultConfirmedDTC = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // The nested parcelable is read in place from this field, so the outer loop
                    // continues right after it.
                    faultConfirmedDTC = SafeParcelReader.createParcelable(parcel, header, FaultConfirmedDtc.CREATOR);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SmartServices(flag, faultConfirmedDTC);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SmartServices[size];
    }
}
