/*
 * Rebuilds a WakeLockEvent from a parcel by reading field headers until the end position recorded
 * in the object header. Each header's id selects one local variable. Ids 3, 7 and 9 have no case
 * and are skipped like any other unlisted id. After the loop, ensureAtEnd checks the position, and
 * then the constructor receives the values.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply when a field is absent; for example, a parcel without id 18 yields false,
        // and one without id 6 leaves the list null.
        long field2 = 0;
        int field1 = 0;
        int field11 = 0;
        int field5 = 0;
        int field14 = 0;
        boolean field18 = false;
        String field4 = null;
        ArrayList<String> field6 = null;
        String field12 = null;
        String field10 = null;
        String field17 = null;
        String field13 = null;
        long field16 = 0;
        long field8 = 0;
        float field15 = 0.0f;
        // Each pass consumes one header and its payload, so the loop ends exactly when the data
        // position reaches the recorded end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps every following field aligned, so a
                    // parcel with extra ids still reads correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's parameter order rather than id order: 1, 2, 11, 4, 5,
        // 6, 12, 8, 14, 10, 13, 15, 16, 17, 18. Ids 4, 10, 12, 13 and 17 are all strings, so
        // swapping any two of them still compiles but puts values in the wrong fields.
        return new com.google.android.gms.common.stats.WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.stats.WakeLockEvent[size];
    }
}
