/*
 * Rebuilds an ImportQueueFileType from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object ends, then walks the field headers up to that point and dispatches by
 * field id to a string, a binder and two booleans. Fields that are absent keep their defaults of
 * null or false, and unknown ids are skipped.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImportQueueFileTypeCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new ImportQueueFileType[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Bounding the loop by the end offset from the header keeps the reader from consuming data
        // that follows this object in the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImportQueueFileType(str, iBinder, firstFlag, secondFlag);
    }
}
