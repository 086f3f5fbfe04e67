/*
 * Rebuilds a ModuleInstallIntentResponse whose only content is a PendingIntent in field 1, decoded
 * through PendingIntent.CREATOR. Other fields are skipped. If field 1 is absent, the response is
 * built with a null PendingIntent. ensureAtEnd checks that the read stopped at the object's end.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class DatabaseReleasedCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallIntentResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
    }
}
