/*
 * Rebuilds a SleepClassifyEvent from a safe-parcel. Fields 1 to 7 and 9 are read as ints and field
 * 8 as a boolean, each into a local that stays 0 or false when its field is absent.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepClassifyEvent;

public final class ServicesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int seventh = 0;
        // Reads the object header and returns the parcel position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        int ninth = 0;
        // Fields may come in any order; each header carries an id and a size, and the switch
        // routes by id.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    ninth = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over by their size, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end, catching a size mismatch.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 9 in order.
        return new SleepClassifyEvent(first, second, third, fourth, fifth, sixth, seventh, flag, ninth);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays; every slot starts null.
        return new SleepClassifyEvent[size];
    }
}
