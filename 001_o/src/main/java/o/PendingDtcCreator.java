/*
 * Rebuilds a PendingDtc from a SafeParcelable-format Parcel. It reads the object header to learn
 * where the object ends, then walks field headers until that position, taking field 1 as a
 * UserSetting, field 2 as a typed list of ParcelItem and field 3 as a string. Fields that are
 * absent keep PendingDtc's default setting and items, and a null tag. ensureAtEnd then checks that
 * reading stopped at the object's end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class PendingDtcCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        UserSetting setting = PendingDtc.DEFAULT_SETTING;
        List items = PendingDtc.DEFAULT_ITEMS;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                setting = SafeParcelReader.createParcelable(parcel, header, UserSetting.CREATOR);
            } else if (fieldId == 2) {
                items = SafeParcelReader.createTypedList(parcel, header, ParcelItem.CREATOR);
            } else if (fieldId != 3) {
                // Unknown fields are skipped so newer writers stay readable.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                tag = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingDtc(setting, items, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingDtc[i];
    }
}
