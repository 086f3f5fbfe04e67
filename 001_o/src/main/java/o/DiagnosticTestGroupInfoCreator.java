/*
 * Rebuilds a WebImage from its safe-parcel form in a Parcel. It reads the object header to find
 * where the object ends, then walks the tagged fields until that point, keeping known ids and
 * skipping the rest. Finally it checks that the read stopped exactly at the end and builds the
 * image. newArray supplies typed WebImage arrays for Parcelable array reads.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DiagnosticTestGroupInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WebImage[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel offset just past this object, and the loop below reads
        // fields until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        Uri uri = null;
        // Fields absent from the parcel keep these defaults, so a parcel without field 3 yields 0
        // for that argument.
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            } else if (fieldId == 3) {
                // Field 3 becomes the first int constructor argument (width) and field 4 the
                // second (height), although field 4 is matched last in this chain.
                i3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids are skipped by their encoded length, so extra fields from a newer
                // writer do not break the read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i2 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the fields did not end exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 (the version) is always 1; fields 2, 3, 4 are the public constructor's arguments.
        return new WebImage(uri, i3, i2);
    }
}
