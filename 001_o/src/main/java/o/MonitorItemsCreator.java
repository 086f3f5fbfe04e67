/*
 * Rebuilds a TelemetryData from a safe-parcel stream. It reads field-tagged entries up to the end
 * offset taken from the object header. Field 1 becomes the int id and field 2 a list of
 * MethodInvocation. Fields absent from the parcel keep the defaults 0 and null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MonitorItemsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        ArrayList groups = null;

        // Each header carries a field id, so the fields may arrive in any order.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    groups = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    break;
                }
                // Unknown field ids are skipped, which lets the reader accept parcels written with
                // extra fields.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Checks that reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(id, groups);
    }
    @Override
    public final Object[] newArray(final int i) {
        return new TelemetryData[i];
    }
}
