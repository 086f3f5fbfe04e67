/*
 * Rebuilds a StatusEntry from a parcel written in the safe-parcel layout that SafeParcelReader
 * reads. After the object header, fields are read by id, in whatever order they appear, up to the
 * end offset. The nine collected values are then passed to the StatusEntry constructor.
 */
package o;

import app.StatusEntry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LastStatusMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String stringValue;
        int intValue;
        int otherIntValue;
        long longValue;
        long otherLongValue;
        // end is the parcel offset where this object's data stops; both the loop and ensureAtEnd
        // rely on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults hold for fields missing from the parcel: 0 for numbers, null for strings,
        // and -1 for field 9.
        long longField4 = 0;
        long longField5 = 0;
        String stringField6 = null;
        String stringField7 = null;
        int intField3 = 0;
        int intField8 = 0;
        int intField1 = 0;
        int intField2 = 0;
        int intField9 = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case stores into its own field variable, so a repeated id keeps the last value
            // read; the shared temporaries carry nothing between cases.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    otherIntValue = SafeParcelReader.readInt(parcel, header);
                    intField1 = otherIntValue;
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    intField2 = intValue;
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    intField3 = intValue;
                    break;
                case 4:
                    otherLongValue = SafeParcelReader.readLong(parcel, header);
                    longField4 = otherLongValue;
                    break;
                case 5:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    longField5 = longValue;
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    stringField6 = stringValue;
                    break;
                case 7:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    stringField7 = stringValue;
                    break;
                case 8:
                    otherIntValue = SafeParcelReader.readInt(parcel, header);
                    intField8 = otherIntValue;
                    break;
                case 9:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    intField9 = intValue;
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusEntry(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array is typed StatusEntry so callers can cast it to that element type.
        return new StatusEntry[i];
    }
}
