package app;

import o.getFaultType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a getFaultType from a SafeParcel. Field 1 is read as a Status and every other field is
 * skipped. If field 1 is missing, the status is null.
 */
public final class StatusCreator implements Parcelable.Creator<getFaultType> {
    @Override // android.os.Parcelable.Creator
    public final getFaultType createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getFaultType(status);
    }

    @Override // android.os.Parcelable.Creator
    public final getFaultType[] newArray(int i) {
        return new getFaultType[i];
    }
}
