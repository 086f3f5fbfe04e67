/*
 * Rebuilds OperationInfo objects from safe-parcel data. It reads fields in whatever order they
 * appear until the object header's end offset, collects the code, PartNumber and ControlId, and
 * then calls the package-private constructor. newArray gives typed arrays for Parcelable handling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OperationInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        PartNumber partNumber = null;
        ControlId controlId = null;
        // A field that never appears keeps its default, 0 or null. A field id that appears twice
        // keeps the value read last. Any id other than 1 to 3 is skipped over by its encoded size,
        // so the read position stays in step with the data.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId == 3) {
                        controlId = (ControlId) SafeParcelReader.createParcelable(parcel, header, ControlId.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                } else {
                    partNumber = (PartNumber) SafeParcelReader.createParcelable(parcel, header, PartNumber.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // This throws if the reads did not end exactly at the header's end offset, so a truncated
        // or overlong object fails instead of silently leaving the parcel misread.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OperationInfo(i, partNumber, controlId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OperationInfo[i];
    }
}
