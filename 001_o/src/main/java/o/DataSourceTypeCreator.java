/*
 * Rebuilds a ModuleInstallResponse from a SafeParcel stream, reading field 1 as an int and field 2
 * as a boolean. It skips every other field and keeps the defaults 0 and false for fields that are
 * missing. ensureAtEnd confirms the read ended at the object's boundary, and newArray gives typed
 * arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class DataSourceTypeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the int before the boolean, which matches the field numbering and
        // not the order of the local declarations.
        return new ModuleInstallResponse(value, flag);
    }
}
