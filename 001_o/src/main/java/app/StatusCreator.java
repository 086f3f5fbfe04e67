package app;

import o.ParcelableStatusResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ParcelableStatusResult from a SafeParcel. Field 1 is read as a Status and every other field is
 * skipped. If field 1 is missing, the status is null.
 */
public final class StatusCreator implements Parcelable.Creator<ParcelableStatusResult> {
    @Override // android.os.Parcelable.Creator
    public final ParcelableStatusResult createFromParcel(Parcel parcel) {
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
        return new ParcelableStatusResult(status);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelableStatusResult[] newArray(int i) {
        return new ParcelableStatusResult[i];
    }
}
