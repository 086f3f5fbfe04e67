/*
 * Turns a SafeParcel-framed Parcel back into a zzdh, and allocates typed zzdh arrays, as the
 * Parcelable.Creator the platform calls when unmarshalling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzdh;

/**
 * Builds a zzdh from a SafeParcel-encoded parcel, reading fields by id in any order.
 */
public final class CanChangeCodeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the absolute position where
        // this object's data ends, and the loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        long longField2 = 0;
        short shortField3 = 0;
        double doubleField4 = 0;
        double doubleField5 = 0;
        float floatField6 = 0.0f;
        int intField8 = 0;
        int intField7 = 0;
        // Any field absent from the parcel keeps the default set here. This one defaults to -1,
        // and the rest default to zero or null.
        int intField9 = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    shortField3 = SafeParcelReader.readShort(parcel, header);
                    break;
                case 4:
                    doubleField4 = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    doubleField5 = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    floatField6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    intField8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    intField9 = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped by their encoded size, so a writer that sends extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the recorded end, which rejects malformed or
        // truncated data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor argument order differs from field id order: id 7 is passed second and id 2
        // seventh, so keep these in step with zzdh's constructor.
        return new zzdh(stringField1, intField7, shortField3, doubleField4, doubleField5, floatField6, longField2, intField8, intField9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzdh[i];
    }
}
