/*
 * Rebuilds an EntryGroup from a SafeParcel-encoded Parcel by walking field headers up to the end
 * offset from the object header. Field 1 gives the version code, 2 the name and 3 the Entry list.
 * Any other field id is skipped, so unknown fields don't break reading.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class EntryGroupCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        ArrayList entries = null;
        int versionCode = 0;
        // Fields may arrive in any order, and a missing field keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                entries = SafeParcelReader.createTypedList(parcel, header, Entry.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end offset before the EntryGroup is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EntryGroup(versionCode, name, entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EntryGroup[i];
    }
}
