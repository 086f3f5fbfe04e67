/*
 * Rebuilds a SectionState from a parcel written in the SafeParcelable format. It reads the object
 * header to find where the object ends, then reads tagged fields up to that position and matches
 * each field id to one of nine constructor arguments. Fields may arrive in any order, absent
 * fields keep their defaults, and unknown ids are skipped.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SectionStateCreator implements Parcelable.Creator<SectionState> {

    @Override
    public SectionState[] newArray(int i) {
        return new SectionState[i];
    }

    @Override
    public SectionState createFromParcel(Parcel parcel) {
        // Returns the data position where this object's fields end; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        WorkSource workSource = null;
        String str = null;
        int[] iArr = null;
        String str2 = null;
        String str3 = null;
        // Defaults used when a field id never appears: zero, false or null.
        long j = 0L;
        long j2 = 0L;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 9 follow the constructor's argument order; for example id 4 fills str, the
            // fourth argument.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 3:
                    workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    continue;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    iArr = SafeParcelReader.createIntArray(parcel, header);
                    continue;
                case 6:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 7:
                    str2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 9:
                    str3 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if reading stopped anywhere other than the computed end, so a short or overlong
        // object is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SectionState(j, z, workSource, str, iArr, z2, str2, j2, str3);
    }
}
