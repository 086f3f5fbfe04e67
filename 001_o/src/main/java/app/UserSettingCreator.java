/*
 * Rebuilds a GetUserSetting from a SafeParcel, reading field 2 as a long and field 6 as a boolean
 * and skipping every other id. An absent field defaults to 0 or false.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserSettingCreator implements Parcelable.Creator<GetUserSetting> {
    @Override // android.os.Parcelable.Creator
    public final GetUserSetting createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                j = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                z = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Reading must end exactly at the end offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetUserSetting(j, z);
    }

    @Override // android.os.Parcelable.Creator
    public final GetUserSetting[] newArray(int i) {
        return new GetUserSetting[i];
    }
}
