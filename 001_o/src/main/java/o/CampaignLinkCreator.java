/*
 * Rebuilds a CampaignLink from a safe-parcel stream. It validates the object header, then reads
 * fields by id until the object's end: id 1 is an int, id 2 is a typed list of RecoverDescription
 * and id 3 is a string. Fields that are absent keep 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CampaignLinkCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = null;
        // The returned value is the end position of this object, and it bounds the read loop
        // below.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList object = null;
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = SafeParcelReader.readHeader(parcel);
            int n4 = SafeParcelReader.getFieldId(n3);
            if (n4 != 1) {
                if (n4 != 2) {
                    if (n4 != 3) {
                        // Ids other than 1 to 3 are skipped by their header size, so reading
                        // continues past fields of other ids.
                        SafeParcelReader.skipUnknownField(parcel, n3);
                        continue;
                    }
                    string = SafeParcelReader.createString(parcel, n3);
                    continue;
                }
                object = SafeParcelReader.createTypedList(parcel, n3, RecoverDescription.CREATOR);
                continue;
            }
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        // This fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new CampaignLink(n2, object, string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CampaignLink[n];
    }
}
