/*
 * Rebuilds a ServiceOnlyFault from a safe-parcel encoded Parcel and supplies typed arrays for the
 * Parcelable framework. createFromParcel reads the header to find where the object ends, then
 * reads tagged fields until that position.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceOnlyFaultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        PendingIntent pendingIntent = null;
        String text = null;
        // Fields may come in any order; a repeated id keeps its last value, and an absent field
        // stays 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 6:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids, including 5, are skipped by the size in their header instead of
                // failing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading did not stop exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceOnlyFault(intValue, firstBinder, secondBinder, pendingIntent, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceOnlyFault[size];
    }
}
