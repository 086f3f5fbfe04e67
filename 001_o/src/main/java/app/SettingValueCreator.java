/*
 * Rebuilds a SettingValue from a SafeParcel: field 1 is a typed list of SettingEntry, field 2 is
 * an int and field 4 is a string. Any other id is skipped, and a missing field stays null or zero.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SettingValueCreator implements Parcelable.Creator<SettingValue> {
    @Override // android.os.Parcelable.Creator
    public final SettingValue createFromParcel(Parcel parcel) {
        int i = 0;
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, header, SettingEntry.CREATOR);
            } else if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed as list, int, string, which is field-id order.
        return new SettingValue(arrayList, i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final SettingValue[] newArray(int i) {
        return new SettingValue[i];
    }
}
