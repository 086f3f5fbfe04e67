/*
 * Rebuilds a BitmapTeleporter from a SafeParcel-encoded Parcel by reading tagged fields up to the
 * object's end offset, and supplies typed arrays for Parcelable array unmarshalling.
 */
package o;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Any field missing from the parcel keeps its default: 0 for the ints and null for the
        // descriptor.
        int versionCode = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised field ids are skipped by their encoded size, so a writer that
                    // adds extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.common.data.BitmapTeleporter(versionCode, parcelFileDescriptor, type);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.data.BitmapTeleporter[i];
    }
}
