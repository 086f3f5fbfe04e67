/*
 * Rebuilds a Status from a safe-parcel. It reads the object header to find where the object ends,
 * then reads field headers until that point: id 1 as an int code, 2 as a string, 3 as a
 * PendingIntent and 4 as a ConnectionOutcome. Unknown ids are skipped, and the four values go to
 * the Status constructor.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i is the parcel offset where this object ends; the loop stops when the read position
        // reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are used for any field absent from the parcel: code 0 and null for the
        // rest.
        int i2 = 0;
        String str = null;
        PendingIntent Intent = null;
        ConnectionOutcome result = null;
        while (parcel.dataPosition() < i) {
            int index = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(index)) {
                case 1: i2 = SafeParcelReader.readInt(parcel, index);
                    break;
                case 2: str = SafeParcelReader.createString(parcel, index);
                    break;
                case 3: Intent = SafeParcelReader.createParcelable(parcel, index, PendingIntent.CREATOR);
                    break;
                case 4: result = SafeParcelReader.createParcelable(parcel, index, ConnectionOutcome.CREATOR);
                    break;
                default:
                    // Skipping unknown fields lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, index);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new Status(i2, str, Intent, result);
    }

    @Override
    public final Object[] newArray(int n0) {
        // Returns an array of n0 nulls typed as Status.
        return new Status[n0];
    }
}
