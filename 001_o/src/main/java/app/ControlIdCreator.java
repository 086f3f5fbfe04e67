/*
 * Rebuilds a ControlToken from a parcel written in the SafeParcelable layout, acting as the
 * Parcelable.Creator for that type. createFromParcel reads the object header to find where the
 * object ends, then reads field headers until it reaches that position. It stores ids 1 to 5 and
 * skips any other id, so fields it does not know do not stop the read. Fields missing from the
 * parcel keep their defaults of 0, null and false.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import o.ControlToken;

/**
 * Reads a SafeParcelable-format parcel into a ControlToken. Field ids 1 to 5 map to code, binder,
 * result and the two flags, in constructor order.
 */
public final class ControlIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean secondFlag = false;
        boolean firstFlag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ConnectionResult result = null;
        IBinder iBinder = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header;
        // SafeParcelReader throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ControlToken(code, iBinder, result, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size filled with nulls, as Parcelable.Creator requires.
        return new ControlToken[size];
    }
}
